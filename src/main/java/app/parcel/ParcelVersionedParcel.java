/*
 * Adapts an Android Parcel to VersionedParcel fields, each stored as a header of two ints, total
 * size then tag, followed by the field's data. Writing opens a field with setOutputField and
 * patches its size in closeField. Reading walks the headers with readField between startPosition
 * and endPosition, and sub parcels share the parcel and caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import app.util.ui.UiHelper;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {
    public final String prefix;
    public final SparseIntArray positions = new SparseIntArray();
    public final Parcel parcel;
    public final int endPosition;
    public final int startPosition;
    /**
     * Tag of the field being written, or -1 while none has been opened. closeField uses it to find
     * the header to patch.
     */
    public int pendingTag = -1;
    public int readOffset = 0;
    public int currentTag = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    // Walks the length-prefixed fields until the requested tag is found or passed.
    @Override
    public boolean readField(int fieldId) {
        while (true) {
            if (this.readOffset < this.endPosition) {
                if (this.currentTag == fieldId) {
                    break;
                } else if (String.valueOf(this.currentTag).compareTo(String.valueOf(fieldId)) <= 0) {
                    // Each step jumps to the next header, reads its size and tag, and moves
                    // readOffset past the whole field, header included.
                    this.parcel.setDataPosition(this.readOffset);
                    int readInt = this.parcel.readInt();
                    this.currentTag = this.parcel.readInt();
                    this.readOffset += readInt;
                } else {
                    return false;
                }
            } else {
                if (this.currentTag != fieldId) {
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    // Writes a placeholder size followed by the tag; the size is filled in by closeField().
    @Override
    public void setOutputField(int fieldId) {
        // Closing first patches the size of the previous field before a new header is written
        // after it.
        closeField();
        this.pendingTag = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readOffset = this.startPosition;
        this.prefix = prefix;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // A sub parcel begins at the current data position and ends where the current field ends,
        // or at this parcel's end if no field has been read. Its prefix gains two spaces.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), readOffset == this.startPosition ? this.endPosition : readOffset, UiHelper.appendPair(new StringBuilder(), this.prefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Goes back to the pending field's header and stores its final size.
    @Override
    public void closeField() {
        int fieldId = this.pendingTag;
        if (fieldId >= 0) {
            int fieldStart = this.positions.get(fieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The size counts from the header start, so it includes the eight header bytes. A
            // header at offset 100 with data ending at 140 stores 40, which readField adds to step
            // to 140.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }
}
