package standin;

import java.util.Random;

/**
 * Stand-in for the sign-in service, which can't be had here: it signs in a local user whose name
 * it makes, with no password.
 */
public class SignIn {

	static String user;

	/** Signs in, if no one is, and gives the user's name. */
	public static String signIn() {
		if (user == null) {
			user = "玩家" + (1000 + new Random().nextInt(9000));
		}
		return user;
	}
}
