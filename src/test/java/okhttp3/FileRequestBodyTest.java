/*
 * Tests FileRequestBody against a temporary folder. A five-byte file reports length 5 and is
 * copied whole on each of two writes. A missing file reports length 0 and its write fails with an
 * IOException.
 */
package okhttp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileRequestBodyTest {
    /**
     * TemporaryFolder makes a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheFileEachTime() throws IOException {
        File file = folder.newFile("body.txt");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        MediaType type = MediaType.get("text/plain");
        FileRequestBody body = new FileRequestBody(type, file);
        assertEquals(5, body.contentLength());
        assertSame(type, body.contentType());
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // The second write appends to the same buffer, giving "hellohello", so the file is read
        // again from its start.
        body.writeTo(buffer);
        assertEquals("hellohello", buffer.readUtf8());
    }

    @Test
    public void missingFileFailsTheWrite() {
        // A null content type is accepted, since only the length and the write are under test.
        FileRequestBody body = new FileRequestBody(null, new File(folder.getRoot(), "missing"));
        assertEquals(0, body.contentLength());
        try {
            // Okio.source throws FileNotFoundException, an IOException, when the file cannot be
            // opened, so reaching fail() means the write wrongly succeeded.
            body.writeTo(new Buffer());
            fail();
        } catch (IOException expected) {
        }
    }
}
