package message;

/**
 * A message made of raw bytes.
 */
public class ByteMessage {
  public final byte[] data;

  public ByteMessage(byte[] data) {
    this.data = data;
  }
}
