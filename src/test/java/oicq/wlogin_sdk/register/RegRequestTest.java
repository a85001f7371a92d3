/*
 * Checks the exact bytes the register request builders produce: a command byte, a two-byte
 * big-endian body length, then length-prefixed fields. It also decrypts the message-check token
 * and checks the reg_status defaults.
 */
package oicq.wlogin_sdk.register;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RegRequestTest
{
  /**
   * Truncates each int to a byte so that expected arrays can be written as literals.
   */
  private static byte[] bytes(int... values)
  {
    byte[] out = new byte[values.length];
    for (int i = 0; i < values.length; i++)
      out[i] = (byte) values[i];
    return out;
  }

  @Test
  public void submitMobile()
  {
    ShadowBuild.setVersionRelease("15");
    byte[] request = new reg_request_submit_mobile().get_request("138".getBytes(), "g".getBytes(), "1".getBytes(),
        86, 2, 1, 0x100000102L, bytes(1, 2, 3, 4), "ab".getBytes());
    // Command 1 with a 27-byte body: the mobile with a one-byte length, os type 2, Build release
    // "15", then 'g', '1', 86, 2, 1, the low 32 bits of 0x100000102, the 4-byte array, and "ab"
    // with a two-byte length.
    assertArrayEquals(bytes(1, 0, 27, 3, '1', '3', '8', 2, 2, '1', '5', 1, 'g', 1, '1', 86, 2, 1,
        0, 0, 1, 2, 1, 2, 3, 4, 0, 2, 'a', 'b'), request);

    request = new reg_request_submit_mobile().get_request("138".getBytes(), "g".getBytes(), "1".getBytes(),
        86, 2, 1, 0x100000102L, bytes(1, 2, 3, 4, 5), "ab".getBytes());
    // A 5-byte array is expected to become four zero bytes, which keeps the request at 30 bytes.
    assertArrayEquals(new byte[4], Arrays.copyOfRange(request, 22, 26));
    assertEquals(30, request.length);
  }

  @Test
  public void submitCheckImage()
  {
    byte[] request = new reg_request_submit_checkimg().get_request(7, bytes(1, 2), "ab".getBytes(), bytes(9, 8, 7));
    // Command 2 with a 12-byte body: 7, two fields with one-byte lengths, then 9 8 7 behind a
    // two-byte length.
    assertArrayEquals(bytes(2, 0, 12, 7, 2, 1, 2, 2, 'a', 'b', 0, 3, 9, 8, 7), request);
  }

  @Test
  public void submitMessageCheck() throws Exception
  {
    byte[] request = new reg_request_submit_msg_chk().get_request(bytes(1, 2, 3), "ok".getBytes());
    // Command 5 with a 21-byte body: the token with a one-byte length, then 16, the ciphertext
    // length, since 5 plain bytes pad to one AES block.
    assertArrayEquals(bytes(5, 0, 21, 3, 1, 2, 3, 16), Arrays.copyOf(request, 8));
    assertEquals(24, request.length);
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(reg_status.STATIC_KEY.getBytes("UTF-8"), "AES"));
    // Decrypting with the same static key must give the token followed by msgchk.
    assertArrayEquals(bytes(1, 2, 3, 'o', 'k'), cipher.doFinal(Arrays.copyOfRange(request, 8, 24)));
  }

  @Test
  public void statusDefaults()
  {
    reg_status status = new reg_status();
    assertEquals(95, status.role);
    assertEquals("", status.mobile);
    assertEquals(0, status.token.length);
    assertNull(status.msgchk);
  }
}
