// Stand-in for the EvvaVio game SDK (outside code that can't be had): what the game asks to share.
package com.evvavio.sdk;

public class ShareParams {

	private String title, content, url, titleUrl, sourceName, sourceUrl;
	private boolean dialogMode;

	public void setTitle(String title) { this.title = title; }
	public void setContent(String content) { this.content = content; }
	public void setUrl(String url) { this.url = url; }
	public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
	public void setSourceName(String sourceName) { this.sourceName = sourceName; }
	public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
	public void setDialogMode(boolean dialogMode) { this.dialogMode = dialogMode; }

	public String getTitle() { return title; }
	public String getContent() { return content; }
	public String getUrl() { return url; }
}
