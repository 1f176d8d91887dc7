/* Stand-in for AndroidX's VersionedParcel base under its shrunk member names, which no registry
 * here serves: the caches it is built with, and the field calls its subclasses make. */
package androidx.versionedparcelable;

import a.e.a_2;

import java.lang.reflect.Method;

public abstract class VersionedParcel {
    public final a_2<String, Method> a;
    public final a_2<String, Method> b_4;
    public final a_2<String, Class> c;

    public VersionedParcel(a_2<String, Method> readCache, a_2<String, Method> writeCache, a_2<String, Class> classCache) {
        this.a = readCache;
        this.b_4 = writeCache;
        this.c = classCache;
    }

    /** Moves to the field with this tag; false when it is absent. */
    public abstract boolean a(int fieldId);

    /** Starts a field with this tag. */
    public abstract void b(int fieldId);

    /** A parcel for the current field's nested contents. */
    public abstract VersionedParcel b();

    /** Closes the field being written. */
    public abstract void a();
}
