package com.draderel.carwash.data;

/**
 * 可以在这个文件中设置商户信息。
 */
 public class PartnerConfig {
	  // 合作商户ID。
  public static String PARTNER = "YOUR_PARTNER_ID_ALT";
  
  // 商户收款账号，默认商户合作身份ID对应的支付宝账号。
  public static String SELLER = "YOUR_PARTNER_ID_ALT";
  
  // 商户（RSA）私钥
  public static String RSA_PRIVATE ="YOUR_RSA_PRIVATE_KEY_ALT";

  
  // 支付宝（RSA）公钥
  public static String RSA_ALIPAY_PUBLIC ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC27GT+Oz8Gn+baImsSWlfF"+
		  "IyrSBXCCWPML3Mep KC4d9u1CBravP9PFK8oloaDYC7pYIhVn3fIBGEzYed50"+
		  "2MOpkbQqHTUS1+rPEoLYlYeDHe6jp/Nr KfdBB6X5nYVzvoLGit4eNVfWXoNL"+
		  "3gkdRnU26goHTt9L2KYPEWk4RC/FhwIDAQAB";
	  
  // 支付插件名称, 用于商户可能存在多个支付插件时, 区分本支付插件的名称
  public static String ALIPAY_PLUGIN_NAME = "alipay_msp.apk";
}
