package filemanager.tools;

/**
 * eccezione che indica un problema generico di una modulo file manager
 */
public class FileManagerException extends Exception {

    public FileManagerException() {
        super();
    }

    public FileManagerException(String msg) {
        super(msg);
    }
}
