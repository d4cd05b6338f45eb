/*
 * Stores cached response bodies as files in one directory. Each file is named by
 * PersistentFileNameGenerator from the request id plus a .content suffix, so the same id and user
 * key always map to the same file. Both factory methods return a FileResource over that file and
 * rethrow IOExceptions without wrapping them.
 */
package org.apache.http.impl.client.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.cache.InputLimit;
import org.apache.http.client.cache.Resource;
import org.apache.http.client.cache.ResourceFactory;

/**
 * Implementación de un ResourceFactory. Genera un nombre de archivo de
 * contenido y lo guarda en un directorio base.
 * 
 */
public class PersistentFileResourceFactory implements ResourceFactory {

	private final File cacheDir;
	private final PersistentFileNameGenerator fileNameGen;

	public PersistentFileResourceFactory(final File cacheDir) {
		this.cacheDir = cacheDir;

		this.fileNameGen = new PersistentFileNameGenerator();
	}

	public PersistentFileResourceFactory(final File cacheDir,
			String uniqueUserKey) {
		this.cacheDir = cacheDir;

		this.fileNameGen = new PersistentFileNameGenerator(uniqueUserKey);
	}

	/**
	 * Devuelve un file donde guardar el contenido de una respuesta cacheable
	 */
	private File generateUniqueCacheFile(final String requestId) {
		// This .content name matches the file that PersistentHttpCacheStorage.removeEntry deletes,
		// provided both classes use the same user key.
		return new File(this.cacheDir, fileNameGen.generate(requestId)
				+ ".content");

	}

	@Override
	public Resource copy(String requestId, Resource resource) {
		try {
			File file = generateUniqueCacheFile(requestId);
			// A FileResource source is copied file to file. Any other resource is streamed from
			// its input stream into the new file.
			if (resource instanceof FileResource) {
				FileResource frc = (FileResource) resource;
				IOUtils.copyFile(frc.getFile(), file);
			} else {
				FileOutputStream out = new FileOutputStream(file);

				InputStream in = resource.getInputStream();

				IOUtils.copyAndClose(in, out);
			}
			return new FileResource(file);
		} catch (final IOException ex) {
			// The IOException escapes as itself, not wrapped, even though copy declares no checked
			// exceptions. The outer throw only lets the method end without a return.
			throw PersistentFileResourceFactory.<RuntimeException>sneakyThrow(ex);
		}
	}

	@Override
	public Resource generate(String requestId, InputStream inputStream,
			InputLimit limit) {
		try {
			final File file = generateUniqueCacheFile(requestId);
			final FileOutputStream out = new FileOutputStream(file);

			try {
				final byte[] buffer = new byte[2048];
				int l;
				long total = 0;
				while ((l = inputStream.read(buffer)) != -1) {
					out.write(buffer, 0, l);
					total += l;
					// The chunk that crosses the limit has already been written when the check
					// runs, so the file can hold up to 2048 bytes beyond the limit before reached
					// is signaled and the loop stops. A total exactly equal to the limit does not
					// trigger it.
					if (limit != null && total > limit.getValue()) {
						limit.reached();
						break;
					}
				}
			} finally {
				// Closing in finally releases the file even when read or write throws. The
				// resource is returned only when no exception occurred.
				out.close();
			}
			return new FileResource(file);
		} catch (final IOException ex) {
			throw PersistentFileResourceFactory.<RuntimeException>sneakyThrow(ex);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
