/*
 * Tests the path helpers, the dialog filter and the save dialog of FileTools. The last test plays
 * the user from a second thread: it waits for each dialog to appear and acts on it on the Swing
 * event thread. Meanwhile the main thread blocks inside chooseLocationToSave until the dialogs
 * close.
 */
package filemanager.tools;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.util.NbBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class FileToolsTest {

    @Test
    public void pathHelpers() {
        String location = File.separator + "dir" + File.separator + "name.txt";
        assertEquals(".txt", FileTools.getExtension(location));
        assertEquals("name.txt", FileTools.getFileName(location));
        // Empty and null locations are expected to give null instead of throwing.
        assertNull(FileTools.getExtension(""));
        assertNull(FileTools.getFileName(null));
    }

    @Test
    public void dialogFilterAndQuestion(@TempDir Path dir) throws Exception {
        ChangeableFilter filter = new ChangeableFilter(new AbstractFileManagerTest.TextReader("first"));
        assertTrue(filter.accept(dir.toFile()));
        // The filter lowercases the file name, so "A.TXT" matches ".txt", while directories always
        // pass so the user can browse.
        assertTrue(filter.accept(Files.createFile(dir.resolve("A.TXT")).toFile()));
        assertFalse(filter.accept(Files.createFile(dir.resolve("a.xyz")).toFile()));
        assertEquals("text files", filter.getDescription());
        // The overwrite question's text must exist in the FileTools resource bundle.
        assertFalse(NbBundle.getMessage(FileTools.class, "actions.override.confirm").isEmpty());
    }

    /** un nome senza estensione che con l'estensione c'è già: si chiede, e No non salva */
    @Test
    public void saveDialogAsksBeforeOverwritingTheNameWithExtension(@TempDir Path dir) throws Exception {
        // Needs a real display; without one the test is skipped, not failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display: run under xvfb-run -a");
        Files.createFile(dir.resolve("a.txt"));
        Thread user = new Thread(() -> {
            JFileChooser chooser = showing(JFileChooser.class);
            SwingUtilities.invokeLater(() -> {
                // Changes to Swing components go through invokeLater because they belong to the
                // event thread.
                chooser.setSelectedFile(new File(dir.toFile(), "a"));
                chooser.approveSelection();
            });
            JOptionPane question = showing(JOptionPane.class);
            if (question != null) {
                SwingUtilities.invokeLater(() -> question.setValue(JOptionPane.NO_OPTION));
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if it is still polling after the test
        // ends.
        user.setDaemon(true);
        user.start();
        assertNull(FileTools.chooseLocationToSave(new AbstractFileManagerTest.TextReader("first")));
    }

    private static <T extends Component> T showing(Class<T> type) {
        // Polls all windows up to 100 times, 50 ms apart, so it gives up after about five seconds;
        // an interrupt also returns null.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                T found = window.isShowing() ? find(window, type) : null;
                if (found != null) {
                    return found;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the component tree that returns the first instance of type it finds.
     */
    private static <T extends Component> T find(Component component, Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
