/*
 * Writes integers big-endian into a caller's byte array, keeping only the low 8, 16 or 32 bits;
 * the wider writers are built from the 16-bit one.
 */
package oicq.wlogin_sdk.tools;

/**
 * Writes the low bytes of a value at pos, big-endian.
 */
public class util
{
  public static void int8_to_buf(byte[] buf, int pos, int value)
  {
    buf[pos] = (byte) value;
  }

  public static void int16_to_buf(byte[] buf, int pos, int value)
  {
    // The byte casts drop any bits above the low 16.
    buf[pos] = (byte) (value >>> 8);
    buf[pos + 1] = (byte) value;
  }

  public static void int32_to_buf(byte[] buf, int pos, int value)
  {
    int16_to_buf(buf, pos, value >>> 16);
    int16_to_buf(buf, pos + 2, value);
  }

  public static void int64_to_buf32(byte[] buf, int pos, long value)
  {
    // Only the low 32 bits survive, so 0x100000102 is written as 00 00 01 02.
    int32_to_buf(buf, pos, (int) value);
  }
}
