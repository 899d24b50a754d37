/*
 * An unchecked exception for cancelled operations; when there is no message, or the message is
 * null, it uses a fixed default text.
 */
package app.cancel;

public final class OperationCanceledException2 extends RuntimeException {

    public OperationCanceledException2() {
        this(null);
    }

    public OperationCanceledException2(String message) {
        super(message != null ? message.toString() : "The operation has been canceled.");
    }

}
