/*
 * Serializes an image-check submission, command code 2, into a length-prefixed body and hands it
 * to the inherited single-argument get_request, whose result is returned.
 */
package oicq.wlogin_sdk.register;

import oicq.wlogin_sdk.tools.util;

public class reg_request_submit_checkimg extends reg_request
{
  public reg_request_submit_checkimg()
  {
    this._cmd = 2;
  }

  public byte[] get_request(int type, byte[] token, byte[] verifycode, byte[] sig)
  {
    int pos = 0;
    // The leading 2 counts the type byte and the token length byte; e.g. token 16, verifycode 4,
    // sig 10 gives 2+16+1+4+2+10 = 35.
    this._body_len = (2 + token.length + 1 + verifycode.length + 2 + sig.length);
    byte[] body = new byte[this._body_len];
    util.int8_to_buf(body, pos, type);
    pos++;
    util.int8_to_buf(body, pos, token.length);
    pos++;
    System.arraycopy(token, 0, body, pos, token.length);
    pos += token.length;
    util.int8_to_buf(body, pos, verifycode.length);
    pos++;
    System.arraycopy(verifycode, 0, body, pos, verifycode.length);
    pos += verifycode.length;
    util.int16_to_buf(body, pos, sig.length);
    pos += 2;
    System.arraycopy(sig, 0, body, pos, sig.length);
    pos += sig.length;
    return get_request(body);
  }
}
