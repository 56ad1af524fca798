/*
 * Shows one tile per row of solider_type, labelled by name and using an icon taken from the row.
 * onCreate fills a shared list through SoliderTypeRowHandler and gives that list to
 * SoliderTypeGridView. The grid builds or reuses a SoliderTypeItemView for each position. Binding
 * a tile attaches a SoliderTypeClickListener that opens SoliderInfoListActivity for that type.
 * Unlike the build tiles, these images are sized taller than they are wide.
 */
package com.jalletia.lwdfz.game_data;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class SoliderTypeActivity extends MyPageActivity {

    /**
     * Grid item clicks are off and onItemClick is empty; taps go to the listener that bind sets on
     * each tile's ImageText.
     */
    public static class SoliderTypeGridView extends MyGridView {

        public SoliderTypeGridView(Context context) {
            super(context);
            setItemClickable(false);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public View getItemView(int position, View convertView, LayoutInflater inflater) {
            // The cast holds because this grid creates no other item view type.
            SoliderTypeItemView itemView = convertView == null ? new SoliderTypeItemView(getContext())
                    : (SoliderTypeItemView) convertView;
            itemView.bind((ImageText.Item) getItemAtPosition(position));
            return itemView;
        }
    }

    public static class SoliderTypeItemView extends MyLinearLayout {

        ImageText image;

        int padding = IntentHelper.getDimen(R.dimen.dp20);

        public SoliderTypeItemView(Context context) {
            super(context);
            setPadding(padding, padding, padding, padding);
            image = new ImageText(getContext());
            image.setBackgroundResource(R.drawable.s_btn_white_border_black);
            image.setLabelColor(IntentHelper.getColor(R.color.brown));
            image.setLabelSize(IntentHelper.getDimen(R.dimen.sp16));
            int width = IntentHelper.getDimen(R.dimen.dp80);
            // keep the 148:228 width-to-height ratio of the icons
            final int height = width * 228 / 148;
            image.setImageSize(width, height);
            addView(image);
        }

        public void bind(ImageText.Item entry) {
            image.setLabel(entry.label);
            image.setIcon(entry.icon);
            image.setPadding(0, padding, 0, padding);
            // A new listener on each bind makes a reused tile open the type it now shows.
            image.setOnClickListener(new SoliderTypeClickListener(this, entry));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<ImageText.Item> entries = new ArrayList<>();
        String sql = "select * from solider_type";
        MyDBManager.query(sql, new SoliderTypeRowHandler(this, entries));
        SoliderTypeGridView soliderTypeGridView = new SoliderTypeGridView(this);
        soliderTypeGridView.setData(entries, 2);
        setContentView(soliderTypeGridView);
    }
}
