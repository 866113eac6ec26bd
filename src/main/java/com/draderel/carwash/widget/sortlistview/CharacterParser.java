package com.draderel.carwash.widget.sortlistview;

import java.io.UnsupportedEncodingException;

/**
 * Chinese to pinyin initials, for sorting names A-Z. GB2312 orders its 3755 level-1 characters
 * by pinyin, so the code ranges below give each character's initial letter; a few level-2
 * characters and place-name readings are listed. Letters and digits pass through; other
 * characters are kept as they are.
 */
public class CharacterParser {

	/** first GB2312 code of each initial; the level-1 block ends at 0xD7F9 */
	private static final int[] STARTS = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
			0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
			0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1 };
	/**
	 * One letter per STARTS entry; pinyin has no initial i, u or v, so they are left out.
	 */
	private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
	private static final int END = 0xD7F9;
	/** level-2 characters common in city and brand names, each followed by its initial */
	private static final String EXTRA = "圳z讴o衢q泸l亳b漯l濮p婺w溧l邳p儋d";
	/** place names whose first character is read differently from its GB2312 position */
	private static final String[][] NAMES = { { "重庆", "cq" }, { "厦门", "xm" } };

	private static CharacterParser instance;

	/**
	 * Lazily created once; synchronized so two threads can't each make one.
	 */
	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/** The initials of a name, e.g. 宝马 gives "bm"; never empty ("#" for an empty name). */
	public String getSelling(String chs) {
		if (chs == null || chs.length() == 0) {
			return "#";
		}
		StringBuilder sb = new StringBuilder();
		for (String[] name : NAMES) {
			if (chs.startsWith(name[0])) {
				sb.append(name[1]);
				chs = chs.substring(name[0].length());
			}
		}
		for (int i = 0; i < chs.length(); i++) {
			char c = chs.charAt(i);
			char initial = initial(c);
			// Characters with no initial (0) are appended as they are, so the result may hold
			// non-letters.
			sb.append(initial == 0 ? c : initial);
		}
		return sb.toString();
	}

	/** The pinyin initial of one level-1 character, or 0. */
	private char initial(char c) {
		// ASCII letters, digits and punctuation pass through unchanged.
		if (c < 0x80) {
			return 0;
		}
		int extra = EXTRA.indexOf(c);
		// Characters sit at even indices of EXTRA, each followed by its initial.
		if (extra >= 0 && extra % 2 == 0) {
			return EXTRA.charAt(extra + 1);
		}
		byte[] b;
		try {
			b = String.valueOf(c).getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			return 0;
		}
		// Characters outside GB2312 come out as a one-byte replacement and are kept as they are.
		if (b.length != 2) {
			return 0;
		}
		// The two bytes big-endian: 0xB0 0xA1 give 0xB0A1, the start of 'a'.
		int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
		if (code < STARTS[0] || code > END) {
			return 0;
		}
		int i = STARTS.length - 1;
		// Walks down to the last start not above code; the range check stops i at 0 at the latest.
		while (code < STARTS[i]) {
			i--;
		}
		return LETTERS.charAt(i);
	}
}
