package packet;

/**
 * Mutable holder. Packet.build overwrites data with an empty array.
 */
public final class ByteHolder {
  public byte[] data;
}
