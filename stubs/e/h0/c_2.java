/* Stand-in for the HTTP client's close-quietly helper under its shrunk name, which the app's
 * shrunk copy does not hold. */
package e.h0;

import java.io.Closeable;

public final class c_2 {
    /** Closes it, ignoring null and checked failures; runtime failures still propagate. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
