/*
 * Turns each row of the build query into a grid item: the label comes from the name column, and
 * every item gets the same build drawable.
 */
package com.jalletia.lwdfz.game_data;

import android.database.Cursor;

import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class BuildTypeRowHandler implements MyDBManager.RowHandler {

    private final ArrayList<ImageText.Item> entries;

    final BuildTypeActivity activity;

    BuildTypeRowHandler(BuildTypeActivity activity, ArrayList<ImageText.Item> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public void onRow(Cursor c) {
        ImageText.Item entry = new ImageText.Item();
        // Adding the item before filling it is fine, because the list holds the same object that
        // the next lines set.
        entries.add(entry);
        entry.label = MyDBManager.getString(c, "name");
        entry.icon = R.drawable.build;
    }
}
