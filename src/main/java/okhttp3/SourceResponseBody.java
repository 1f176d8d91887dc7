/*
 * Wraps a source that is already open, together with a media type and a length fixed at
 * construction. All three are returned exactly as they were passed, and nothing here reads, checks
 * or closes the source.
 */
package okhttp3;

import javax.annotation.Nullable;

import okio.BufferedSource;

/** Response body backed by a buffered source of known length. */
public class SourceResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long contentLength;
    public final BufferedSource source;

    public SourceResponseBody(MediaType contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public BufferedSource source() {
        // Every call returns the same source, so bytes that one caller consumes are gone for later
        // callers.
        return source;
    }
}
