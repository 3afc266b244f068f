package com.lanmera.unity;

/**
 * 角色信息
 */
public class XGameInfo {
	public String AccountID;			//账号ID
	public String RoleID;			//角色ID
	public String RoleName;			//角色名
	public int RoleLevel;			//等级
	public String RoleType;			//角色类型
	public String RoleGender;		//性别
	public String RoleTotalExp;		//总经验
	public String RoleCreateTime;	//角色创建时间
	public String VipLevel;			//VIP等级
	public long RealMoney;			//充值货币
	public long GameMoney;			//游戏货币
	public String GuildID;			//公会ID
	public String GuildName;			//公会名字
	public int GuildLevel;			//公会等级
	public String GuildCaptainID;	//会长ID
	public String GuildCaptainName;	//会长名字
	public String ServerID;			//区服ID
	public String ServerName;		//区服名字

}
