/*
 * An OkHttp request body that takes its length from the file on disk and copies the whole file
 * into the sink every time it is written. Retries therefore send the file's current contents.
 */
package okhttp3;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** Request body that streams the contents of a file. */
public class FileRequestBody extends RequestBody {

    public final MediaType contentType;
    public final File file;

    /**
     * Neither argument is checked. A null content type is accepted and is returned as is.
     */
    public FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public long contentLength() {
        // The length is read from the file each time this is called. File.length() returns 0 for a
        // missing file.
        return file.length();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Starts as null so the finally block still runs with null if Okio.source throws before a
        // source exists.
        Source source = null;
        try {
            // The file is opened again on every write, so this body can be written more than once.
            source = Okio.source(file);
            // Copies until the file is exhausted. A read failure propagates only after the finally
            // block has closed the source.
            sink.writeAll(source);
        } finally {
            // closeQuietly skips a null source and ignores an IOException on close, so a close
            // error never hides an earlier write error.
            Util.closeQuietly(source);
        }
    }
}
