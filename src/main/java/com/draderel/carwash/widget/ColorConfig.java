/*
 * Shared array of three colour ints, used as shadow colours.
 */
package com.draderel.carwash.widget;

/**
 * 阴影颜色
 */
public class ColorConfig {
	public static final int[] SHADOWS_COLORS = new int[] {0xff111111, 0x00AAAAAA, 0x00AAAAAA };
}
