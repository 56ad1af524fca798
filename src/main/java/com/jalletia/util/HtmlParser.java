/*
 * parse tries the network first and, with a cache file, saves every fetched copy over the previous
 * one. getDocument returns the last parsed result, so a page is fetched at most once per instance
 * unless parse is called again.
 */
package com.jalletia.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Fetches a web page and parses it. With useCache, each fetched page is kept by MyCacheManager and
 * the kept copy stands in when the page can't be fetched.
 */
public class HtmlParser {

	final String url;
	final boolean useCache;
	Document document;

	public HtmlParser(String url) {
		this(url, false);
	}

	public HtmlParser(String url, boolean useCache) {
		this.url = url;
		this.useCache = useCache;
	}

	public Document parse() {
		// No cache file is used when useCache is false or MyCacheManager has not been set up, so
		// any fetch failure is then rethrown.
		File cached = useCache ? MyCacheManager.fileFor(url) : null;
		try {
			document = Jsoup.connect(url).get();
			if (cached != null) {
				Files.write(cached.toPath(), document.outerHtml().getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			if (cached == null || !cached.exists()) {
				throw new UncheckedIOException(e);
			}
			try {
				// The page URL is given as the base, so relative links in the saved copy still
				// resolve through absUrl.
				document = Jsoup.parse(cached, "UTF-8", url);
			} catch (IOException readError) {
				throw new UncheckedIOException(readError);
			}
		}
		return document;
	}

	public Document getDocument() {
		return document == null ? parse() : document;
	}
}
