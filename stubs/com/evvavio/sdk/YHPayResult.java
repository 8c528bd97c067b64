// Stand-in for the EvvaVio game SDK (outside code that can't be had): what a completed pay reports.
package com.evvavio.sdk;

public class YHPayResult {

	private final String productID;

	public YHPayResult(String productID) {
		this.productID = productID;
	}

	public String getProductID() {
		return productID;
	}
}
