package filemanager.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.util.NbBundle;

public class FileToolsTest {

    @Test
    public void pathHelpers() {
        String location = File.separator + "dir" + File.separator + "name.txt";
        assertEquals(".txt", FileTools.getExtension(location));
        assertEquals("name.txt", FileTools.getFileName(location));
        assertNull(FileTools.getExtension(""));
        assertNull(FileTools.getFileName(null));
    }

    @Test
    public void dialogFilterAndQuestion(@TempDir Path dir) throws Exception {
        ChangeableFilter filter = new ChangeableFilter(new AbstractFileManagerTest.TextReader("first"));
        assertTrue(filter.accept(dir.toFile()));
        assertTrue(filter.accept(Files.createFile(dir.resolve("A.TXT")).toFile()));
        assertFalse(filter.accept(Files.createFile(dir.resolve("a.xyz")).toFile()));
        assertEquals("text files", filter.getDescription());
        assertFalse(NbBundle.getMessage(FileTools.class, "actions.override.confirm").isEmpty());
    }
}
