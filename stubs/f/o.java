/* Stand-in for the I/O library's file opener under its shrunk name: hands the opening on to Okio. */
package f;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;

public final class o {
    public static w a(File file) throws FileNotFoundException {
        return new w(Okio.source(file));
    }
}
