/*
 * Fired by addFile with the freshly read wrapper, after registration and the recent-list update.
 */
package filemanager.events;

import filemanager.tools.AbstractFileToolsEvent;
import filemanager.tools.ISourceWrapper;

public class OpenFileEvent extends AbstractFileToolsEvent implements IFileToolsEvent {

    public OpenFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
    
}
