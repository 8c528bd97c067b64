// Stand-in for the EvvaVio game SDK's download service (outside code that can't be had): hands the URL to Android's
// DownloadManager, which does the fetch.
package com.evvavio.sdk.plugin;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.evvavio.sdk.YHLogger;
import com.evvavio.sdk.YHSDK;

public class EvvaVioDownload {

	private static final EvvaVioDownload instance = new EvvaVioDownload();

	public static EvvaVioDownload getInstance() {
		return instance;
	}

	public void download(String url, boolean showNotification, boolean allowMetered) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
				.setNotificationVisibility(showNotification ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
						: DownloadManager.Request.VISIBILITY_HIDDEN)
				.setAllowedOverMetered(allowMetered);
		DownloadManager manager = (DownloadManager) YHSDK.getInstance().getContext()
				.getSystemService(Context.DOWNLOAD_SERVICE);
		YHLogger.getInstance().d("download " + manager.enqueue(request) + ": " + url);
	}
}
