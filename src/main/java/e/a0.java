package e;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

/** Request body that streams the contents of a file. */
public class a0 extends b0 {

    public final t a;
    public final File b;

    public a0(t contentType, File file) {
        a = contentType;
        b = file;
    }

    @Override
    public long a() {
        // The length is read from the file each time this is called. File.length() returns 0 for a
        // missing file.
        return b.length();
    }

    @Override
    @Nullable
    public t b() {
        return a;
    }

    @Override
    public void a(f.f_2 sink) throws IOException {
        // Starts as null so the finally block still runs with null if f.o.a throws before a source
        // exists.
        f.w source = null;
        try {
            // The file is opened again on every write, so this body can be written more than once.
            source = f.o.a(b);
            sink.a(source);
        } finally {
            e.h0.c_2.a(source);
        }
    }
}
