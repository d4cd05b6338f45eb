/*
 * File filter that accepts a file exactly when it is a directory.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class DirectoryFilter
implements FileFilter {

	final DirectoryScanner owner;

	DirectoryFilter(DirectoryScanner scanner) {
		owner = scanner;
	}

	@Override
	public boolean accept(File file) {
		return file.isDirectory();
	}
}
