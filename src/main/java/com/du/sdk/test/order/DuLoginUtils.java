package com.du.sdk.test.order;

import com.evvavio.sdk.YHSDK;
import com.evvavio.sdk.verify.UToken;

/**
 * The game's own login, run off the UI thread once the SDK has signed a user in.
 */
public class DuLoginUtils {

	/** Returns the game account of the user the SDK signed in last, or null when no sign-in succeeded. */
	public static DuAccount login() {
		UToken token = YHSDK.getInstance().getUToken();
		if (token == null || !token.isSuc()) {
			return null;
		}
		return new DuAccount(token.getUsername());
	}
}
