/*
 * Lists the upgrade steps for one build name passed in the intent. onCreate builds a LIKE query on
 * build_level from that name. BuildUpdateInfoListView runs the query with BuildUpdateInfoMapper,
 * which turns each row into a BuildUpdateInfo. Each list position is then shown by a
 * BuildUpdateInfoItemView bound to that object.
 */
package com.jalletia.lwdfz.game_data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;

public class BuildUpdateInfoListActivity extends MyPageActivity {

    /**
     * Row values are kept as raw strings, exactly as read by column name; only level is parsed,
     * and only at bind time.
     */
    public static class BuildUpdateInfo {
        String level;

        String money;

        String material;

        String time;

        public static BuildUpdateInfo fromCursor(Cursor cursor) {
            BuildUpdateInfo result = new BuildUpdateInfo();
            result.level = MyDBManager.getString(cursor, "level");
            result.money = MyDBManager.getString(cursor, "money");
            result.material = MyDBManager.getString(cursor, "material");
            result.time = MyDBManager.getString(cursor, "time");
            return result;
        }
    }

    /**
     * This is an inner class, so each instance keeps a reference to the activity that created it.
     */
    class BuildUpdateInfoListView extends MyListView {

        public BuildUpdateInfoListView(Context context) {
            super(context);
            int spacing = IntentHelper.getDimen(R.dimen.dp7);
            setSpacing(spacing);
            setPadding(spacing, spacing, spacing, spacing);
        }

        @Override
        public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public View getItemView(int position, View convertView, LayoutInflater inflater) {
            BuildUpdateInfoItemView infoView = convertView == null ? new BuildUpdateInfoItemView(getContext())
                    : (BuildUpdateInfoItemView) convertView;
            infoView.bind((BuildUpdateInfo) getItem(position));
            return infoView;
        }

        public void query(String sql) {
            super.query(sql, new BuildUpdateInfoMapper(this));
        }
    }

    class BuildUpdateInfoItemView extends MyLinearLayout {

        TextView title;

        TextView require;

        TextView time;

        public BuildUpdateInfoItemView(Context context) {
            super(context);
            inflateLayout(R.layout.build_update_info_view);
            setBackgroundResource(R.drawable.white_border_gray);
            title = findViewById(R.id.title);
            title.getPaint().setFakeBoldText(true);
            require = findViewById(R.id.require);
            time = findViewById(R.id.time);
        }

        public void bind(BuildUpdateInfo updateInfo) {
            // level must be integer text, or parseInt throws NumberFormatException; for level 3
            // the title reads 2级升3级, the step from the previous level to this one.
            int level = Integer.parseInt(updateInfo.level);
            title.setText(String.format("%d级升%d级", level - 1, level));
            // Money goes on the first line and material on the second.
            require.setText(String.format("%s\n%s", updateInfo.money, updateInfo.material));
            time.setText(updateInfo.time);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        String name = intent.getStringExtra(IntentHelper.getString(R.string.type));
        // double any quote so the name cannot close the string literal
        String escapedName = name == null ? null : name.replace("\"", "\"\"");
        // Each %% yields a literal percent sign, so the name matches anywhere in the column; a
        // name of a"b produces select * from build_level where name like "%a""b%" .
        String sql = String.format("select * from build_level where name like \"%%%s%%\" ", escapedName);
        final BuildUpdateInfoListView listView = new BuildUpdateInfoListView(this);
        listView.query(sql);

        setContentView(listView);
    }
}
