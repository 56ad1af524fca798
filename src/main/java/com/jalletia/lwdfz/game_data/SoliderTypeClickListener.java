/*
 * Opens the soldier list for one type when its tile is tapped. The label goes into the bundle from
 * createBundle and under the type string key, which SoliderInfoListActivity reads back and
 * compares for equality with the type column.
 */
package com.jalletia.lwdfz.game_data;

import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;

class SoliderTypeClickListener implements View.OnClickListener {

    final SoliderTypeActivity.SoliderTypeItemView item;

    private final ImageText.Item entry;

    SoliderTypeClickListener(SoliderTypeActivity.SoliderTypeItemView item, ImageText.Item entry) {
        this.item = item;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = MyPageActivity.createBundle(entry.label);
        bundle.putSerializable(IntentHelper.getString(R.string.type), entry.label);
        IntentHelper.startActivity(item.getContext(), SoliderInfoListActivity.class, bundle);
    }
}
