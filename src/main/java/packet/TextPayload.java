package packet;

public final class TextPayload extends Payload {

  public final String text;

  public TextPayload(String text) {
    this.text = text;
  }

  @Override
  public final void prepare() throws Exception {
    type = 1;
    byte[] textBytes = text.getBytes("UTF-8");
    body = textBytes;
    // The UTF-8 byte count is cast to byte, so 200 bytes is stored as -56.
    length = (byte) textBytes.length;
  }
}
