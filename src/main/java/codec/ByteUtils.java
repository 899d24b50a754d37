package codec;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Byte helpers of packet.Packet.
 */
public final class ByteUtils {
  private static final Random RANDOM = new SecureRandom();

  private ByteUtils() {
  }

  public static byte[] toBytes(byte value) {
    return new byte[] {value};
  }

  public static Random random() {
    return RANDOM;
  }
}
