/*
 * Carries one role report from the game to _65User.submitExtraData. _65SDKAdapter2.subRoleMsg
 * reads every field into the backend's role form and turns the int server id and long create time
 * into decimal text. Fields never set reach that form as null or 0.
 */
package com._65.sdk;

/**
 * A role report as the game hands it to _65User.submitExtraData.
 */
public class UserExtraData {

	private String roleID;
	private String roleName;
	private String roleLevel;
	private int serverID;
	private String serverName;
	private String rolePartyName;
	/**
	 * Posted as its decimal text in create_time. No unit is imposed here.
	 */
	private long createRoleTime;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRolePartyName() {
		return rolePartyName;
	}

	public void setRolePartyName(String rolePartyName) {
		this.rolePartyName = rolePartyName;
	}

	public long getCreateRoleTime() {
		return createRoleTime;
	}

	public void setCreateRoleTime(long createRoleTime) {
		this.createRoleTime = createRoleTime;
	}
}
