/*
 * Drives MainActivity against the SDK stubs under Robolectric, checking its screen text, its
 * toasts and the lines logged under the YHSDK tag. Before each test, AsyncTask work goes to a
 * paused executor and setup() runs create, start and resume. From then on, every click and call is
 * followed by idle(), which flushes both queues. The lifecycle, download and submitExtraData
 * checks need YHLogger.DEBUG_MODES set, since those lines go through its d method.
 */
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

	/**
	 * Holds submitted tasks until runAll, so background work runs only where idle() lets it.
	 */
	private final PausedExecutorService executor = new PausedExecutorService();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// The override must come before the activity is built so tasks started during setup also
		// land in the paused executor.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	/**
	 * The first drain runs main-thread work that may start tasks, runAll runs their background
	 * part, and the second drain delivers results those tasks post back to the main thread.
	 */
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

	/**
	 * Matches by substring over all YHSDK entries, so "analytics pay: 100.0, 1000" also checks
	 * that the amount is logged as a double.
	 */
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
	public void loginFillsFieldsAndLogsIntoGame() {
		click(R.id.button_login);
		// Strips the "用户名称：" prefix, and the name is then compared with textView1 to show the game
		// login used the same account.
		String name = text(R.id.tv_username).substring("用户名称：".length());
		assertFalse(name.isEmpty());
		assertTrue(text(R.id.tv_token).length() > "token：".length());
		assertEquals("切换帐号", text(R.id.button_login));
		assertEquals(name, text(R.id.textView1));
		assertTrue(logged("analytics login"));
	}

	@Test
	public void switchAccountLogsOutAndSignsInNext() {
		click(R.id.button_login);
		String first = text(R.id.textView1);
		// The stub logs out and signs in the next user id, so the game account must change.
		click(R.id.button_switchs);
		assertTrue(logged("analytics logout"));
		assertNotEquals(first, text(R.id.textView1));
		assertEquals("用户名称：" + text(R.id.textView1), text(R.id.tv_username));
	}

	@Test
	public void failedSignInLeavesFieldsAndGameLoginFindsNoAccount() {
		// With no account the stub reports code 5 and stores an unsuccessful token, so
		// DuLoginUtils.login later returns null.
		EvvaVioUser.getInstance().login(null);
		idle();
		assertTrue(logged("获取Token失败"));
		assertEquals("用户id：", text(R.id.tv_userid));
		activity.new LoginGameTask().execute();
		idle();
		// Even with no account found, the task ends on this same toast text.
		assertEquals("登录成功，该吐司模拟登陆成功后进入游戏界面", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payIsUnpaidUnlessTheTestSetsItPaid() {
		// Unpaid, the stub answers code 11 with "未支付:" and the product name, and the analytics pay
		// line is still written.
		click(R.id.button_pay_sdk);
		assertTrue(logged("支付失败:未支付:元宝"));
		assertTrue(logged("analytics pay: 100.0, 1000"));
		EvvaVioPay.getInstance().setPaid(true);
		// The pay flag lives on a singleton, so finally resets it even if the click throws,
		// leaving later tests unpaid.
		try {
			click(R.id.button_pay_sdk);
		} finally {
			EvvaVioPay.getInstance().setPaid(false);
		}
		assertTrue(logged("支付成功,商品:1"));
	}

	@Test
	public void shareOpensTheShareSheet() {
		click(R.id.button_share);
		// The stub starts a chooser through the activity, and EXTRA_INTENT carries the inner
		// ACTION_SEND intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stub joins content and URL with a space, so the text starts with the content.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("达到了BOSS顶尖宝座。YEAH"));
		assertTrue(logged("分享成功"));
	}

	@Test
	public void downloadIsHandedToDownloadManager() {
		click(R.id.button_download);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		// ShadowDownloadManager counts enqueued requests, so one click gives exactly one.
		assertEquals(1, shadowOf(manager).getRequestCount());
		assertTrue(logged("download ") && logged("/software/evvavio.apk"));
	}

	@Test
	public void roleDataButtonsSubmitTypesOneToFive() {
		int[] buttons = { R.id.button_selectServer, R.id.button_createRole, R.id.button_enterGame,
				R.id.button_levelUp, R.id.button_exitGame };
		// Button i submits data type i+1: selectServer 1, createRole 2, enterGame 3, levelUp 4,
		// exitGame 5.
		for (int i = 0; i < buttons.length; i++) {
			click(buttons[i]);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("参照demo"));
			assertTrue(logged("submitExtraData type " + (i + 1) + ": server 1 霸者天下, role 22 sz-绵羊"));
		}
	}

	@Test
	public void backKeyConfirmsQuitAndEndsGame() {
		// Back is consumed (true) while other keys fall through (false), and only after idle() has
		// the quit submitted type 5 and finished.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		idle();
		assertTrue(logged("submitExtraData type 5"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogStaysOrQuits() {
		// The stub reports no exit support, so the game shows its own dialog: the positive button
		// stays and the neutral one quits.
		activity.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		activity.exit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		// Flipping the copied orientation guarantees a real change, and assertSame shows the
		// activity handled it without being recreated.
		Configuration turned = new Configuration(activity.getResources().getConfiguration());
		turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT
				? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(turned);
		assertSame(activity, controller.get());
		activity.onActivityResult(1, 2, null);
		activity.onBackPressed();
		controller.newIntent(new Intent()).pause().stop().restart().destroy();
		// onCreate, onStart and onResume come from setup() in start; the rest follow the calls
		// above in order.
		for (String event : new String[] { "onCreate", "onStart", "onResume", "onConfigurationChanged",
				"onActivityResult 1 2", "onBackPressed", "onNewIntent", "onPause", "onStop", "onRestart", "onDestroy" }) {
			assertTrue(event, logged("lifecycle: " + event));
		}
	}

	@Test
	public void testActivityShowsItsLayout() {
		TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
		ViewGroup content = test.findViewById(android.R.id.content);
		// The content frame holds exactly one child, the root of the activity's layout.
		assertEquals(1, content.getChildCount());
	}
}
