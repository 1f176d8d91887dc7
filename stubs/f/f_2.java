/* Stand-in for the I/O library's buffered sink under its shrunk name: hands the writing on to Okio. */
package f;

import java.io.IOException;

import okio.BufferedSink;

public class f_2 {
    public final BufferedSink sink;

    public f_2(BufferedSink sink) {
        this.sink = sink;
    }

    /** Writes all of the source; returns the number of bytes written. */
    public long a(w source) throws IOException {
        return sink.writeAll(source);
    }
}
