/* Stand-in for the HTTP client's response body under its shrunk name, which the app's shrunk copy
 * does not hold. */
package e;

import javax.annotation.Nullable;

public abstract class e0 {
    /** The body's length in bytes. */
    public abstract long a();

    /** The body's media type. */
    @Nullable
    public abstract t g();

    /** The body's bytes. */
    public abstract f.g h();
}
