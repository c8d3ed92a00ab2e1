/*
 * Wraps one source wrapper, exposed through getFile and getSourceFile; setSourceFile can later
 * replace it.
 */
package filemanager.events;

import filemanager.tools.AbstractFileToolsEvent;
import filemanager.tools.ISourceWrapper;

public class ToSaveFileEvent extends AbstractFileToolsEvent implements IFileToolsEvent {

    public ToSaveFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
    
    
}
