package filemanager.events;

import filemanager.tools.ISourceWrapper;

/**
 * Marker for what the manager last did; the file is the wrapper the action touched.
 */
public interface IFileToolsEvent {

    /**
     *  
     * @return the file on which this action has been performed
     */
    public ISourceWrapper getFile();
    
}
