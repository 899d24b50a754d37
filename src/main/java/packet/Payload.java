package packet;

/**
 * Body of a Packet: prepare fills type, length and body.
 */
public abstract class Payload {
  public byte type;
  public byte length;
  public byte[] body;

  public abstract void prepare() throws Exception;
}
