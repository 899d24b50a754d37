/*
 * A one-shot, thread-safe cancellation flag that, on first cancel, notifies an optional listener
 * and an optional platform CancellationSignal. cancel() flips the flag under this object's lock,
 * then runs the callbacks outside the lock while notifying is true. setOnCancelListener waits
 * until that notification has finished, so swapping the listener cannot race a running callback. A
 * listener set after cancellation is invoked immediately.
 */
package app.cancel;

import android.os.CancellationSignal;

public final class CancellationController {

    public boolean cancelled;

    public boolean notifying;

    public CancellationSignal cancellationSignal;

    public OnCancelListener onCancelListener;

    public final void cancel() {
        OnCancelListener onCancelListener;
        CancellationSignal cancellationSignal;
        // The listener and signal are copied under the lock and invoked after it is released, so
        // callbacks run without holding this object's monitor.
        synchronized (this) {
            // Second and later calls return at once, so callbacks fire only once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            notifying = true;
            onCancelListener = this.onCancelListener;
            cancellationSignal = this.cancellationSignal;
        }
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                CancellationSignalHelper.cancel(cancellationSignal);
            }
        } finally {
            // The finally block clears notifying even if a callback throws, waking any thread
            // blocked in setOnCancelListener.
            synchronized (this) {
                notifying = false;
                notifyAll();
            }
        }
    }

    public static final class CancellationSignalHelper {

        public static CancellationSignal create() {
            return new CancellationSignal();
        }

        public static void cancel(Object cancellationSignal) {
            ((CancellationSignal) cancellationSignal).cancel();
        }

    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // wait until a running cancel() has finished notifying
            while (notifying) {
                try {
                    // An interrupt is ignored and the wait is retried until notifying is false.
                    wait();
                } catch (InterruptedException ex) {
                }
            }
            // Setting the same listener again is a no-op and does not invoke it a second time.
            if (onCancelListener == listener) {
                return ;
            }
            onCancelListener = listener;
            // If the controller is already cancelled, the new non-null listener is called at once,
            // outside the lock.
            if (!cancelled || listener == null) {
                return ;
            }
        }
        listener.onCancel();
    }

    public interface OnCancelListener {

        void onCancel();

    }

}
