package filemanager.tools;

import java.io.File;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.openide.util.NbBundle;

/**
 * classe di tool x files
 */
public class FileTools {

    /**
     * ritorna l'estensione del file
     *
     * @param location la posizione del file
     * @return l'estensione (incluso il punto) oppure null se la location è
     * nulla o vuota
     */
    public static String getExtension(String location) {
        if (location != null && !("".equals(location))) {
            String[] split = location.split("\\.");
            return ("."+split[split.length-1]);
        }
        return null;
    }
    
    /**
     * ritorna il nome del file
     *
     * @param filePath la posizione del file
     * @return 
     */
    public static String getFileName(String filePath) {
        if (filePath != null && !("".equals(filePath))) {
            String[] split = filePath.split(Pattern.quote(System.getProperty("file.separator")));
            return split[split.length-1];
        }
        return null;
    }

    /**
     * fa comparire la dialog x scegliere un file che può essere letto dal
     * reader passato
     *
     * @param reader l'oggetto che indica l'estensione supportata
     * @return la location del file oppure null se non viene scelto un file
     * valido
     */
    public static String getLocationToRead(IFileSourceReaderAndWriter reader) {
        JFileChooser fc = new JFileChooser();
        // Only the reader's filter is offered, so the user sees just files of that type.
        fc.setAcceptAllFileFilterUsed(false);

        ChangeableFilter cf = new ChangeableFilter(reader);

        fc.setFileFilter(cf);

        int returnVal = fc.showOpenDialog(null);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // mi dà il file
            File file = fc.getSelectedFile();
            // prendo il path locale
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * fa comparire la dialog x scegliere una location dove un file che può
     * essere SALVATO dal reader passato dovrà essere messo
     *
     * @param reader l'oggetto che indica l'estensione supportata
     * @return la location del file in cui salvare oppure null se non viene
     * scelto un file valido
     */
    public static String chooseLocationToSave(IFileSourceReaderAndWriter reader) {
        JFileChooser fc = new JFileChooser();
        fc.setAcceptAllFileFilterUsed(false);
        ChangeableFilter cf = new ChangeableFilter(reader);
        fc.setFileFilter(cf);

        int returnVal = fc.showSaveDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            // Only the file name is lowercased, so the reader's extension must be lowercase to
            // match; otherwise it is appended, before the overwrite question.
            if (!(file.getName().toLowerCase().endsWith(reader.getExtension()))) {
                file = new File(file.getPath() + reader.getExtension());
            }
            // Returns null if the user answers No to overwriting; closing the dialog counts as
            // continuing.
            if (file.exists()) {
                String msg = NbBundle.getMessage(FileTools.class, "actions.override.confirm");
                int response = JOptionPane.showConfirmDialog(null, //Component
                        msg, //Message
                        "Confirm", //Title
                        JOptionPane.YES_NO_OPTION);
                if (response == JOptionPane.NO_OPTION) {
                    return null;
                }
            }
            return file.getPath();
        }
        return null;
    }
}
