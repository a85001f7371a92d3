/*
 * Gathers Android device and app details and builds MD5 signatures for SDK requests. Device
 * getters fall back to "0" when the platform value is null or empty, and getDeviceudid hashes the
 * string from getDevicemac. Each getSign overload joins the current timestamp in seconds, its
 * arguments in a fixed order and KEY, then hashes the result with MD5.encryption.
 */
package com.valnorix.tencentsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/** 
 * 工具类，封装各种参数的获取方法。
 */
public class ConstantUtil {
	
	public static final String DEVICE="android";

	public static final String DEVICEIDFA="-1";
	
	/**
	 * 谷歌支付公钥
	 * */
	public static final String base64EncodedPublicKey ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAizsDjy4iYrWGUooCSE8c+nFOez/WPEezLMF7eF/nFup6e15wzMcSGSDx0XjBx3RK2yM0lI2m8gW91URytaAyp8vCoM5RCCYM8y1tUIgi/1ITmJIa7I2behBrWDj3Aj/vgGLLWeHZvklPg/JqO4F9bIoNNZpG141yAMG6FyeHf71xXt3tX99rOE0fyFJjbNqsM2Vd0heH5KQf1gcb6dpd5Z2SEoFMFatxBeIg+eEX7ZVI0hT6AMWNmEZRpTkPLjAYVbi5Tfi0EUEeZNVGdnNZAgDMPTNFGPUAbagkFBndvDkz81bggVm5NR4d7YAiGclEFUPGHSy1AGfxW4yWoq4EHQIDAQAB";
	public static final String KEY="YOUR_SIGN_KEY";
	/**
	 * Each product is five comma-separated fields; unlike the constants above these are not final,
	 * so other code can reassign them at runtime.
	 */
	public static String PRODUCT1="300,30,元宝300,yueka,CNY";
	public static String PRODUCT2="100,10,元宝100,gold10,CNY";
	public static String PRODUCT3="200,20,元宝200,gold20,CNY";
	public static String PRODUCT4="500,50,元宝500,gold30,CNY";
	public static String PRODUCT5="3000,300,元宝3000,gold40,CNY";
	public static String PRODUCT6="5000,500,元宝5000,gold50,CNY";

	/**
	 * 获取当前的时间戳（秒）
	 * @return
	 */
	public static String getTimestamp() {
		
		// Integer division drops the milliseconds, e.g. 1700000000999 ms becomes "1700000000", so
		// signatures made within the same second share a timestamp.
		return String.valueOf(System.currentTimeMillis() / 1000);
	}
	
	/**
	 * 获取设备类型，为空时返回"0"。
	 * @return
	 */
	public static String getDevicetype(){
		String device = "0";
		if(Build.MODEL != null && !"".equals(Build.MODEL)) {
			device = Build.MODEL;
		}
		return device;
	    
	}
	
	public static String getDeviceversion(){
		String version = "0";
		if(Build.VERSION.RELEASE != null && !"".equals(Build.VERSION.RELEASE)) {
			version = Build.VERSION.RELEASE;
		}
		return version;
	}
	
	public static String getDeviceudid(Context myself){
		// When no MAC is available the input is "0", so every such device hashes to the same id.
		return MD5.encryption(getDevicemac(myself));
	}
	
	public static String getDevicemac(Context myself){
		/**
		 * 返回mac地址
		 */
		WifiManager wifi = (WifiManager) myself.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// A null or empty MAC is reported as "0", matching the fallback of the other device
		// getters.
		if(info.getMacAddress() == null || info.getMacAddress().equals("")){
			return "0";
		}
		return info.getMacAddress();
	}
	
	public static String getSdktitle(Context myself){
		PackageInfo pinfo = null;
		try {
			pinfo = myself.getPackageManager().getPackageInfo(myself.getPackageName(),
			        0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return pinfo.versionName;
	}
	
	public static String getSdkversion(Context myself){
		PackageInfo pinfo = null;
		try {
			pinfo = myself.getPackageManager().getPackageInfo(myself.getPackageName(),
			        0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return String.valueOf(pinfo.versionCode);
	}
	
	/**
	 * SDK登录验证方法
	 * @param username
	 * @param gameid
	 * @param password
	 * @param logintype
	 * @return
	 */
	public static String getSign(String username,String gameid,String password,String logintype){
		
		// Order is timestamp, username, gameid, password, logintype, DEVICE, KEY; any change in
		// order yields a different digest.
		String content = getTimestamp()+username+gameid+password+logintype+DEVICE+KEY;
		
		return MD5.encryption(content);
		
	}
	
	/**
	 * @param username
	 * @param gameid
	 * @return
	 */
	public static String getSign(String username,String gameid){
		
		// Only timestamp, username, gameid and KEY are hashed here.
		String content = getTimestamp()+username+gameid +KEY;
		
		return MD5.encryption(content);
		
	}
	
	public static String getSign(String username,String password,String gameid){
		
		// Password comes before ViewUtil.mF and gameid, unlike the four-argument form where gameid
		// precedes password.
		String content = getTimestamp()+username+password+ViewUtil.mF+gameid +KEY;
		
		return MD5.encryption(content);
		
	}

}
