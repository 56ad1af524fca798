/*
 * Supplies the list's query with a map that turns the cursor's current row into a new
 * BuildUpdateInfo through fromCursor.
 */
package com.jalletia.lwdfz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyGridView;

class BuildUpdateInfoMapper implements MyGridView.CursorMapper {

    final BuildUpdateInfoListActivity.BuildUpdateInfoListView listView;

    BuildUpdateInfoMapper(BuildUpdateInfoListActivity.BuildUpdateInfoListView listView) {
        this.listView = listView;
    }

    @Override
    public Object map(Cursor c) {
        return BuildUpdateInfoListActivity.BuildUpdateInfo.fromCursor(c);
    }
}
