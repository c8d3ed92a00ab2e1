/*
 * Fired by closeFile only after removing the allocator holding this exact wrapper instance.
 */
package filemanager.tools;

import filemanager.events.IFileToolsEvent;

public class CloseFileEvent extends AbstractFileToolsEvent implements IFileToolsEvent {

    public CloseFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
    
    
}
