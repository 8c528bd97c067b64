// Stand-in for the EvvaVio game SDK's billing service (outside code that can't be had): it answers unpaid unless a
// test sets it to paid.
package com.evvavio.sdk.plugin;

import com.evvavio.sdk.IYHActivitySDKListener;
import com.evvavio.sdk.YHPayParams;
import com.evvavio.sdk.YHPayResult;
import com.evvavio.sdk.YHSDK;

public class EvvaVioPay {

	private static final EvvaVioPay instance = new EvvaVioPay();

	private boolean paid;

	public static EvvaVioPay getInstance() {
		return instance;
	}

	/** For tests only: whether the next pays complete. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(YHPayParams params) {
		IYHActivitySDKListener listener = YHSDK.getInstance().getListener();
		if (!paid) {
			listener.onResult(11, "未支付:" + params.getProductName());
			return;
		}
		listener.onResult(10, params.getProductName());
		listener.onPayResult(new YHPayResult(params.getProductId()));
	}
}
