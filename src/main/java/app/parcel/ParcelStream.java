/*
 * Reads and writes tagged fields in an Android Parcel. When writing, startField closes the
 * previous field and then writes a size placeholder and the field id; closeField goes back and
 * fills in the real size. When reading, seekToField hops from header to header using those sizes
 * within the range from startPos to endPos. Value reads and writes go straight to the parcel, so a
 * field's values must be read in the order they were written. Method and class caches are handed
 * to the base class and shared with any copies.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import collection.CacheMap;

public final class ParcelStream extends ParcelBase {

    public final Parcel parcel;

    /**
     * Maps a field id to the parcel offset where that field's header begins.
     */
    public final SparseIntArray positions = new SparseIntArray();

    public final int startPos;

    public final int endPos;

    public final String prefix;

    /**
     * Offset of the next field header that seekToField will read.
     */
    public int readPos;

    /**
     * Field most recently opened by startField; -1 means none is open, and closeField then does
     * nothing.
     */
    public int lastKey = -1;

    /**
     * Id from the last header read by seekToField, or -1 before any header has been read.
     */
    public int currentValue = -1;

    public ParcelStream(Parcel parcel) {
        // Covers the range from the parcel's current position to the end of its data, with new
        // caches and an empty prefix.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<>(), new CacheMap<>(),
                new CacheMap<>());
    }

    public ParcelStream(Parcel parcel, int startPos, int endPos, String prefix,
            CacheMap<String, Method> readMethodCache, CacheMap<String, Method> writeMethodCache,
            CacheMap<String, Class> classCache) {
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.prefix = prefix;
    }

    @Override
    public final ParcelBase createCopy() {
        // The copy starts at the parcel's current position and reuses this stream's caches. Its
        // end is readPos once this stream has advanced, otherwise the same endPos, and its prefix
        // gains two spaces.
        return new ParcelStream(parcel, parcel.dataPosition(), readPos != startPos ? readPos : endPos,
                prefix + "  ", readMethodCache, writeMethodCache, classCache);
    }

    @Override
    public final void startField(int field) {
        closeField();
        lastKey = field;
        // The offset is recorded before the header is written so that closeField can return to it.
        positions.put(field, parcel.dataPosition());
        // placeholder for the field size, patched in closeField()
        writeInt(0);
        // The field id follows the size, matching the order in which seekToField reads them.
        writeInt(field);
    }

    @Override
    public final void closeField() {
        if (lastKey >= 0) {
            int start = positions.get(lastKey);
            int end = parcel.dataPosition();
            // The size includes the 8-byte header. Example: start 100, header plus one int ends at
            // 112, so size is 12, and a reader adding 12 to 100 lands on the next header.
            int size = end - start;

            // The parcel jumps back to patch the size and then returns to end, so later writes
            // continue after this field.
            parcel.setDataPosition(start);
            parcel.writeInt(size);
            parcel.setDataPosition(end);
        }
    }

    @Override
    public final boolean seekToField(int field) {
        // skip over size-prefixed fields until the requested one is found
        while (readPos < endPos) {
            // A header that already matches is kept, so seeking the same field again does not skip
            // past it.
            if (currentValue == field)
                return true;
            // The search stops early when the last id read is greater than the target when both
            // are compared as decimal text.
            if (String.valueOf(currentValue).compareTo(String.valueOf(field)) > 0)
                return false;
            // Reads the size and id of the next header. readPos moves to the following header,
            // while the parcel stays just after this id, ready to read the field's contents.
            parcel.setDataPosition(readPos);
            int length = parcel.readInt();
            currentValue = parcel.readInt();
            readPos += length;
        }
        // Checked once more after the range is used up, so a match found in the last header is
        // still reported.
        return currentValue == field;
    }

    @Override
    public final byte[] readByteArray() {
        // A length of -1 marks a null array, as written by writeByteArray.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] byteArray = new byte[length];
        parcel.readByteArray(byteArray);
        return byteArray;
    }

    @Override
    public final void writeByteArray(byte[] byteArray) {
        if (byteArray != null) {
            parcel.writeInt(byteArray.length);
            parcel.writeByteArray(byteArray);
        } else {
           // -1 is written for null so that readByteArray can return null.
           parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeString(String string) {
        parcel.writeString(string);
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final void writeInt(int integer) {
        parcel.writeInt(integer);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final void writeBoolean(boolean b) {
        // Booleans are stored as an int 1 or 0; readBoolean treats any non-zero value as true.
        parcel.writeInt(b ? 1 : 0);
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // This class's class loader is used to resolve the Parcelable's class during reading.
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        // Must be paired with readCharSequence, which reads the value back through
        // TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

}
