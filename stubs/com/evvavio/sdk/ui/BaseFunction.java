// Stand-in for the EvvaVio game SDK (outside code that can't be had): its UI helpers.
package com.evvavio.sdk.ui;

import android.content.Context;

public class BaseFunction {

	/** Nothing shows a progress dialog in the stand-in, so there is none to hide. */
	public void hideProgressDialog(Context context) {
	}
}
