package filemanager.tools;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * filtro delle dialog: mostra le cartelle e i files del tipo del reader passato
 */
public class ChangeableFilter extends FileFilter {

    // il reader che indica l'estensione supportata
    private IFileSourceReaderAndWriter reader;

    public ChangeableFilter(IFileSourceReaderAndWriter reader) {
        super();
        this.reader = reader;
    }

    @Override
    public boolean accept(File f) {
        // le cartelle restano visibili per potersi muovere
        return f.isDirectory() || f.getName().toLowerCase().endsWith(reader.getExtension());
    }

    @Override
    public String getDescription() {
        // The label shown in the dialog comes from the reader, so it always matches the filtered
        // extension.
        return reader.getDescription();
    }

}
