/*
 * Base cookie holding one ISourceWrapper, set by the constructor and replaceable, which
 * getSourceWrapper returns for IFileManagerCookie.
 */
package filemanager.tools.cookies;

import filemanager.tools.ISourceWrapper;

public abstract class AbstractFileManagerCookie implements IFileManagerCookie {

	private ISourceWrapper sourceWrapper;

	public AbstractFileManagerCookie(ISourceWrapper sourceWrapper) {
		this.sourceWrapper=sourceWrapper;
	}
		
	public ISourceWrapper getSourceWrapper() {
		return sourceWrapper;
	}

	/**
	 * Later getSourceWrapper calls return this replacement.
	 */
	public void setSourceWrapper(ISourceWrapper sourceWrapper) {
		this.sourceWrapper = sourceWrapper;
	}

	

}
