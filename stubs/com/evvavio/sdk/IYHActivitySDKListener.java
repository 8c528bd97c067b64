// Stand-in for the EvvaVio game SDK (outside code that can't be had): the callbacks the SDK reports through.
package com.evvavio.sdk;

import android.view.KeyEvent;

import com.evvavio.sdk.verify.UToken;

public interface IYHActivitySDKListener {

	void onKeyDowns(int keyCode, KeyEvent event);

	void onInitResult(InitResult result);

	void onLoginResult(String result);

	void onPayResult(YHPayResult result);

	void onCancelQuitResult();

	void onSureQuitResult();

	void onSwitchAccount();

	void onSwitchAccount(String result);

	void onResult(int resultCode, String resultInfo);

	void onAuthResult(UToken authResult);

	void onLogout();
}
