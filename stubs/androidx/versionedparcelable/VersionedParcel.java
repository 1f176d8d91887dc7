/* Stand-in for AndroidX's VersionedParcel base, which no registry here serves: the caches it is
 * built with, and the field calls its subclasses make. */
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class VersionedParcel {
    public final ArrayMap<String, Method> mReadCache;
    public final ArrayMap<String, Method> mWriteCache;
    public final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        this.mReadCache = readCache;
        this.mWriteCache = writeCache;
        this.mParcelizerCache = classCache;
    }

    /** Moves to the field with this tag; false when it is absent. */
    public abstract boolean readField(int fieldId);

    /** Starts a field with this tag. */
    public abstract void setOutputField(int fieldId);

    /** A parcel for the current field's nested contents. */
    public abstract VersionedParcel createSubParcel();

    /** Closes the field being written. */
    public abstract void closeField();
}
