package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the community service (feed, seek-partner board and chat), which can't be had
 * here. It keeps what is posted in memory, per channel, and hands it back newest first.
 */
public class CommunityService {

	/** What one user posted. */
	public static class Post {
		public final String user;
		public final Object content;

		Post(String user, Object content) {
			this.user = user;
			this.content = content;
		}
	}

	final HashMap<String, ArrayList<Post>> channels = new HashMap<String, ArrayList<Post>>();

	public void post(String channel, String user, Object content) {
		if (!channels.containsKey(channel)) {
			channels.put(channel, new ArrayList<Post>());
		}
		channels.get(channel).add(0, new Post(user, content));
	}

	/** The channel's posts, newest first. */
	public List<Post> list(String channel) {
		return channels.containsKey(channel) ? new ArrayList<Post>(channels.get(channel)) : new ArrayList<Post>();
	}
}
