package oicq.wlogin_sdk.register;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oicq.wlogin_sdk.tools.util;

/**
 * Base of the request builders: a one-byte command and a two-byte body length, then the body.
 */
public class reg_request
{
  protected int _cmd;
  protected int _body_len;
  /** The platform code sent by command 1: 2 is Android. */
  protected int _os_type = 2;

  public byte[] get_request(byte[] body)
  {
    // The header is 3 bytes. Only the low byte of _cmd and the low 16 bits of _body_len are kept,
    // and the length is written as set rather than taken from body.length.
    byte[] request = new byte[3 + body.length];
    util.int8_to_buf(request, 0, this._cmd);
    util.int16_to_buf(request, 1, this._body_len);
    System.arraycopy(body, 0, request, 3, body.length);
    return request;
  }

  /**
   * Encrypts token followed by msgchk with AES (ECB, PKCS5 padding) under reg_status.STATIC_KEY.
   */
  public byte[] get_encrypt_token(byte[] token, byte[] msgchk)
  {
    byte[] plain = new byte[token.length + msgchk.length];
    System.arraycopy(token, 0, plain, 0, token.length);
    System.arraycopy(msgchk, 0, plain, token.length, msgchk.length);
    try
    {
      // "AES" alone gives ECB with PKCS5 padding, so a 5-byte plain becomes one 16-byte block.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(reg_status.STATIC_KEY.getBytes("UTF-8"), "AES"));
      return cipher.doFinal(plain);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
}
