/*
 * Lists every soldier whose type equals the type string passed in the intent by
 * SoliderTypeClickListener. onCreate builds the query on the solider table. SoliderInfoListView
 * runs it with SoliderInfoMapper, so each row becomes a SoliderInfo. Each position is drawn by a
 * SoliderInfoItemView inflated from solider_info_view. Its bind spreads the fields over a title, a
 * race/type line, an unlock line, an attribute grid and a skill text.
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
import com.jalletia.lwdfz.util.AttrGridView;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SoliderInfoListActivity extends MyPageActivity {

    /**
     * Fourteen text fields are filled from columns of matching names, with attackRange read from
     * attack_range. Nothing is parsed, so each value is shown as it is stored.
     */
    public static class SoliderInfo {
        String name;

        String attack;

        String attackRange;

        String defense;

        String speed;

        String bear;

        String life;

        String cost;

        String combat;

        String skill;

        String source;

        String type;

        String race;

        String unlock;

        public static SoliderInfo fromCursor(Cursor cursor) {
            SoliderInfo result = new SoliderInfo();
            result.name = MyDBManager.getString(cursor, "name");
            result.attack = MyDBManager.getString(cursor, "attack");
            result.attackRange = MyDBManager.getString(cursor, "attack_range");
            result.defense = MyDBManager.getString(cursor, "defense");
            result.speed = MyDBManager.getString(cursor, "speed");
            result.bear = MyDBManager.getString(cursor, "bear");
            result.life = MyDBManager.getString(cursor, "life");
            result.cost = MyDBManager.getString(cursor, "cost");
            result.combat = MyDBManager.getString(cursor, "combat");
            result.skill = MyDBManager.getString(cursor, "skill");
            result.source = MyDBManager.getString(cursor, "source");
            result.type = MyDBManager.getString(cursor, "type");
            result.race = MyDBManager.getString(cursor, "race");
            result.unlock = MyDBManager.getString(cursor, "unlock");
            return result;
        }
    }

    /**
     * This is an inner class, so it holds its creating activity; SoliderInfoMapper names it
     * through the outer class.
     */
    class SoliderInfoListView extends MyListView {

        public SoliderInfoListView(Context context) {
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
            // Recycled views are cast back to SoliderInfoItemView, the only item view this list
            // creates.
            SoliderInfoItemView infoView = convertView == null ? new SoliderInfoItemView(getContext())
                    : (SoliderInfoItemView) convertView;
            infoView.bind((SoliderInfo) getItem(position));
            return infoView;
        }

        public void query(String sql) {
            super.query(sql, new SoliderInfoMapper(this));
        }
    }

    class SoliderInfoItemView extends MyLinearLayout {

        TextView title;

        TextView skill;

        TextView info;

        TextView unlock;

        AttrGridView attr;

        /**
         * The views are looked up only after inflateLayout, since the ids they are found by come
         * from that layout.
         */
        public SoliderInfoItemView(Context context) {
            super(context);
            inflateLayout(R.layout.solider_info_view);
            setBackgroundResource(R.drawable.white_border_gray);
            title = findViewById(R.id.title);
            title.getPaint().setFakeBoldText(true);
            skill = findViewById(R.id.skill);
            info = findViewById(R.id.info);
            unlock = findViewById(R.id.unlock);
            attr = findViewById(R.id.attr);
        }

        public void bind(SoliderInfo soliderInfo) {
            title.setText(soliderInfo.name);
            // Race comes before type, split by a slash: race A and type B give A/B.
            info.setText(String.format("%s/%s", soliderInfo.race, soliderInfo.type));
            // Source and unlock level are joined with no separator before the suffix, so source X
            // with unlock 5 reads X5级解锁.
            unlock.setText(String.format("%s%s级解锁", soliderInfo.source, soliderInfo.unlock));
            List<String> attrs = new ArrayList<>();
            // Each label is glued straight onto its value, so an attack of 120 gives 攻击120; the
            // eight entries are passed to the grid in this fixed order.
            attrs.add("攻击" + soliderInfo.attack);
            attrs.add("攻击距离" + soliderInfo.attackRange);
            attrs.add("防御" + soliderInfo.defense);
            attrs.add("速度" + soliderInfo.speed);
            attrs.add("负重" + soliderInfo.bear);
            attrs.add("生命" + soliderInfo.life);
            attrs.add("粮食消耗" + soliderInfo.cost);
            attrs.add("战斗力" + soliderInfo.combat);
            attr.setData(attrs, 4);
            skill.setText(soliderInfo.skill);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        String type = intent.getStringExtra(IntentHelper.getString(R.string.type));
        // The type goes through MyDBManager.quote before it is appended, and the match here is
        // exact equality rather than a LIKE pattern.
        String sql = "select * from solider where type = " + MyDBManager.quote(type);
        final SoliderInfoListView listView = new SoliderInfoListView(this);
        listView.query(sql);

        setContentView(listView);
    }
}
