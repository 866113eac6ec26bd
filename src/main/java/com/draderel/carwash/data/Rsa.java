package com.draderel.carwash.data;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs Alipay order strings: SHA1withRSA over the UTF-8 bytes with a Base64 PKCS#8 private key
 * (data.Keys.PRIVATE, replaced at start-up by the server's pay.ali settings).
 */
public class Rsa {
	private static final String SIGN_ALGORITHM = "SHA1WithRSA";

	/**
	 * @return the Base64 signature (no line breaks), or null when the key is not a valid RSA
	 *         PKCS#8 key
	 */
	public static String sign(String content, String privateKey) {
		try {
			// The key is Base64 of the PKCS#8 DER bytes. DEFAULT decoding accepts a key split over
			// several lines.
			byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
			Signature signature = Signature.getInstance(SIGN_ALGORITHM);
			signature.initSign(key);
			// The signature covers the UTF-8 bytes. Text outside ASCII signed in another encoding
			// will not verify.
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP gives one line with no line breaks, so the value can go into the order
			// string as is.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
