/*
 * Carries one order from the game to _65Pay as plain fields with setters, and nothing here checks
 * or converts a value. Price, buy count, coin count, ratio and role level are ints and the rest
 * are strings, so any text the game sends for these numbers is parsed before a PayParams is
 * filled.
 */
package com._65.sdk;

/**
 * One order as the game hands it to _65Pay.
 */
public class PayParams {

	/**
	 * The game's order id. The pay test expects it at the channel as both cpOrderId and
	 * cpUserInfo.
	 */
	private String orderID;
	private String extension;
	/**
	 * Whole units only, being an int. A text price such as "6.99" has to become a whole number
	 * before it is set, and the pay test expects amount=6 for it.
	 */
	private int price;
	private int buyNum;
	private int coinNum;
	private int ratio;
	private String productId;
	private String productName;
	private String productDesc;
	private String appName;
	private String roleId;
	private String roleName;
	private int roleLevel;
	private String rolePartyName;
	/**
	 * Kept as a string here, while UserExtraData keeps its server id as an int.
	 */
	private String serverId;
	private String serverName;
	/**
	 * Free text with no format imposed, unlike roleLevel, which is an int.
	 */
	private String vip;

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRolePartyName() {
		return rolePartyName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}
}
