/*
 * Holds an article's parsed title, time text and body HTML.
 */
package com.jalletia.topic;

public class TopicContentData {

	/** One parsed article. */
	public static class Content {
		public String title;
		public String time;
		public String html;
	}
}
