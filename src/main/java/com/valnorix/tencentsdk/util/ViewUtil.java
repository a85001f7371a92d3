/*
 * Shared static text that the three-argument sign splices into its hashed input.
 */
package com.valnorix.tencentsdk.util;

public class ViewUtil {

	/**
	 * 参与签名的字段，由调用方设置。
	 */
	public static String mF = "";
}
