/*
 * Asks a list of image header parsers, in list order, for an image's type or its EXIF-style
 * orientation, and returns the first answer that is not the "unknown" value. Both methods follow
 * the same path. A stream that cannot mark is wrapped in a RecyclableBufferedInputStream that
 * borrows its buffer from the array pool. The stream is marked once, and each parser is tried in
 * turn. The caller's stream is left at the mark whether a parser answers, gives up or throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class a_2 {
    /**
     * Returns UNKNOWN for a null stream, an empty parser list, or when every parser answers
     * UNKNOWN. For example, with parsers [A, B], if A gives UNKNOWN and B gives JPEG, the stream
     * is reset twice and JPEG is returned without asking any later parser.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Every parser reads from the same mark; the stream is reset after each one.
        is.mark(5242880);
        int i = 0;
        int size = parsers.size();
        while (true) {
            if (i >= size) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } catch (Throwable th) {
                // The stream is reset before rethrowing, so a failing parser still leaves it at
                // the mark. The exception propagates and no later parser is tried.
                is.reset();
                throw th;
            }
            is.reset();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
            i++;
        }
    }

    /**
     * Same loop as b, but -1 means "no orientation found". A null stream or an empty list also
     * gives -1. The array pool is passed on to each parser as well as to the wrapping stream.
     */
    public static int a(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Every parser reads from the same mark; the stream is reset after each one.
        is.mark(5242880);
        int i = 0;
        int size = parsers.size();
        while (true) {
            if (i >= size) {
                return -1;
            }
            ImageHeaderParser parser = parsers.get(i);
            int parserOrientation;
            try {
                parserOrientation = parser.getOrientation(is, byteArrayPool);
            } catch (Throwable th) {
                is.reset();
                throw th;
            }
            is.reset();
            // The first value other than -1 wins, so a later parser's answer is never seen.
            if (parserOrientation != -1) {
                return parserOrientation;
            }
            i++;
        }
    }
}
