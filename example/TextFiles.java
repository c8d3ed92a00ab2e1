/*
 * Runs a small manager for ".txt" files. The TXT reader-writer is registered with the manager, and
 * a listener prints every event the manager fires. With no arguments, the file to open and the
 * place to save it come from dialogs. Otherwise each argument is opened, and every file that
 * opened is edited and saved. The first of them is then saved again as a copy.
 */
import filemanager.events.IFileToolsEvent;
import filemanager.events.ModifyFileEvent;
import filemanager.tools.AbstractFileManager;
import filemanager.tools.FileManagerException;
import filemanager.tools.FileTools;
import filemanager.tools.IFileSourceReaderAndWriter;
import filemanager.tools.ISourceWrapper;
import filemanager.tools.cookies.SavableFileManagerCookie;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * il modulo dei files di testo: un manager con un lettore-scrittore per ".txt"
 */
public class TextFiles extends AbstractFileManager {

    /** il testo di un file, il nome è quello del file senza l'estensione */
    static class Text implements ISourceWrapper {
        private final String name;
        private String text;
        Text(String location, String text) {
            String fileName = FileTools.getFileName(location);
            // Drops the extension from the file name by its length: for "/dir/notes.txt" the file
            // name is "notes.txt" and ".txt" has length 4, so the name becomes "notes".
            this.name = fileName.substring(0, fileName.length() - FileTools.getExtension(location).length());
            this.text = text;
        }
        public String getName() { return name; }
        /**
         * The PrintStream is not closed here because the caller owns the stream and closes it.
         */
        public void save(OutputStream out) { new PrintStream(out, true, StandardCharsets.UTF_8).print(text); }
        public Object getObject() { return text; }
    }

    static final IFileSourceReaderAndWriter TXT = new IFileSourceReaderAndWriter() {
        public ISourceWrapper readSource(String location) {
            try {
                return new Text(location, new String(Files.readAllBytes(Paths.get(location)), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new RuntimeException("cannot read " + location, e);
            }
        }
        public void saveSource(ISourceWrapper image, String location) {
            // With no options, Files.newOutputStream creates the file or truncates an existing
            // one, and try-with-resources closes it after the wrapper has written into it.
            try (OutputStream out = Files.newOutputStream(Paths.get(location))) {
                image.save(out);
            } catch (IOException e) {
                throw new RuntimeException("cannot write " + location, e);
            }
        }
        public String getExtension() { return ".txt"; }
        public String getDescription() { return "Text files"; }
    };

    TextFiles() throws FileManagerException {
        getFileReaderAndWriters().add(TXT);
    }

    public static void main(String[] args) throws Exception {
        TextFiles manager = new TextFiles();
        // Prints each event as its class name and the wrapper's name, for example "OpenFileEvent
        // notes".
        manager.addPropertyChangeListener(e -> System.out.println(e.getNewValue().getClass().getSimpleName()
                + " " + ((IFileToolsEvent) e.getNewValue()).getFile().getName()));
        if (args.length == 0) {
            // si sceglie il file e dove salvarlo con le dialog
            String location = FileTools.getLocationToRead(TXT);
            if (location == null) return;
            ISourceWrapper wrapper = manager.addFile(location);
            String newLocation = FileTools.chooseLocationToSave(TXT);
            if (newLocation != null) manager.changeLocationAndSave(wrapper, newLocation);
            manager.closeFile(wrapper);
            return;
        }
        List<ISourceWrapper> opened = new ArrayList<>();
        String first = null;
        for (String location : args) {
            try {
                opened.add(manager.addFile(location));
                // first is set only after addFile succeeds, so it is always the location of
                // opened.get(0).
                if (first == null) first = location;
            } catch (FileManagerException | RuntimeException e) {
                System.out.println("not opened: " + e.getMessage());
            }
        }
        for (ISourceWrapper wrapper : opened) {
            ((Text) wrapper).text += "edited by TextFiles\n";
            manager.setEvent(new ModifyFileEvent(wrapper));
            SavableFileManagerCookie cookie = new SavableFileManagerCookie(wrapper);
            manager.saveFile(cookie.getSourceWrapper());
        }
        if (first != null) {
            // The copy name cuts the length of ".txt" and appends "-copy.txt", so "notes.txt"
            // becomes "notes-copy.txt".
            manager.changeLocationAndSave(opened.get(0), first.substring(0, first.length() - TXT.getExtension().length()) + "-copy" + TXT.getExtension());
        }
        System.out.println("recent: " + manager.getRecentlyLocations());
        for (ISourceWrapper wrapper : opened) manager.closeFile(wrapper);
    }
}
