package filemanager.tools;

/**
 * indica un problema di accesso al file
 */
public class FileNotFound extends FileManagerException {

    public FileNotFound() {
    }

    public FileNotFound(String msg) {
        super(msg);
    }
}
