/*
 * Tests AbstractFileManager through a minimal text format. Text keeps the content in memory and
 * reports, as its name, the reader that built it. TextReader reads and writes UTF-8 files, and
 * TextManager registers one reader named "first" and records every fired event. Each test writes
 * its files into a fresh temporary directory and drives the manager. It then checks the fired
 * events, the file contents on disk, the recent-locations list, and the exceptions with their
 * messages.
 */
package filemanager.tools;

import static org.junit.jupiter.api.Assertions.*;

import filemanager.events.IFileToolsEvent;
import filemanager.events.OpenFileEvent;
import filemanager.events.SaveFileEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AbstractFileManagerTest {

    /**
     * JUnit injects a new temporary directory for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    /** un wrapper di testo: il reader che l'ha letto resta nel nome */
    static class Text implements ISourceWrapper {
        String text;
        /**
         * Returned by getName, so a test can tell which registered reader produced a wrapper.
         */
        final String readBy;
        Text(String text, String readBy) {
            this.text = text;
            this.readBy = readBy;
        }
        public String getName() {
            return readBy;
        }
        public void save(OutputStream out) {
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        public Object getObject() {
            return text;
        }
    }

    static class TextReader implements IFileSourceReaderAndWriter {
        final String name;
        TextReader(String name) {
            this.name = name;
        }
        public ISourceWrapper readSource(String location) {
            try {
                return new Text(read(location), name);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        public void saveSource(ISourceWrapper image, String location) {
            try (OutputStream out = Files.newOutputStream(Paths.get(location))) {
                image.save(out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        public String getExtension() {
            return ".txt";
        }
        public String getDescription() {
            return "text files";
        }
    }

    static class TextManager extends AbstractFileManager {
        final List<IFileToolsEvent> events = new ArrayList<>();
        TextManager(int handlerCapacity, int recentlyCapacity) throws FileManagerException {
            super(handlerCapacity, recentlyCapacity);
            getFileReaderAndWriters().add(new TextReader("first"));
            // Every event the manager fires is appended in firing order, and the cast expects each
            // new value to be an IFileToolsEvent.
            addPropertyChangeListener(e -> events.add((IFileToolsEvent) e.getNewValue()));
        }
    }

    /**
     * Writes the text to the named file inside the temporary directory, replacing any earlier
     * file, and returns its path as a string.
     */
    private String file(String name, String text) throws IOException {
        return Files.write(dir.resolve(name), text.getBytes(StandardCharsets.UTF_8)).toString();
    }

    static String read(String location) throws IOException {
        return new String(Files.readAllBytes(Paths.get(location)), StandardCharsets.UTF_8);
    }

    /**
     * Throws IndexOutOfBoundsException when no event has been fired yet.
     */
    private IFileToolsEvent last(TextManager manager) {
        return manager.events.get(manager.events.size() - 1);
    }

    @Test
    public void openFiresEventAndRemembersLocation() throws Exception {
        TextManager manager = new TextManager(5, 5);
        String a = file("a.txt", "alpha");
        ISourceWrapper wrapper = manager.addFile(a);
        assertEquals("alpha", wrapper.getObject());
        assertTrue(last(manager) instanceof OpenFileEvent);
        assertSame(wrapper, last(manager).getFile());
        // getEvent is expected to return the very object the listener last received.
        assertSame(last(manager), manager.getEvent());
        assertEquals(Arrays.asList(a), manager.getRecentlyLocations());
    }

    @Test
    public void closeFiresEventAndFreesLocation() throws Exception {
        TextManager manager = new TextManager(5, 5);
        String a = file("a.txt", "alpha");
        ISourceWrapper wrapper = manager.addFile(a);
        manager.closeFile(wrapper);
        assertTrue(last(manager) instanceof CloseFileEvent);
        assertSame(wrapper, last(manager).getFile());
        // After closing, the location opens again without a refusal and returns a freshly read
        // wrapper.
        assertNotSame(wrapper, manager.addFile(a));
    }

    @Test
    public void saveWritesThroughReader() throws Exception {
        TextManager manager = new TextManager(5, 5);
        String a = file("a.txt", "alpha");
        Text wrapper = (Text) manager.addFile(a);
        wrapper.text = "beta";
        manager.saveFile(wrapper);
        assertEquals("beta", read(a));
        assertTrue(last(manager) instanceof SaveFileEvent);
        assertSame(wrapper, last(manager).getFile());
    }

    @Test
    public void saveAsMovesFileAndRefusesOpenLocation() throws Exception {
        TextManager manager = new TextManager(5, 5);
        String a = file("a.txt", "alpha");
        String b = file("b.txt", "beta");
        ISourceWrapper wrapper = manager.addFile(a);
        manager.addFile(b);
        String c = dir.resolve("c.txt").toString();
        manager.changeLocationAndSave(wrapper, c);
        assertEquals("alpha", read(c));
        assertTrue(last(manager) instanceof SaveFileEvent);
        // After the save-as, neither the old location a nor the new c is expected among the recent
        // locations, so only b remains.
        assertEquals(Arrays.asList(b), manager.getRecentlyLocations());
        // b is still open, so moving the wrapper onto it is refused, and the reads that follow
        // show nothing was written to c or b.
        assertThrows(SourceFileAlreadyOpened.class, () -> manager.changeLocationAndSave(wrapper, b));
        assertEquals("alpha", read(c));
        assertEquals("beta", read(b));
    }

    @Test
    public void openRefusals() throws Exception {
        TextManager manager = new TextManager(5, 5);
        String a = file("a.txt", "alpha");
        manager.addFile(a);
        FileManagerException opened = assertThrows(SourceFileAlreadyOpened.class, () -> manager.addFile(a));
        assertEquals("The file " + a + " is already opened", opened.getMessage());
        FileManagerException unsupported = assertThrows(SourceFileNotSupported.class, () -> manager.addFile(file("a.xyz", "")));
        assertEquals("The extension .xyz is not supported", unsupported.getMessage());
        // Refused opens fire no event; only the first addFile produced one.
        assertEquals(1, manager.events.size());
    }

    @Test
    public void firstReaderOfAnExtensionIsUsed() throws Exception {
        TextManager manager = new TextManager(5, 5);
        // The second reader also claims ".txt"; getting the name "first" back shows the reader
        // registered earlier wins.
        manager.getFileReaderAndWriters().add(new TextReader("second"));
        assertEquals("first", manager.addFile(file("a.txt", "alpha")).getName());
    }

    @Test
    public void capacities() throws Exception {
        // Both capacities are two. After opening a, b and c, a has left the open files, so a opens
        // again, while c is still open and is refused. The final recent list [c, a] keeps the two
        // newest successful opens, oldest first. Since c stays ahead of a, the refused reopen of c
        // did not move it.
        TextManager manager = new TextManager(2, 2);
        String a = file("a.txt", "alpha");
        String b = file("b.txt", "beta");
        String c = file("c.txt", "gamma");
        manager.addFile(a);
        manager.addFile(b);
        manager.addFile(c);
        // a è stato tolto dagli aperti, b e c no
        manager.addFile(a);
        assertThrows(SourceFileAlreadyOpened.class, () -> manager.addFile(c));
        assertEquals(Arrays.asList(c, a), manager.getRecentlyLocations());
        // A capacity of zero for either limit is rejected by the constructor.
        assertThrows(FileManagerException.class, () -> new TextManager(0, 1));
        assertThrows(FileManagerException.class, () -> new TextManager(1, 0));
    }
}
