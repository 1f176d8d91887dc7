package e;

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
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheFileEachTime() throws IOException {
        File file = folder.newFile("body.txt");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        t type = new t("text/plain");
        a0 body = new a0(type, file);
        assertEquals(5, body.a());
        assertSame(type, body.b());
        Buffer buffer = new Buffer();
        body.a(new f.f_2(buffer));
        body.a(new f.f_2(buffer));
        assertEquals("hellohello", buffer.readUtf8());
    }

    @Test
    public void missingFileFailsTheWrite() {
        a0 body = new a0(null, new File(folder.getRoot(), "missing"));
        assertEquals(0, body.a());
        try {
            body.a(new f.f_2(new Buffer()));
            fail();
        } catch (IOException expected) {
        }
    }
}
