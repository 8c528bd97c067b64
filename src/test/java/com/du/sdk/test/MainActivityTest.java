package com.du.sdk.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvavio.sdk.plugin.EvvaVioPay;
import com.evvavio.sdk.plugin.EvvaVioUser;
import com.evvavio.sdk.test.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final PausedExecutorService executor = new PausedExecutorService();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		ShadowPausedAsyncTask.overrideExecutor(executor);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private boolean logged(String part) {
		return ShadowLog.getLogsForTag("YHSDK").stream().anyMatch(item -> item.msg.contains(part));
	}

	@Test
	public void startShowsLabelsAndInitResult() {
		assertEquals("登  录", text(R.id.button_login));
		assertEquals("SDK 支  付", text(R.id.button_pay_sdk));
		assertEquals("退出游戏", text(R.id.button_exitGame));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void testActivityShowsItsLayout() {
		TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
		ViewGroup content = test.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
	}
}
