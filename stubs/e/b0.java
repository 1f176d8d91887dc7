/* Stand-in for the HTTP client's request body under its shrunk name, which the app's shrunk copy
 * does not hold. */
package e;

import java.io.IOException;

import javax.annotation.Nullable;

public abstract class b0 {
    /** The body's length in bytes. */
    public abstract long a();

    /** The body's media type. */
    @Nullable
    public abstract t b();

    /** Writes the body into the sink. */
    public abstract void a(f.f_2 sink) throws IOException;
}
