// Stand-in for the EvvaVio game SDK (outside code that can't be had): the result of a sign-in.
package com.evvavio.sdk.verify;

public class UToken {

	private final boolean suc;
	private final int suid;
	private final String username, token;

	public UToken(boolean suc, int suid, String username, String token) {
		this.suc = suc;
		this.suid = suid;
		this.username = username;
		this.token = token;
	}

	public boolean isSuc() { return suc; }
	public int getSuid() { return suid; }
	public String getUsername() { return username; }
	public String getToken() { return token; }
}
