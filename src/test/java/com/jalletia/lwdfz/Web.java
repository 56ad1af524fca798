/*
 * Lets tests fake remote pages. serve starts one local HTTP server, points the JVM's http proxy at
 * it and maps full addresses to bodies; requests reach the handler as absolute addresses, are
 * logged in asked and are answered from pages. await polls a condition while pumping the main
 * looper so background loads can post results, and find locates a view by type.
 */
package com.jalletia.lwdfz;

import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Serves test pages at the sites' own addresses, through the JVM's http proxy settings. */
class Web {
	/**
	 * Full decoded address to page body; an address not in the map is answered with an empty page.
	 */
	static final Map<String, String> pages = new HashMap<>();
	/**
	 * A copy-on-write list, because the server's handler adds to it from its own thread while
	 * tests read it.
	 */
	static final List<String> asked = new CopyOnWriteArrayList<>();
	static HttpServer server;

	static void serve(String... urlAndPage) throws Exception {
		if (server == null) {
			// The server is made once, on a free port (port 0), and kept for later calls.
			server = HttpServer.create(new InetSocketAddress(0), 0);
			server.createContext("/", x -> {
				// Through a proxy the request line carries the whole address, so once decoded it
				// matches the keys in pages; + and %20 both become a space.
				String url = URLDecoder.decode("" + x.getRequestURI(), "UTF-8");
				asked.add(url);
				byte[] b = pages.getOrDefault(url, "").getBytes("UTF-8");
				// An empty page is sent with length 0, which this server API treats as chunked;
				// close ends the body.
				x.sendResponseHeaders(200, b.length);
				x.getResponseBody().write(b);
				x.close();
			});
			server.start();
		}
		// Set on every call because TopicTest's teardown clears the proxy host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		// Arguments alternate address then page; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < urlAndPage.length; i += 2)
			pages.put(urlAndPage[i], urlAndPage[i + 1]);
	}

	/** Idles the main looper until background work makes done true. */
	static void await(BooleanSupplier done) throws Exception {
		// At most 2000 rounds of 10 ms, about 20 seconds, before the AssertionError.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		if (!done.getAsBoolean())
			throw new AssertionError("timed out");
	}

	static <T> T find(View v, Class<T> type) {
		// Depth-first, returning the first match in pre-order, or null if nothing in the tree is
		// of the type.
		for (int i = 0; !type.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T t = find(((ViewGroup) v).getChildAt(i), type);
			if (t != null)
				return t;
		}
		return type.isInstance(v) ? type.cast(v) : null;
	}
}
