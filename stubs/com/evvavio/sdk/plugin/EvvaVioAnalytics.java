// Stand-in for the EvvaVio game SDK's analytics service (outside code that can't be had): logs each event.
package com.evvavio.sdk.plugin;

import com.evvavio.sdk.YHLogger;

public class EvvaVioAnalytics {

	private static final EvvaVioAnalytics instance = new EvvaVioAnalytics();

	public static EvvaVioAnalytics getInstance() {
		return instance;
	}

	public void login(String info) {
		YHLogger.getInstance().i("analytics login: " + info);
	}

	public void logout() {
		YHLogger.getInstance().i("analytics logout");
	}

	public void pay(double money, int coins) {
		YHLogger.getInstance().i("analytics pay: " + money + ", " + coins);
	}
}
