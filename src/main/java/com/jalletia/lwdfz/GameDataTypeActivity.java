/*
 * Builds the game-data tab as a vertical list of three picture entries (two data categories and a
 * download page), with clicks handled by GameDataItemListener. It also creates the download-source
 * list that the listener attaches for the download entry.
 */
package com.jalletia.lwdfz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.lwdfz.game_data.BuildTypeActivity;
import com.jalletia.lwdfz.game_data.SoliderTypeActivity;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.R;
import com.jalletia.util.VerticalPicList;

public class GameDataTypeActivity  extends MyMainSubActvity {
	  
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		int w = IntentHelper.getDimension(R.dimen.dp275);
		// Height keeps a 350:216 ratio, multiplying before dividing to avoid losing precision; for
		// w = 550 this gives 118800 / 350 = 339 after integer division.
		VerticalPicList.Data data = new VerticalPicList.Data(w, w*216/350);
		data.add("兵种", com.jalletia.lwdfz.zs.R.drawable.bingzhong, SoliderTypeActivity.class);
		data.add("建筑", com.jalletia.lwdfz.zs.R.drawable.jianzhu, BuildTypeActivity.class);
		// This title is the key GameDataItemListener compares against to attach the download list.
		data.add("游戏下载", com.jalletia.lwdfz.zs.R.drawable.banben, AppDownloadListActivity.class);
		VerticalPicList gameListView = new VerticalPicList(this);
		gameListView.setData(data, new GameDataItemListener(this));
		this.setContentView(gameListView);
	}

	/**
	 * Builds a fresh DownloadInfo on each call with four store sources, listed in the order they
	 * are added.
	 */
	AppDownloadList.DownloadInfo createDownloadList() {
		AppDownloadList.DownloadInfo d = new AppDownloadList.DownloadInfo("列王的纷争");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.XIAOMI,
					"http://app.mi.com/detail/106081?ref=search");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.YINGYONGBAO,
				"http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.tmgp.cokqq");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.BAIDU,
				"http://shouji.baidu.com/game/item?docid=7925826&from=&f=search_app_COK%E5%88%97%E7%8E%8B%E7%9A%84%E7%BA%B7%E4%BA%89%40listsp_1_title%401%40search_sug_app");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.QH360,
				"http://zhushou.360.cn/detail/index/soft_id/3073530?recrefer=SE_D_%E5%88%97%E7%8E%8B%E7%9A%84%E7%BA%B7%E4%BA%89");
		return d;
	}
	
}
