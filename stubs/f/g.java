/* Stand-in for the I/O library's buffered source under its shrunk name: hands the reading on to Okio. */
package f;

import okio.BufferedSource;

public class g {
    public final BufferedSource source;

    public g(BufferedSource source) {
        this.source = source;
    }
}
