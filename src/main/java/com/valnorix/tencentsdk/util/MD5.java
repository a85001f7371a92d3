/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters.
 */
package com.valnorix.tencentsdk.util;

import java.security.MessageDigest;

/**
 * MD5摘要，返回32位小写十六进制字符串。
 */
public class MD5 {

	public static String encryption(String plain) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking stops negative bytes from sign-extending, and %02x zero-pads, so the
				// byte 10 becomes 0a.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
