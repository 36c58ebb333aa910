/*
 * Checks the app's gzip, file, stream and id-cache helpers, using a temporary folder and in-memory
 * streams so no real app files are touched.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileAndStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void gzipRoundTripsAndRejectsEmptyInput() throws Exception {
        // Decompressing with the JDK's own GZIPInputStream confirms the output is standard gzip
        // and that the text is encoded in the given charset.
        byte[] packed = GzipUtil.gzipCompress("红包 reward", "UTF-8");
        ByteArrayOutputStream unpacked = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
            in.transferTo(unpacked);
        }
        assertArrayEquals("红包 reward".getBytes(StandardCharsets.UTF_8), unpacked.toByteArray());

        // Empty input, null input and an unknown charset each give null instead of throwing.
        assertNull(GzipUtil.gzipCompress("", "UTF-8"));
        assertNull(GzipUtil.gzipCompress(null, "UTF-8"));
        assertNull(GzipUtil.gzipCompress("x", "no-such-charset"));
    }

    @Test
    public void fileWritesAppendsAndReads() throws Exception {
        File dir = folder.getRoot();
        // Writing with append false creates or overwrites the file, while append true adds to its
        // end, which gives the joined text read back.
        FileUtil.writeText("first line\n", dir, "notes.txt", false);
        FileUtil.writeText("second", dir, "notes.txt", true);
        assertEquals("first line\nsecond", FileUtil.readText(new File(dir, "notes.txt")));

        FileUtil.writeText("over", dir, "notes.txt", false);
        // Reading the bytes directly, not through FileUtil, confirms that the overwrite replaced
        // the earlier content on disk.
        assertEquals("over", new String(Files.readAllBytes(new File(dir, "notes.txt").toPath()), StandardCharsets.UTF_8));
        // A missing file reads as null rather than throwing.
        assertNull(FileUtil.readText(new File(dir, "missing.txt")));
        // Asking for a child path under a regular file yields null.
        assertNull(FileUtil.getFile(new File(dir, "notes.txt"), "child", true));
    }

    @Test
    public void streamIsReadAsItIs() {
        String text = StreamUtil.readStream(new ByteArrayInputStream("a\nb\r\nc\n".getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        // Line endings are kept exactly as read, including the CRLF and the trailing newline.
        assertEquals("a\nb\r\nc\n", text);
    }

    @Test
    public void cachedIdAnswersOnce() throws Exception {
        // Presetting the cached id lets fetchId answer without a context.
        IdCache.cachedId = "id-1";
        List<String> answers = new CopyOnWriteArrayList<>();
        IdCache.fetchId(null, answers::add);
        // The pause gives any second, late answer time to arrive, so the single-element check
        // proves the callback ran only once.
        Thread.sleep(500);
        assertEquals(Arrays.asList("id-1"), answers);
    }
}
