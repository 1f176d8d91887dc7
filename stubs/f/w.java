/* Stand-in for the I/O library's source under its shrunk name: hands the reading on to Okio. */
package f;

import okio.ForwardingSource;
import okio.Source;

public class w extends ForwardingSource {
    public w(Source delegate) {
        super(delegate);
    }
}
