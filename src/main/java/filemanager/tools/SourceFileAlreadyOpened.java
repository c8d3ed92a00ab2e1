package filemanager.tools;

/**
 * eccezione che indica che si ha provato ad aprire un file che era già visibile
 */
public class SourceFileAlreadyOpened extends FileManagerException {

    /**
     * The argument is the location, built into the message.
     */
    public SourceFileAlreadyOpened(String location) {
        super("The file "+location+" is already opened");
    }

    public SourceFileAlreadyOpened() {
    }

}
