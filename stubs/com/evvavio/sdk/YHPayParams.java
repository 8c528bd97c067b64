// Stand-in for the EvvaVio game SDK (outside code that can't be had): what the game asks to pay for.
package com.evvavio.sdk;

public class YHPayParams {

	private int buyNum, coinNum, price, roleLevel;
	private String extension, productId, productName, productDesc, roleId, roleName, serverId, serverName, vip;

	public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
	public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
	public void setPrice(int price) { this.price = price; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setExtension(String extension) { this.extension = extension; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVip(String vip) { this.vip = vip; }

	public String getProductId() { return productId; }
	public String getProductName() { return productName; }
}
