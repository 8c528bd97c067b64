package com.du.sdk.test.order;

/**
 * The game's account of a user signed in through the SDK.
 */
public class DuAccount {

	private final String accountName;

	public DuAccount(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountName() {
		return accountName;
	}
}
