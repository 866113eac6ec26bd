package com.draderel.carwash.data;

/**
 * 常量集合类 以及 所有祼数字 全部 定义为常量
 */
public final class AlixId {

	// 基数
	public static final int BASE_ID = 0;
	/**
	 * Message codes are offset from BASE_ID so that they stay distinct from each other.
	 */
	public static final int RQF_PAY = BASE_ID + 1;
	public static final int RQF_INSTALL_CHECK = BASE_ID + 2;

}
