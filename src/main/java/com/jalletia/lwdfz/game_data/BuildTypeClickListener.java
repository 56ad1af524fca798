/*
 * Opens the upgrade list for one build type when its tile is tapped. The entry's label goes into
 * the bundle from createBundle and also under the type string key, which is the key
 * BuildUpdateInfoListActivity reads back to filter its query.
 */
package com.jalletia.lwdfz.game_data;

import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;

class BuildTypeClickListener implements View.OnClickListener {

    final BuildTypeActivity.BuildTypeItemView item;

    private final ImageText.Item entry;

    BuildTypeClickListener(BuildTypeActivity.BuildTypeItemView item, ImageText.Item entry) {
        this.item = item;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = MyPageActivity.createBundle(entry.label);
        bundle.putSerializable(IntentHelper.getString(R.string.type), entry.label);
        IntentHelper.startActivity(item.getContext(), BuildUpdateInfoListActivity.class, bundle);
    }
}
