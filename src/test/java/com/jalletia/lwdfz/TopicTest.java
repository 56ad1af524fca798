/*
 * Tests the article screens against pages served by Web. Each test maps full page addresses to
 * small HTML bodies, opens a screen, waits for its list to fill, checks the listed texts, taps the
 * first entry and checks the HTML the article screen hands to its web view. The helpers chain as
 * url or a recorded intent, then list, tap and show; data and link then read the web view that
 * show stored in web.
 */
package com.jalletia.lwdfz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import com.jalletia.lwdfz.topic.*;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyListView;
import com.jalletia.util.MyWebView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {
	/**
	 * Address prefixes of the four sites whose list, article and link pages are served below.
	 */
	static final String Y = "http://www.18183.com/lwdfz/", M = "http://www.mofang.com/cok/", G = "http://www.gao7.com/", D = "http://www.gamedog.cn/games/lwdfz/";
	/**
	 * Web view of the last article opened by show; data and link read it, so show must run first.
	 */
	MyWebView web;

	@After
	public void noProxyAndOnlyMatchingLinksOpened() {
		System.clearProperty("http.proxyHost");
		// Every address fetched through Web is recorded; the x addresses passed to link are only
		// meant to be handled without a fetch, so any of them in asked fails the test.
		assertFalse(Web.asked.stream().anyMatch(u -> u.contains("x")));
	}

	@Test
	public void gridOpensListThatOpensArticle() throws Exception {
		// The list page's relative next link p2 resolves under gonglue/ and adds B to the list;
		// the article's table is left out of the shown HTML, and its relative page link comes back
		// absolute.
		Web.serve(Y + "gonglue/", "<div class=main><div class=la_ls1><dl><h4><a href=" + Y + "1/2.html>A</a></h4><img><p>a</dl></div></div><a href=p2>下一页</a>",
				Y + "gonglue/p2", "<div class=main><div class=la_ls1><dl><h4><a>B</a></h4><img><p>",
				Y + "1/2.html", "<div class=la_article><h1>T</h1><span>时间1</span></div><div class=article_box>x<table><td>18183</table></div><div class=la_pag><a href=2_2.html>2</a></div>",
				Y + "1/2_2.html", "<div class=article_box>y");
		Activity a = Robolectric.buildActivity(TopicTypeActivity.class).setup().get();
		// Clicks the first grid entry, whose intent opens the list.
		Web.find(a.getWindow().getDecorView(), ImageText.class).performClick();
		assertEquals("<h3>T</h3><p>时间1</p>x<a href=\"" + Y + "1/2_2.html\">2</a>", show(tap(list(shadowOf(a).getNextStartedActivity(), "A\na\nB\n"))));
		// A true answer means the app handles the link itself instead of letting the web view load
		// it.
		assertTrue(link(Y + "1/x.html") && link(Y + "1/2_2.html"));
		// The second page loads into the same view; it has no title block, so the heading shows
		// the tapped entry's text A and the time is empty.
		Web.await(() -> data().equals("<h3>A</h3><p></p>y"));
	}

	@Test
	public void listsPagesArticlesAndLinks() throws Exception {
		Web.serve(M + "l", "<ul class=ty-mainList><li><h2><a href=" + M + "1_1.html>M</a></h2><img><p></li></ul><a href=" + M + "l2>下一页</a>",
				M + "l2", "<a>下一页</a><ul class=ty-mainList><li><h2><a>N</a></h2><img><p>",
				M + "1_1.html", "<div class=publicTitle><h1>M</h1><span>时间2</span></div><div class=article-conts><div><p style='COLOR: rgb(255,255,0)'>x</p><p>加<b>礼包福利群</b></p><p>z",
				M + "2_2.html", "<div class=publicTitle></div><div class=article-conts>m",
				D + "l", "<div class=newslefttingty><ul><li><a href=//www.gamedog.cn/1>Y</a><span class=newstime>t</span></li></ul></div><a href=l2>下一页</a>",
				D + "l2", "<div class=newslefttingty><ul><li><a>Z</a>",
				"http://www.gamedog.cn/1", "<div class=newstextleft><h1>Y</h1><span>t3</span></div><div class=news_neirong>y<table>",
				G + "l", "<ul class=ui-list-rich><li><a class=title href=" + G + "g>G</a><div class=desc>d</div><span>时间</span></li></ul><a href=/zq/l2>下一页</a>",
				G + "l2", "<ul class=ui-list-rich><li><a class=title>H</a><div class=desc></div><span>时间</span>",
				G + "g", "<div class=m-article><h1>G</h1><div class=article-meta><span>t4</span></div></div><div class=article-body>g<table>",
				G + "sy/qj/detail-5.shtm", "<div class=article-body>h",
				Y, "<div class=gl><li><a href=" + Y + "3.html>C</a><li><a>D</a>");
		// From this site rgb(255,255,0) comes back as rgb(255,0,0), and the bold run is dropped
		// while the rest of its paragraph stays.
		assertEquals("<h3>M</h3><p>时间2</p><div> <p style=\"COLOR: rgb(255,0,0)\">x</p> <p>加</p> <p>z</p></div>", show(tap(list(url(M + "l", MFTopicListActivity.class), "M\nN\n"))));
		assertTrue(link(M + "x_1.html") && link(M + "2_2.html"));
		Web.await(() -> data().equals("<h3>M</h3><p></p>m"));
		// Here the protocol-relative entry link is fetched over http, and the article's empty
		// table is kept.
		assertEquals("<h3>Y</h3><p>t3</p>y<table></table>", show(tap(list(url(D + "l", YXGTopicListActivity.class), "Y\nt\nZ\n"))));
		assertTrue(link(D + "x"));
		// H has an empty description, which texts skips, so its row adds only H and its time.
		assertEquals("<h3>G</h3><p>t4</p>g", show(tap(list(url(G + "l", GQTopicListActivity.class), "G\nd\n时间\nH\n时间\n"))));
		assertTrue(link(G + "sy/qj/detail-x.shtm") && link(G + "sy/qj/detail-5.shtm"));
		Web.await(() -> data().equals("<h3>G</h3><p></p>h"));
		// The url extra gl is not a served address, yet the list shows C and D from the Y root
		// page, and tapping the first entry passes on its absolute link.
		assertEquals(Y + "3.html", tap(list(url("gl", GongChengListActivity.class), "C\nD\n")).getStringExtra("url"));
	}

	@Test
	public void bannersAndSearch() throws Exception {
		Web.serve(Y, "<ul class=la_imgtext><li><a href=" + Y + "b1>B1</a><li><a href=" + Y + "b2>B2</a></ul>",
				"http://so.18183.com/search?q=列王的纷争 兵", "<div class=result><h3><a href=" + Y + "s>S</a></h3><p>p</div><div class=result><h3><a>T</a>");
		Activity a = Robolectric.buildActivity(TopicTypeActivity.class).setup().get();
		ViewAnimator f = Web.find(a.getWindow().getDecorView(), ViewAnimator.class);
		// Waits for both banners to be added, then idles five seconds of looper time so the
		// animator has moved on to the second one, B2.
		Web.await(() -> f.getChildCount() == 2);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		f.getCurrentView().performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals("B2" + Y + "b2", i.getStringExtra("title") + i.getStringExtra("url"));
		MyEditText.SearchBar s = Web.find(a.getWindow().getDecorView(), MyEditText.SearchBar.class);
		// The search page is served at an address with a space; Web decodes request addresses, so
		// it matches whether the app sends the space as + or %20.
		s.edit.setText("兵");
		s.button.performClick();
		assertEquals(Y + "s", tap(list(shadowOf(a).getNextStartedActivity(), "S\np\nT\n")).getStringExtra("url"));
	}

	@Test
	public void savedArticlesListedAndReopened() throws Exception {
		Web.serve(M + "9.html", "<div class=publicTitle><h1>S1</h1><span>时间</span></div><div class=article-conts>",
				G + "s2", "<div class=m-article><h1>S2</h1><div class=article-meta><span>t</span></div></div><div class=article-body>");
		show(url(M + "9.html", MFTopicContentActivity.class));
		// The button on the article screen saves it, so S1 is saved first.
		Web.find(web.getRootView(), Button.class).performClick();
		show(url(G + "s2", GQTopicContentActivity.class));
		// After two taps S2 is still listed once.
		for (int k = 0; k < 2; k++)
			Web.find(web.getRootView(), Button.class).performClick();
		SavedTopicListActivity.open(web.getContext());
		// The saved list shows the newest first, and its entry reopens with the same content
		// activity and address.
		Intent i = tap(list(shadowOf((Activity) web.getContext()).getNextStartedActivity(), "S2\nS1\n"));
		assertEquals(GQTopicContentActivity.class.getName() + G + "s2", i.getComponent().getClassName() + i.getStringExtra("url"));
	}

	@Test
	public void videosListedAndPlayed() throws Exception {
		Web.serve("http://www.soku.com/search_video/q_列王的纷争", "<div class=v><img><a href=http://v.youku.com/v_show/id_1.html title=V1></div><a href=q_2>下一页</a>",
				"http://www.soku.com/search_video/q_2", "<div class=v><a title=V2>");
		// No url extra is given; V1 comes from the first result page and V2 from the page its next
		// link points to, and tapping hands the video address to a view intent.
		Intent i = tap(list(url(null, VideoTypeActivity.class), "V1\nV2\n"));
		assertEquals(Intent.ACTION_VIEW + "http://v.youku.com/v_show/id_1.html", i.getAction() + i.getData());
	}

	static Intent url(String url, Class<?> cls) {
		return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("url", url);
	}

	@SuppressWarnings("unchecked")
	static View start(Intent i) throws Exception {
		// Builds whichever activity the intent names, passing the intent so its extras arrive.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get().getWindow().getDecorView();
	}

	static MyListView list(Intent i, String texts) throws Exception {
		MyListView l = Web.find(start(i), MyListView.class);
		// Waits for more than one item, then sleeps briefly and idles again so work posted after
		// the first rows can finish before the comparison.
		Web.await(() -> l.getCount() > 1);
		Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		StringBuilder s = new StringBuilder();
		StartApp.texts(l, s);
		// Exact comparison: every non-empty text of every row, each on its own line.
		assertEquals(texts, s.toString());
		return l;
	}

	static Intent tap(MyListView l) {
		// Clicks position 0 with its row view; the returned intent is null if nothing was started.
		l.performItemClick(l.getChildAt(0), 0, 0);
		return shadowOf((Activity) l.getContext()).getNextStartedActivity();
	}

	String show(Intent i) throws Exception {
		web = Web.find(start(i), MyWebView.class);
		// Waits until the screen has handed HTML to the web view through loadDataWithBaseURL.
		Web.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return data();
	}

	String data() {
		// Line breaks are removed so expected HTML fits on one line.
		return shadowOf(web).getLastLoadDataWithBaseURL().data.replace("\n", "");
	}

	boolean link(String url) {
		return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}
}
