/*
 * Concrete cookie adding nothing beyond the base class, which stores the wrapper passed to its
 * constructor.
 */
package filemanager.tools.cookies;

import filemanager.tools.ISourceWrapper;

public class OpenedFileManagerCookie extends AbstractFileManagerCookie implements IFileManagerCookie {

	public OpenedFileManagerCookie(ISourceWrapper sourceWrapper) {
		super(sourceWrapper);
	}

}
