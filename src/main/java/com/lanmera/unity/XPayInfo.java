package com.lanmera.unity;

/**
 * 充值信息
 */
public class XPayInfo {
	public String ExtrasParams;		//充值的额外数据
	public String OrderId;			//充值的订单Id
	public String OrderToken;		//验证Token
	public String CallbackUrl;		//厂商服务器回调地址
	public String GoodsName;			//物品名称
	public String GoodsID;			//物品ID
	public String GoodsProductID;	//物品产品ID
	public String GoodsDesc;			//物品描述
	/**
	 * Passed as whole units after an int cast, so any fraction is dropped when paying.
	 */
	public double GoodsPrice;		//物品价格
	public int GoodsTotal;			//数量
	public String GoodsQuantifiler; 	//单位
	public String ExchangeRealMoney;

}
