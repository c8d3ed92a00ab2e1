/*
 * Concrete cookie with no state of its own; its constructor hands the wrapper to the base class to
 * store.
 */
package filemanager.tools.cookies;

import filemanager.tools.ISourceWrapper;

public class SavableFileManagerCookie extends AbstractFileManagerCookie implements IFileManagerCookie {

	public SavableFileManagerCookie(ISourceWrapper sourceWrapper) {
		super(sourceWrapper);
	}

}
