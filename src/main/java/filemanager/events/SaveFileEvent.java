/*
 * Fired by saveFile after saveSource returns; changeLocationAndSave therefore publishes it twice
 * for one save.
 */
package filemanager.events;

import filemanager.tools.AbstractFileToolsEvent;
import filemanager.tools.ISourceWrapper;

public class SaveFileEvent extends AbstractFileToolsEvent implements IFileToolsEvent {

    public SaveFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
    
    
}
