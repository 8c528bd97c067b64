// Stand-in for the EvvaVio game SDK (outside code that can't be had): the SDK's log, written through android.util.Log.
package com.evvavio.sdk;

import android.util.Log;

public class YHLogger {

	private static final String TAG = "YHSDK";
	private static final YHLogger instance = new YHLogger();

	/** Debug lines are written only while this is set. */
	public static boolean DEBUG_MODES = false;

	public static YHLogger getInstance() {
		return instance;
	}

	public void d(String msg) {
		if (DEBUG_MODES) {
			Log.d(TAG, msg);
		}
	}

	public void i(String msg) {
		Log.i(TAG, msg);
	}
}
