/*
 * Builds a Handler on the main Looper whose callback passes messages with what == 0 to emit as a
 * DispatchTask. emit takes the shared lock and throws NullPointerException when the task is null.
 */
package app.core.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MainThreadDispatcher  {

    public static MainThreadDispatcher instance;

    public final Object lock = new Object();

    public MainThreadDispatcher() {


        Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    emit((DispatchTask) msg.obj);
                    return true;
                } else {
                    // Returning false lets the Handler run its own handleMessage for any other
                    // what value.
                    return false;
                }
            }
        });
    }

    private void emit(DispatchTask task) {

        synchronized (lock) {
            if (task == null) {
                // 空任务抛出空指针异常
                Objects.requireNonNull(task);
            }
        }
    }

    public static final class DispatchTask {

    }

}
