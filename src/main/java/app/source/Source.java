/*
 * Contract for anything that yields a DataStream of T from get.
 */
package app.source;

import app.stream.DataStream;

public interface Source<T> {
    DataStream<T> get();
}
