package com.cylavo.androidgame.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A simple interface to provide file access. Allows to access files in the
 * asset folder or from the external storage (SD Card).
 * 
 */
public interface FileIO {
	/**
	 * Reads a file from the assets folder. The filename is
	 * relative to the assets folder. If you have a subdirectory
	 * in the assets folder, add this to filename, e.g. subdir/myfile.png
	 * 
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public InputStream readAsset(String fileName) throws IOException;
	
	/**
	 * Reads a file from the internal storage.
	 * 
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public InputStream readFile(String fileName) throws IOException;
	
	/**
	 * Writes a file from the internal storage.
	 * 
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public OutputStream WriteFile(String fileName) throws IOException;
}
