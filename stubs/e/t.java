/* Stand-in for the HTTP client's media type under its shrunk name, which the app's shrunk copy
 * does not hold: the type's text, such as "text/plain". */
package e;

public final class t {
    public final String mediaType;

    public t(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
