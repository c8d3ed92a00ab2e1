/*
 * Carries one source wrapper, kept by AbstractFileToolsEvent and returned by getFile; adds no
 * state.
 */
package filemanager.events;

import filemanager.tools.AbstractFileToolsEvent;
import filemanager.tools.ISourceWrapper;

public class ModifyFileEvent extends AbstractFileToolsEvent implements IFileToolsEvent {

    public ModifyFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
    
    
}
