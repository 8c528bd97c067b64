// Stand-in for the EvvaVio game SDK (outside code that can't be had): the role data a game reports.
package com.evvavio.sdk;

public class UserExtraData {

	private int dataType, serverID, moneyNum;
	private String serverName, roleID, roleName, roleLevel, roleGameName, others, gameName;

	public void setDataType(int dataType) { this.dataType = dataType; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public void setRoleGameName(String roleGameName) { this.roleGameName = roleGameName; }
	public void setOthers(String others) { this.others = others; }
	public void setGameName(String gameName) { this.gameName = gameName; }

	public int getDataType() { return dataType; }

	@Override
	public String toString() {
		return "server " + serverID + " " + serverName + ", role " + roleID + " " + roleName + " level " + roleLevel
				+ ", money " + moneyNum + ", " + roleGameName + ", " + others + ", game " + gameName;
	}
}
