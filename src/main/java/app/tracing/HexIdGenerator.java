/*
 * Generates ids by filling 8 random bytes and writing each byte as two hex characters.
 */
package app.tracing;

import java.util.Random;

/**
 * Generates 16-digit hex string, representing a long number. All hex digits are lowercase.
 */
public final class HexIdGenerator {

  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  private final Random random = new Random();

  public String generate() {
    return toHex(randomBytes());
  }

  /**
   * Writes the high nibble first: byte 0xA3 gives v = 163, then "a" and "3". The & 0xFF keeps
   * negative bytes from indexing below zero. The array is fixed at 16 characters, which 8 input
   * bytes fill exactly.
   */
  private String toHex(byte[] bytes) {
    char[] hex = new char[16];
    for (int i = 0; i < bytes.length; i++) {
      int v = bytes[i] & 0xFF;
      hex[i * 2] = HEX_DIGITS[v >>> 4];
      hex[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
    }
    return new String(hex);
  }

  private byte[] randomBytes() {
    byte[] bytes = new byte[8];
    random.nextBytes(bytes);
    return bytes;
  }
}
