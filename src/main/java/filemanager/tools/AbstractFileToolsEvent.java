package filemanager.tools;

import filemanager.events.IFileToolsEvent;

/**
 * semplicemente implementa l'interfaccia e prevede un oggetto per un save, 
 * ma potrebbe essere qualunque aggiornamento
 */
public abstract class AbstractFileToolsEvent implements IFileToolsEvent {

    /**
     * getter
     * @return 
     */
    public ISourceWrapper getSourceFile() {
        return sourceFile;
    }

    /**
     * setter
     * @param sourceFile 
     */
    public void setSourceFile(ISourceWrapper sourceFile) {
        this.sourceFile = sourceFile;
    }
    
    // campo
    private ISourceWrapper sourceFile;

    public AbstractFileToolsEvent(ISourceWrapper sourceFile) {
        super();
        this.sourceFile = sourceFile;
    }

    
    
    @Override
    public ISourceWrapper getFile() {
        return sourceFile;
    }
    
}
