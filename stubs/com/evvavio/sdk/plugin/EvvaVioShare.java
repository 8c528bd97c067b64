// Stand-in for the EvvaVio game SDK's share service (outside code that can't be had): hands the share to Android's
// own share sheet.
package com.evvavio.sdk.plugin;

import android.content.Intent;

import com.evvavio.sdk.IYHActivitySDKListener;
import com.evvavio.sdk.ShareParams;
import com.evvavio.sdk.YHSDK;

public class EvvaVioShare {

	private static final EvvaVioShare instance = new EvvaVioShare();

	public static EvvaVioShare getInstance() {
		return instance;
	}

	public void share(ShareParams params) {
		IYHActivitySDKListener listener = YHSDK.getInstance().getListener();
		if (params.getContent() == null || params.getContent().isEmpty()) {
			listener.onResult(24, "没有分享内容");
			return;
		}
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
				.putExtra(Intent.EXTRA_TEXT, params.getContent() + " " + params.getUrl());
		YHSDK.getInstance().getContext().startActivity(Intent.createChooser(send, params.getTitle()));
		listener.onResult(23, params.getTitle());
	}
}
