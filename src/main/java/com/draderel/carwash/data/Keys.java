/*
 * Holds the merchant partner id, seller account, private key and public key as static strings.
 * None is final, so code can replace them at runtime.
 */
package com.draderel.carwash.data;

public final class Keys {
	// 商户PID
	public static String DEFAULT_PARTNER ="YOUR_PARTNER_ID";
	// 商户收款账号
	public static String DEFAULT_SELLER ="YOUR_PARTNER_ID";
	// 商户私钥，pkcs8格式
	 public static String PRIVATE ="YOUR_RSA_PRIVATE_KEY";
	//	 商户公钥
	 public static String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC27GT+Oz8Gn+baImsSWlfFIyrS"
										 + "BXCCWPML3Mep KC4d9u1CBravP9PFK8oloaDYC7pYIhVn3fIBGEzYed502MOpkbQq"
										 + "HTUS1+rPEoLYlYeDHe6jp/Nr KfdBB6X5nYVzvoLGit4eNVfWXoNL3gkdRnU26goH"
										 + "Tt9L2KYPEWk4RC/FhwIDAQAB";
	
}
