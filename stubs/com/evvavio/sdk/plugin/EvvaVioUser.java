// Stand-in for the EvvaVio game SDK's sign-in service (outside code that can't be had): each sign-in makes a new
// account with the next user id and a fresh token; it has no quit screen of its own.
package com.evvavio.sdk.plugin;

import java.util.UUID;

import com.evvavio.sdk.IYHActivitySDKListener;
import com.evvavio.sdk.UserExtraData;
import com.evvavio.sdk.YHLogger;
import com.evvavio.sdk.YHSDK;
import com.evvavio.sdk.verify.UToken;

public class EvvaVioUser {

	private static final EvvaVioUser instance = new EvvaVioUser();

	private int lastUserId;

	public static EvvaVioUser getInstance() {
		return instance;
	}

	/** Signs in a new player account. */
	public void login() {
		login("player" + (lastUserId + 1));
	}

	/** Signs in the given account; none given fails. */
	public void login(String account) {
		IYHActivitySDKListener listener = YHSDK.getInstance().getListener();
		if (account == null || account.isEmpty()) {
			listener.onResult(5, "没有帐号");
			YHSDK.getInstance().onAuthResult(new UToken(false, 0, null, null));
			return;
		}
		UToken token = signIn(account);
		listener.onResult(4, "登录成功:" + account);
		listener.onLoginResult("suid=" + token.getSuid() + "&username=" + account);
		YHSDK.getInstance().onAuthResult(token);
	}

	/** Logs the current account out and signs in the next one. */
	public void switchLogin() {
		IYHActivitySDKListener listener = YHSDK.getInstance().getListener();
		YHSDK.getInstance().onAuthResult(null);
		listener.onLogout();
		listener.onResult(8, "已退出帐号");
		UToken token = signIn("player" + (lastUserId + 1));
		listener.onSwitchAccount(token.getUsername());
		YHSDK.getInstance().onAuthResult(token);
	}

	private UToken signIn(String account) {
		return new UToken(true, ++lastUserId, account, UUID.randomUUID().toString());
	}

	/** No quit screen of its own: the quit is confirmed at once and the game ends. */
	public void exit() {
		YHSDK.getInstance().getListener().onSureQuitResult();
		exitGameOnExits();
	}

	public void exitGameOnExits() {
		YHSDK.getInstance().getContext().finish();
	}

	/** The stand-in has no feature screens of its own, "exit" included. */
	public boolean isSupport(String feature) {
		return false;
	}

	public void submitExtraData(UserExtraData extra) {
		YHLogger.getInstance().d("submitExtraData type " + extra.getDataType() + ": " + extra);
	}
}
