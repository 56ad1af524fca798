/*
 * Shows a paged topic list. startLoading stores the url and asks for page 0, and the scroll
 * listener asks for the next page whenever the last row comes into view. loadNextPage lets only
 * one load run at a time. The subclass's loadPage runs on a background thread, and its list is
 * appended on the main thread, with pageIdx moving on only when it returned something. A subclass
 * stops paging with markLastPage, which nextPage calls when a document has no 下一页 link.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.ImageLoader;
import com.jalletia.util.MyListView;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.List;

/** A topic list that loads page after page, the next one when the list's end is reached. */
public abstract class TopicListAdapter extends MyListView {

	public static class TopicItem {
		public String url;
		public String title;
		public String imageUrl;
		public String desc;
		public String time;
	}

	String url;
	int pageIdx;
	boolean loading, simpleMode;
	/**
	 * Volatile, so a markLastPage made on another thread is seen by loadNextPage on the main
	 * thread.
	 */
	volatile boolean lastPage;

	public TopicListAdapter(Context context) {
		super(context);
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// With 10 rows and rows 6 to 9 visible, 6+4 ≥ 10 triggers a load; an empty list
				// never triggers one, so startLoading must fetch the first page.
				if (total > 0 && first + visible >= total)
					loadNextPage();
			}
		});
	}

	public abstract void handleItemClick(AdapterView<?> parent, View view, int position, long id);

	public abstract Object loadPage(String arg, int curPageIdx);

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		handleItemClick(parent, view, position, id);
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		TopicItem item = (TopicItem) getItem(position);
		// Rows are built anew each time; simpleMode drops the picture and the description.
		LinearLayout row = new LinearLayout(getContext());
		row.setPadding(20, 20, 20, 20);
		if (!simpleMode) {
			ImageView image = new ImageView(getContext());
			ImageLoader.load(image, item.imageUrl);
			row.addView(image, 160, 120);
		}
		LinearLayout texts = new LinearLayout(getContext());
		texts.setOrientation(LinearLayout.VERTICAL);
		addText(texts, item.title);
		if (!simpleMode)
			addText(texts, item.desc);
		addText(texts, item.time);
		row.addView(texts);
		return row;
	}

	void addText(LinearLayout texts, String text) {
		if (text != null) {
			TextView view = new TextView(getContext());
			view.setText(text);
			texts.addView(view);
		}
	}

	public Object getItemAt(int position) {
		return getItem(position);
	}

	public void startLoading(String url) {
		this.url = url;
		loadNextPage();
	}

	void loadNextPage() {
		// loading is only touched on the main thread, so a scroll while a fetch is running is
		// ignored.
		if (loading || lastPage)
			return;
		loading = true;
		new Thread(() -> {
			Object page = null;
			try {
				page = loadPage(url, pageIdx);
			} catch (Exception e) {
			}
			final Object items = page;
			new Handler(Looper.getMainLooper()).post(() -> {
				loading = false;
				// A null or thrown result leaves pageIdx as it is, so the next scroll to the end
				// retries the same page.
				if (items != null) {
					pageIdx++;
					addItems((List<?>) items);
				}
			});
		}).start();
	}

	public void setSimpleMode(boolean simple) {
		simpleMode = simple;
	}

	public void markLastPage() {
		lastPage = true;
	}

	/** The address of the page's 下一页 link; without one, this was the last page. */
	protected String nextPage(Document doc) {
		Element next = doc.selectFirst("a:contains(下一页)");
		if (next == null || !next.hasAttr("href")) {
			markLastPage();
			return null;
		}
		return next.absUrl("href");
	}

	/** The address of the element's first picture, or null. */
	public static String getImageUrl(Element e) {
		Element img = e.selectFirst("img");
		return img == null ? null : img.absUrl("src");
	}
}
