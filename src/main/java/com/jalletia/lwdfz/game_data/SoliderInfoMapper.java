/*
 * Supplies SoliderInfoListView's query with a map that builds a new SoliderInfo from the cursor's
 * current row through fromCursor.
 */
package com.jalletia.lwdfz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyGridView;

class SoliderInfoMapper implements MyGridView.CursorMapper {

    final SoliderInfoListActivity.SoliderInfoListView listView;

    SoliderInfoMapper(SoliderInfoListActivity.SoliderInfoListView listView) {
        this.listView = listView;
    }

    @Override
    public Object map(Cursor c) {
        return SoliderInfoListActivity.SoliderInfo.fromCursor(c);
    }
}
