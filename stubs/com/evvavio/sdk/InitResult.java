// Stand-in for the EvvaVio game SDK (outside code that can't be had): what init reports.
package com.evvavio.sdk;

public class InitResult {

	private final boolean sdkExit;

	public InitResult(boolean sdkExit) {
		this.sdkExit = sdkExit;
	}

	/** Whether the SDK shows a quit screen of its own. */
	public boolean isSDKExit() {
		return sdkExit;
	}
}
