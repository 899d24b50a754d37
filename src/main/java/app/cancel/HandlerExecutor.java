/*
 * An Executor that runs each task by posting it to a Handler, so tasks run on that Handler's
 * thread in the order they were posted.
 */
package app.cancel;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable r) {
        Handler handler = this.handler;
        Objects.requireNonNull(r);
        // Handler.post returns false when the Handler's looper is quitting, and the task is then
        // rejected.
        if (!handler.post(r)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

}
