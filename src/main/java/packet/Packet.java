package packet;

import java.util.Arrays;

import codec.ByteUtils;
import message.ByteMessage;

public final class Packet extends ByteMessage {

  public Packet(byte[] data) {
    super(data);
  }

  /**
   * The fields in parts are joined with no separators, so a reader must know each field's width
   * and order.
   */
  public static Packet build(
    String tag,
    long sequence,
    Payload payload,
    short flags,
    ByteHolder extra
  ) throws Exception {
    byte version = 1;
    byte[] versionBytes = ByteUtils.toBytes(version);
    // Only the first two chars are used, each cut to its low 8 bits. A shorter tag throws
    // StringIndexOutOfBoundsException.
    byte[] tagBytes = {(byte) (tag.charAt(0) & 255), (byte) (tag.charAt(1) & 255)};
    // Little-endian, 8 bytes: 0x0102 becomes 02 01 00 00 00 00 00 00.
    byte[] sequenceBytes = {
        (byte) sequence,
        (byte) (sequence >> 8),
        (byte) (sequence >> 16),
        (byte) (sequence >> 24),
        (byte) (sequence >> 32),
        (byte) (sequence >> 40),
        (byte) (sequence >> 48),
        (byte) (sequence >> 56)
    };
    byte[] randomPrefix = new byte[2];
    ByteUtils.random().nextBytes(randomPrefix);
    // Fills type, length and body, so it must run before they are read.
    payload.prepare();
    byte[] typeBytes = ByteUtils.toBytes(payload.type);
    byte[] lengthBytes = ByteUtils.toBytes(payload.length);
    byte[] bodyBytes = (byte[]) payload.body.clone();
    byte[] flagBytes = new byte[2];
    // Little-endian: 0x0102 gives 02 01.
    int lowByte = (byte) flags;
    flagBytes[0] = (byte) lowByte;
    flagBytes[1] = (byte) (flags >> 8);
    byte[] randomMiddle = new byte[2];
    ByteUtils.random().nextBytes(randomMiddle);
    // The caller's data is replaced, so the extra section is always the zero header and nothing
    // else.
    extra.data = new byte[0];
    byte[] extraHeader = ByteUtils.toBytes((byte) 0);
    byte[] extraBytes = (byte[]) extra.data.clone();
    byte[] randomSuffix = new byte[4];
    ByteUtils.random().nextBytes(randomSuffix);
    byte[][] parts = {
        versionBytes,
        tagBytes,
        sequenceBytes,
        randomPrefix,
        typeBytes,
        lengthBytes,
        bodyBytes,
        flagBytes,
        randomMiddle,
        extraHeader,
        extraBytes,
        randomSuffix
    };
    int totalLength = 0;
    for (int index = 0; index < 12; index++) {
      totalLength += parts[index].length;
    }
    // Concatenate all parts into one array
    byte[] result = null;
    // The first part is copied into an array of the full length, and the rest follow at the
    // running offset.
    for (int index = 0, offset = 0; index < 12; index++) {
      byte[] part = parts[index];
      if (result != null) {
        System.arraycopy(part, 0, result, offset, part.length);
        offset += part.length;
      } else {
        result = Arrays.copyOf(part, totalLength);
        offset = part.length;
      }
    }
    return new Packet(result);
  }
}
