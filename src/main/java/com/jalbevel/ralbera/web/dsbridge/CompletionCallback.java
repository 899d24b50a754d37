/*
 * Callback with a single no-argument completion method; its type parameter is not used.
 */
package com.jalbevel.ralbera.web.dsbridge;

public interface CompletionCallback<T> {
    void onDone();
}
