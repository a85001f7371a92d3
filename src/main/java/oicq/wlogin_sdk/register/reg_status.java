/*
 * Mutable holder for one registration session's values. token, sigbuf, picbuf and tel start as
 * empty arrays and mobile and name as empty strings, while the other byte arrays start null.
 */
package oicq.wlogin_sdk.register;

public class reg_status
{
  public static String STATIC_KEY = "REPLACE_WITH_KEY";
  public long appid;
  public String mobile = "";
  public byte[] msgchk;
  public String name = "";
  public int next_check_time;
  public byte[] picbuf = new byte[0];
  public byte[] promptinfo;
  public byte[] recvnum;
  public byte[] return_msg;
  public int role = 95;
  public int sec_ctrl_code;
  public byte[] sendmsg;
  public byte[] sigbuf = new byte[0];
  public byte[] supersig;
  public byte[] tel = new byte[0];
  public int telnum_verify_result;
  public byte[] token = new byte[0];
  public int total_time_out;
  public long uin;
  public byte[] url;
}
