/*
 * Cookie contract with a single method that exposes the cookie's ISourceWrapper.
 */
package filemanager.tools.cookies;

import filemanager.tools.ISourceWrapper;

public interface IFileManagerCookie {

	public ISourceWrapper getSourceWrapper();
	
}
