/*
 * Builds a message-check submission, command code 5. msgchk is first encrypted with the token
 * through the inherited get_encrypt_token, and the body then carries the plain token and that
 * ciphertext, each behind a one-byte length.
 */
package oicq.wlogin_sdk.register;

import oicq.wlogin_sdk.tools.util;

public class reg_request_submit_msg_chk extends reg_request
{
  public reg_request_submit_msg_chk()
  {
    this._cmd = 5;
  }

  public byte[] get_request(byte[] token, byte[] msgchk)
  {
    int pos = 0;
    // Encryption runs first because the ciphertext length sizes the body.
    byte[] encrypt_body = get_encrypt_token(token, msgchk);
    this._body_len = (1 + token.length + 1 + encrypt_body.length);
    byte[] body = new byte[this._body_len];
    util.int8_to_buf(body, pos, token.length);
    pos++;
    System.arraycopy(token, 0, body, pos, token.length);
    pos += token.length;
    util.int8_to_buf(body, pos, encrypt_body.length);
    pos++;
    System.arraycopy(encrypt_body, 0, body, pos, encrypt_body.length);
    pos += encrypt_body.length;
    return get_request(body);
  }
}
