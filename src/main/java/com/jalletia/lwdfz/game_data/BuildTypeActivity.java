/*
 * Shows one tile per row of the build table, each labelled with the row's name and drawn with the
 * same build icon. onCreate runs the query through BuildTypeRowHandler, which appends items to a
 * list, and then hands that same list to BuildTypeGridView. The grid builds or reuses a
 * BuildTypeItemView for each position. Binding a tile attaches a BuildTypeClickListener that opens
 * BuildUpdateInfoListActivity for the tapped name.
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

public class BuildTypeActivity extends MyPageActivity {

    /**
     * Grid-level item clicks are switched off and onItemClick is empty, so taps are handled only
     * by the listener that bind puts on each tile's ImageText.
     */
    public static class BuildTypeGridView extends MyGridView {

        public BuildTypeGridView(Context context) {
            super(context);
            setItemClickable(false);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public View getItemView(int position, View convertView, LayoutInflater inflater) {
            // A recycled view is cast back to BuildTypeItemView, which holds because this grid
            // creates no other item view type.
            BuildTypeItemView itemView = convertView == null ? new BuildTypeItemView(getContext())
                    : (BuildTypeItemView) convertView;
            itemView.bind((ImageText.Item) getItemAtPosition(position));
            return itemView;
        }
    }

    public static class BuildTypeItemView extends MyLinearLayout {

        ImageText image;

        /**
         * The field initializer runs after the super constructor and before the constructor body,
         * so padding already has its value when setPadding below uses it.
         */
        int padding = IntentHelper.getDimen(R.dimen.dp20);

        public BuildTypeItemView(Context context) {
            super(context);
            setPadding(padding, padding, padding, padding);
            image = new ImageText(getContext());
            image.setBackgroundResource(R.drawable.s_btn_white_border_black);
            image.setLabelColor(IntentHelper.getColor(R.color.brown));
            image.setLabelSize(IntentHelper.getDimen(R.dimen.sp16));
            int width = IntentHelper.getDimen(R.dimen.dp80);
            image.setImageSize(width, width);
            addView(image);
        }

        public void bind(ImageText.Item entry) {
            image.setLabel(entry.label);
            image.setIcon(entry.icon);
            image.setPadding(0, padding, 0, padding);
            // Setting a fresh listener on each bind makes a recycled tile open the entry it now
            // shows, not the one it showed before.
            image.setOnClickListener(new BuildTypeClickListener(this, entry));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<ImageText.Item> entries = new ArrayList<>();
        String sql = "select * from build";
        MyDBManager.query(sql, new BuildTypeRowHandler(this, entries));
        BuildTypeGridView buildTypeGridView = new BuildTypeGridView(this);
        buildTypeGridView.setData(entries, 2);
        setContentView(buildTypeGridView);
    }
}
