package filemanager.tools;

/**
 * eccezione che indica che si ha provato ad aprire un file che non era
 * supportato da ciò che può anloizzare properties
 */
public class SourceFileNotSupported extends FileManagerException {

    public SourceFileNotSupported(String extension) {
        super("The extension "+extension+" is not supported");
    }

    public SourceFileNotSupported() {
    }
}
