/*
 * Android Handler that holds its target only through a weak reference.
 */
package app.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    public WeakReference<T> target;

    public WeakHandler(T target) {
        this.target = new WeakReference<>(target);
    }

}
