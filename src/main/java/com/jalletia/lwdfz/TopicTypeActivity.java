/*
 * Guide tab screen. It stacks a scraped banner, a search bar and a 3-column grid of nine guide
 * tiles in one vertical layout. Each tile's TopicEntry tag tells GuideGridView which list activity
 * to open and what URL or key to pass. createDownloadList supplies the data for a download tile
 * when one is used.
 */
package com.jalletia.lwdfz;

import android.os.Bundle;
import android.view.ViewGroup;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.lwdfz.topic.GQTopicListActivity;
import com.jalletia.lwdfz.topic.GongChengListActivity;
import com.jalletia.lwdfz.topic.MFTopicListActivity;
import com.jalletia.lwdfz.topic.YBYBSTopicListActivity;
import com.jalletia.lwdfz.topic.YXGTopicListActivity;
import com.jalletia.lwdfz.zs.R;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.YXWTopicSearchActivity;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.ImageText;
import com.jalletia.util.IntentHelper;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.SudokuView;

import java.util.ArrayList;

public class TopicTypeActivity extends MyMainSubActvity {

	AutoScrollPicBar bannerView;
	
	/**
	 * Tag payload read back by GuideGridView to pick the target activity and its URL.
	 */
	class TopicEntry {
		Class<?> target;
		String url;
	}
	
	/**
	 * Packs the target and URL into a TopicEntry stored as the item's tag, since the grid item
	 * itself only holds the image and text.
	 */
	ImageText.Item createItem(int resId, String title,
							  Class<?> cls, String url) {
		TopicEntry entry = new TopicEntry();
		entry.url = url;
		entry.target = cls;
		ImageText.Item it = new ImageText.Item();
		it.imageId = resId;
		it.text = title;
		it.tag = entry;
		return it;
	}

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		bannerView = new TopicBanner(this, this);
		bannerView.load("http://www.18183.com/lwdfz/");
		ArrayList<ImageText.Item> items = new ArrayList<ImageText.Item>();
		items.add(createItem(R.drawable.guide_book, "游戏攻略",
				              YBYBSTopicListActivity.class,
				             "http://www.18183.com/lwdfz/gonglue/"));
		items.add(createItem(R.drawable.guide_book, "热门攻略",
                 				MFTopicListActivity.class,
                 				"http://www.mofang.com/cok/list_15774_1.html"));
		items.add(createItem(R.drawable.guide_book, "心得经验",
				YXGTopicListActivity.class,
			       "http://www.gamedog.cn/games/lwdfz/jingyan.html"));
		items.add(createItem(R.drawable.guide_book, "最新资讯",
				YXGTopicListActivity.class,
			        "http://www.gamedog.cn/games/lwdfz/news.html"));
		items.add(createItem(R.drawable.guide_book, "玩家问答",
                				GQTopicListActivity.class,
                				"http://www.gao7.com/cok/gl"));
		// For this list activity the value is a key string rather than a web address, passed
		// through unchanged.
		items.add(createItem(R.drawable.guide_book, "攻城技巧",
				   					GongChengListActivity.class,
				   					"shijiezhzb"));
		items.add(createItem(R.drawable.guide_book, "玩家必备",
					   				GongChengListActivity.class,
				   					"shijiezhzj"));
		items.add(createItem(R.drawable.guide_book, "精美截图",
				   					MFTopicListActivity.class,
				   					"http://www.mofang.com/cok/list_15769_1.html"));
		// Null URL is fine here because GuideGridView opens saved topics before reading the URL.
		items.add(createItem(R.drawable.guide_book, "我的收藏",
				SavedTopicListActivity.class, null));
		SudokuView grid = new GuideGridView(this, this);
		// Three per row, so the nine items fill three rows.
		grid.setItems(items, 3);

		MyEditText.SearchBar searchBar = TopicSearchActivity.createSearchBar(
				this, "攻略搜索", IntentHelper.getString(R.string.game_name),
				YXWTopicSearchActivity.class);
		
		MyLinearLayout topLayout = new MyLinearLayout(this);
		final int w = IntentHelper.getScreenWidth();
		// Banner height is 18/29 of the screen width; for w = 1080 that is 19440 / 29 = 670 after
		// integer division.
		topLayout.addView(bannerView, w, w*18/29);
		topLayout.addView(searchBar, ViewGroup.LayoutParams.MATCH_PARENT,
				            ViewGroup.LayoutParams.WRAP_CONTENT);
		topLayout.addView(grid);
		
		setContent(topLayout);		
	}

	/**
	 * Builds a DownloadInfo with four sources, separate from the one in GameDataTypeActivity and
	 * listed in a different order.
	 */
	AppDownloadList.DownloadInfo createDownloadList() {
		AppDownloadList.DownloadInfo d = new AppDownloadList.DownloadInfo("全民超神");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.YINGYONGBAO,
				"http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.tmgp.gods");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.BAIDU,
				"http://shouji.baidu.com/game/item?docid=7930565&from=&f=search_app_%E5%85%A8%E6%B0%91%E8%B6%85%E7%A5%9E%40list_1_title%401%40header_all_input");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.QH360,
				"http://zhushou.360.cn/detail/index/soft_id/3070093?recrefer=SE_D_%E5%85%A8%E6%B0%91%E8%B6%85%E7%A5%9E");
		d.addSource(AppDownloadList.AppDownloadData.SourceType.XIAOMI,
				"http://app.mi.com/detail/108049?ref=search");
		return d;
	}
	
	
}
