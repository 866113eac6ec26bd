/*
 * Holds one recharge option as two strings, the amount and the bonus, stored as given without
 * parsing and changeable through setters.
 */
package com.draderel.carwash.data;

/**
 * 充值model
 */
public class RechageModel {
	private String price;//充值金额
	private String reachMoney;//送点
	
	public RechageModel(String price,String reachMoney){
		this.price=price;
		this.reachMoney=reachMoney;
	}

	/**
	 * 充值金额
	 * @return
	 */
	public String getPrice() {
		return price;
	}
	/**
	 * 充值金额
	 */
	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * 送点
	 * @return
	 */
	public String getreachMoney() {
		return reachMoney;
	}
	/**
	 * 送点
	 */
	public void setreachMoney(String reachMoney) {
		this.reachMoney = reachMoney;
	}

	@Override
	public String toString() {
		// Format is RechageModel [price=…, reachMoney=…], and a null field prints as null.
		return "RechageModel [price=" + price + ", reachMoney=" + reachMoney
				+ "]";
	}
	
	
}
