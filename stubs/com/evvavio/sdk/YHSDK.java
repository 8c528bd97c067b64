// Stand-in for the EvvaVio game SDK (outside code that can't be had): keeps the activity, the listener and the
// token last reported, and logs the lifecycle events the game forwards.
package com.evvavio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.evvavio.sdk.verify.UToken;

public class YHSDK {

	private static final YHSDK instance = new YHSDK();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Activity context;
	private IYHActivitySDKListener listener;
	private UToken uToken;

	public static YHSDK getInstance() {
		return instance;
	}

	public void setSDKListener(IYHActivitySDKListener listener) {
		this.listener = listener;
	}

	public IYHActivitySDKListener getListener() {
		return listener;
	}

	/** The stand-in has no quit screen of its own, so init reports that the game handles exit itself. */
	public void init(Activity context) {
		this.context = context;
		listener.onInitResult(new InitResult(false));
		listener.onResult(1, "init success");
	}

	public Activity getContext() {
		return context;
	}

	public void runOnMainThread(Runnable runnable) {
		mainHandler.post(runnable);
	}

	/** Keeps the token (null after a logout) and reports it. */
	public void onAuthResult(UToken token) {
		uToken = token;
		if (token != null) {
			listener.onAuthResult(token);
		}
	}

	public UToken getUToken() {
		return uToken;
	}

	public void onCreate() {
		YHLogger.getInstance().d("lifecycle: onCreate");
	}

	public void onStart() {
		YHLogger.getInstance().d("lifecycle: onStart");
	}

	public void onResume() {
		YHLogger.getInstance().d("lifecycle: onResume");
	}

	public void onPause() {
		YHLogger.getInstance().d("lifecycle: onPause");
	}

	public void onStop() {
		YHLogger.getInstance().d("lifecycle: onStop");
	}

	public void onRestart() {
		YHLogger.getInstance().d("lifecycle: onRestart");
	}

	public void onDestroy() {
		YHLogger.getInstance().d("lifecycle: onDestroy");
	}

	public void onNewIntent(Intent intent) {
		YHLogger.getInstance().d("lifecycle: onNewIntent " + intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		YHLogger.getInstance().d("lifecycle: onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		YHLogger.getInstance().d("lifecycle: onConfigurationChanged " + newConfig);
	}

	public void onBackPressed() {
		YHLogger.getInstance().d("lifecycle: onBackPressed");
	}
}
