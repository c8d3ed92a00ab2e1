package filemanager.tools;

/**
 * associa la posizione da cui un file è stato aperto al wrapper letto da lì
 */
public class FileAllocator {

    // la posizione del file (cambia con il save as)
    private String location;

    // il contenuto letto
    private ISourceWrapper source;

    /**
     * Pairs a location with the wrapper read from it.
     */
    public FileAllocator(String location, ISourceWrapper source) {
        super();
        this.location = location;
        this.source = source;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Only the location can change. The source keeps the same wrapper for the allocator's whole
     * life.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public ISourceWrapper getSource() {
        return source;
    }

}
