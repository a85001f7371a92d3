/*
 * Packs a mobile-number submission, command code 1, into one body in which each variable field
 * follows a one-byte length. The device's Android release string is read from Build.VERSION, and
 * the finished body goes to the inherited get_request(body).
 */
package oicq.wlogin_sdk.register;

import android.os.Build;

import oicq.wlogin_sdk.tools.util;

public class reg_request_submit_mobile extends reg_request
{
  public reg_request_submit_mobile()
  {
    this._cmd = 1;
  }

  public byte[] get_request(byte[] mobile, byte[] appname, byte[] appversion, int country, int language, int sigpigtype, long appid, byte[] ip, byte[] imei)
  {
    int pos = 0;
    // The fixed terms, 18 in all, cover the length bytes, the OS type, country, language and
    // sigpigtype bytes, four bytes each for appid and IP, and the zero byte. For example, mobile
    // 11, release 2, appname 3, appversion 3 and imei 15 give 52. mobile, appname, appversion and
    // imei must be non-null.
    this._body_len = (1 + mobile.length + 1 + 1 + Build.VERSION.RELEASE.length() + 1 + appname.length + 1 + appversion.length + 1 + 1 + 1 + 4 + 4 + 1 + imei.length + 1);
    byte[] body = new byte[this._body_len];
    util.int8_to_buf(body, pos, mobile.length);
    pos++;
    System.arraycopy(mobile, 0, body, pos, mobile.length);
    pos += mobile.length;
    // _os_type is inherited from reg_request and sits between the mobile number and the release
    // string.
    util.int8_to_buf(body, pos, this._os_type);
    pos++;
    util.int8_to_buf(body, pos, Build.VERSION.RELEASE.length());
    pos++;
    System.arraycopy(Build.VERSION.RELEASE.getBytes(), 0, body, pos, Build.VERSION.RELEASE.length());
    pos += Build.VERSION.RELEASE.length();
    util.int8_to_buf(body, pos, appname.length);
    pos++;
    System.arraycopy(appname, 0, body, pos, appname.length);
    pos += appname.length;
    util.int8_to_buf(body, pos, appversion.length);
    pos++;
    System.arraycopy(appversion, 0, body, pos, appversion.length);
    pos += appversion.length;
    util.int8_to_buf(body, pos, country);
    pos++;
    util.int8_to_buf(body, pos, language);
    pos++;
    util.int8_to_buf(body, pos, sigpigtype);
    pos++;
    // appid takes four bytes here, matching the 4 counted in _body_len.
    util.int64_to_buf32(body, pos, appid);
    pos += 4;
    // only a 4-byte address is copied; anything else is sent as zero
    if ((ip != null) && (ip.length == 4))
      System.arraycopy(ip, 0, body, pos, 4);
    else
      util.int32_to_buf(body, pos, 0);
    pos += 4;
    // A zero byte follows the IP field, then the IMEI with a one-byte length.
    util.int8_to_buf(body, pos, 0);
    pos++;
    util.int8_to_buf(body, pos, imei.length);
    pos++;
    System.arraycopy(imei, 0, body, pos, imei.length);
    pos += imei.length;
    return get_request(body);
  }
}
