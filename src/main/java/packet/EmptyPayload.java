package packet;

public final class EmptyPayload extends Payload {

  @Override
  public final void prepare() throws Exception {
    // Type 2 with an empty body and zero length.
    type = 2;
    body = new byte[0];
    length = 0;
  }
}
