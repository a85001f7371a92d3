/*
 * Robolectric tests that pin ConstantUtil's outputs: device fields read from Build and Wi-Fi info,
 * with "0" standing in for empty values; the app version strings; and MD5 request signs built from
 * a seconds timestamp, the arguments and KEY.
 */
package com.valnorix.tencentsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ConstantUtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Installs shadow connection info so that getDevicemac reads the given address.
	 */
	private void setMac(String mac) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress(mac);
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
	}

	@Test
	public void deviceIdentity() {
		ShadowBuild.setModel("Pixel 8");
		ShadowBuild.setVersionRelease("15");
		setMac("aa:bb:cc:dd:ee:ff");
		assertEquals("Pixel 8", ConstantUtil.getDevicetype());
		assertEquals("15", ConstantUtil.getDeviceversion());
		assertEquals("aa:bb:cc:dd:ee:ff", ConstantUtil.getDevicemac(context));
		// The udid is expected to be the MD5 of the MAC string.
		assertEquals(MD5.encryption("aa:bb:cc:dd:ee:ff"), ConstantUtil.getDeviceudid(context));

		// An empty model and an empty MAC are expected to come back as "0".
		ShadowBuild.setModel("");
		setMac("");
		assertEquals("0", ConstantUtil.getDevicetype());
		assertEquals("0", ConstantUtil.getDevicemac(context));
	}

	@Test
	public void appVersionFromManifest() {
		assertEquals("1.0", ConstantUtil.getSdktitle(context));
		assertEquals("1", ConstantUtil.getSdkversion(context));
	}

	@Test
	public void requestSigns() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.encryption("abc"));
		long now = System.currentTimeMillis() / 1000;
		// The timestamp is in epoch seconds; one second of slack covers a tick between the two
		// reads.
		assertTrue(Math.abs(Long.parseLong(ConstantUtil.getTimestamp()) - now) <= 1);
		ViewUtil.mF = "mf";
		String t, four, two, three;
		// Repeats until the second did not change during the calls, so all three signs share t.
		do {
			t = ConstantUtil.getTimestamp();
			four = ConstantUtil.getSign("user", "7", "pw", "1");
			two = ConstantUtil.getSign("user", "7");
			three = ConstantUtil.getSign("user", "pw", "7");
		} while (!t.equals(ConstantUtil.getTimestamp()));
		String key = ConstantUtil.KEY;
		// Four arguments are followed by the literal android before KEY, while three arguments get
		// ViewUtil.mF spliced in before the third.
		assertEquals(MD5.encryption(t + "user7pw1android" + key), four);
		assertEquals(MD5.encryption(t + "user7" + key), two);
		assertEquals(MD5.encryption(t + "userpwmf7" + key), three);
	}
}
