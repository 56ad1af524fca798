/*
 * Turns each solider_type row into a grid item: the name becomes the label and the icon column,
 * read as an int, becomes the icon.
 */
package com.jalletia.lwdfz.game_data;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class SoliderTypeRowHandler implements MyDBManager.RowHandler {

    private final ArrayList<ImageText.Item> entries;

    final SoliderTypeActivity activity;

    SoliderTypeRowHandler(SoliderTypeActivity activity, ArrayList<ImageText.Item> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public void onRow(Cursor c) {
        ImageText.Item entry = new ImageText.Item();
        entries.add(entry);
        entry.label = MyDBManager.getString(c, "name");
        // The icon comes from the row, so it can differ per type, unlike the fixed drawable in
        // BuildTypeRowHandler.
        entry.icon = MyDBManager.getInt(c, "icon");
    }
}
