/*
 * Runs a ContentResolver query that a CancellationController can cancel, where the controller
 * holds a lazily created CancellationSignal and a cancelled flag. query attaches the shared
 * signal, delegates to ResolverQuery, and turns the platform's OperationCanceledException into
 * OperationCanceledException2.
 */
package app.query;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import app.cancel.CancellationController;
import app.cancel.OperationCanceledException2;

public final class CursorQuery {
    public static Cursor query(ContentResolver contentResolver,
                               Uri uri,
                               String[] strings,
                               String selection,
                               String[] selectionArgs,
                               String sortOrder,
                               CancellationController cancellationController) {
        // Stays null when no controller is given, so the query then runs with no way to cancel it.
        CancellationSignal cancellationSignal = null;
        if (cancellationController != null) {
            // Locking on the controller means two queries started at once on the same controller
            // end up sharing one signal.
            synchronized (cancellationController) {
                if (cancellationController.cancellationSignal == null) {
                    cancellationController.cancellationSignal = CancellationController.CancellationSignalHelper.create();

                    // A cancel recorded before the signal existed is applied to the new signal at
                    // once, so the query aborts instead of running.
                    if (cancellationController.cancelled) {
                        CancellationController.CancellationSignalHelper.cancel(cancellationController.cancellationSignal);
                    }
                }
                cancellationSignal = cancellationController.cancellationSignal;
            }
        }
        try {
            return ResolverQuery.query(contentResolver, uri, strings, selection, selectionArgs, sortOrder, cancellationSignal);
        } catch (Exception e) {
            // Cancellation comes out as OperationCanceledException2, and any other exception is
            // rethrown unchanged.
            if (e instanceof OperationCanceledException) {
                throw new OperationCanceledException2();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards every argument unchanged to the six-argument ContentResolver.query.
     */
    public static final class ResolverQuery {
        public static Cursor query(ContentResolver contentResolver, Uri uri, String[] strings, String selection,
                                   String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
            return contentResolver.query(uri, strings, selection, selectionArgs, sortOrder, cancellationSignal);
        }
    }
}
