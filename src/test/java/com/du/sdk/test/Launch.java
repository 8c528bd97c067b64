/*
 * Builds MainActivity through create, start and resume under Robolectric and drains the main
 * looper so posted work runs before anything is read. Then it walks the content view depth-first,
 * printing each TextView's resource entry name and text, and finally the latest toast. Pointing
 * ShadowLog.stream at standard out first also echoes every android.util.Log line, the SDK's YHSDK
 * tag included.
 */
package com.du.sdk.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (the README's start command): launches MainActivity under Robolectric and prints what the screen
 * shows, the toasts and the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== Screen ==");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
		System.out.println("== Toast == " + ShadowToast.getTextOfLatestToast());
	}

	private void print(View view) {
		if (view instanceof TextView) {
			// Every printed TextView needs an id naming a resource, because getResourceEntryName
			// throws Resources.NotFoundException otherwise.
			String id = view.getResources().getResourceEntryName(view.getId());
			System.out.println(id + ": " + ((TextView) view).getText());
		}
		// A TextView, buttons included, is never a ViewGroup, so a view is either printed or
		// recursed into, not both.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
