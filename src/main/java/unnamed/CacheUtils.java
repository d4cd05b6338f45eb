package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Static helpers for reading, writing and downloading files under an app-private directory
 * obtained from Context.getDir.
 */
public class CacheUtils {

	private static final String TAG = CacheUtils.class.getSimpleName();

	/**
	 * Opens a stream on cache
	 *
	 * @param context the Context provided
	 * @param cacheDir the cache directory name
	 * @param fileName the path of the file inside the cache directory
	 * @return FileOutputStream the stream opened on cache, null if it can not be opened.
	 */
	public static FileOutputStream openCacheOutput(Context context, String cacheDir, String fileName) {

		if (context == null || fileName == null || cacheDir == null) return null;

		// getDir creates the directory when it does not exist.
		File checkFile = context.getDir(cacheDir, Context.MODE_PRIVATE);

		if (checkFile == null || !checkFile.exists()) {
			return null;
		}

		// create the folder structure: every sub-path but the last one is a folder
		String[] paths = fileName.split("/");
		for (int i = 0; i < paths.length - 1; i++) {

			checkFile = new File(checkFile, paths[i]);
			if (!checkFile.exists()) {
				// The mkdir result is not checked; a folder that could not be created shows up as
				// a null return below.
				checkFile.mkdir();
			}
		}

		// the last element in paths is the name of the file
		String name = paths[paths.length - 1];

		File fNew = new File(checkFile, name);

		FileOutputStream out = null;
		try {
			// Truncates any existing file; a FileNotFoundException gives null instead of an
			// exception.
			out = new FileOutputStream(fNew);
		} catch (FileNotFoundException e) {
		}
		return out;
	}

	/**
	 * Reads an object from cache
	 *
	 * @param context  the Context provided
	 * @param cacheDir the cache Directory
	 * @param fileName the name used to store the object in the cache
	 * @return the retrieved object, null if the operation failed
	 */
	public static Object readCachedObject(Context context, String cacheDir, String fileName) {
		Object retrievedObject = null;

		File checkFile = context.getDir(cacheDir, Context.MODE_PRIVATE);

		if (checkFile != null && checkFile.exists()) {

			// every sub-path but the last one is a folder
			String[] paths = fileName.split("/");
			// Unlike openCacheOutput, no folders are created here, so a missing path makes the
			// read fail and return null.
			for (int i = 0; i < paths.length - 1; i++) {
				checkFile = new File(checkFile, paths[i]);
			}

			// info file name
			String infoFileName = paths[paths.length - 1];

			checkFile = new File(checkFile, infoFileName);


			InputStream in = null;
			try {
				// open input stream, chain buffered input stream and object input stream
				in = new FileInputStream(checkFile);
				InputStream bufferedIn = new BufferedInputStream(in);
				ObjectInputStream objectIn = new ObjectInputStream(bufferedIn);
				// read object
				retrievedObject = objectIn.readObject();
				// close object
				objectIn.close();
			} catch (Exception e) {
				// Any failure, such as a missing file or an unknown class, is logged and null is
				// returned.
				AdUtils.log(TAG, e.getMessage());
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
				}
			}
		}

		return retrievedObject;
	}

	/**
	 * Downloads content of an url as a String
	 *
	 * @param urlString
	 * @return the String object that was read, null if error
	 */
	public static String downloadString(String urlString) {
		String objectContent = null;
		// url
		URL url = null;
		try {
			url = new URL(urlString);
			// A malformed URL gives null rather than an exception.
			objectContent = downloadUrl(url);
		} catch (MalformedURLException e) {
		}

		return objectContent;
	}

	/**
	 * Downloads the asset as a string
	 *
	 * @param url
	 * @return the url asset content as a string, null in case the asset couldn't be loaded
	 */
	public static String downloadUrl(URL url) {
		return downloadContent(url, null);
	}

	/**
	 * Downloads the asset as a string
	 *
	 * @param url
	 * @param redirectedUrl if not empty, its first element receives the url of the connection
	 * @return the url asset content as a string, null in case the asset couldn't be loaded
	 */
	public static String downloadContent(URL url, String[] redirectedUrl) {
		String result = null;

		InputStream in = null;

		BufferedInputStream bis = null;
		ByteArrayOutputStream baos = null;
		try {
			URLConnection cnx = url.openConnection();
			in = cnx.getInputStream();

			// Read after getInputStream, so it holds the connection's final URL when redirects
			// were followed.
			if (redirectedUrl != null && redirectedUrl.length > 0) {
				redirectedUrl[0] = cnx.getURL().toString();
			}

			int bufSize = 4096;
			bis = new BufferedInputStream(in, bufSize);
			int ressize = 0;
			baos = new ByteArrayOutputStream(bufSize);
			byte[] buf = new byte[bufSize];
			// ressize starts at 0, so the first write is empty; reading stops at end of stream
			// (-1).
			for (; ressize != -1; ressize = bis.read(buf)) {
				baos.write(buf, 0, ressize);
			}

		} catch (IOException e) {
			// A failed read returns null rather than the bytes buffered so far.
			baos = null;
		} finally {
			try {
				if (baos != null) {
					// Decoded with the platform default charset.
					result = baos.toString();
					baos.close();
				}
				if (bis != null) {
					bis.close();
				}
			} catch (IOException e) {
			}
		}

		return result;
	}

	@SuppressLint("NewApi")
	public static void installHttpCache(Context context) {
		// The cache is installed only on API 14 and above, which is why NewApi is suppressed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				// Installs at most once per process; a cache that is already installed is kept.
				if (HttpResponseCache.getInstalled() == null) {
					// 10 × 1024 × 1024 = 10,485,760 bytes.
					long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
					File httpCacheDir = new File(context.getApplicationContext()
							.getCacheDir(), "http");
					HttpResponseCache
							.install(httpCacheDir, httpCacheSize);
				}
			} catch (Exception httpResponseCacheNotAvailable) {
				Log.d(TAG, "HTTP response cache is unavailable.");
			}
		}
	}

	/**
	 * Downloads and saves the asset to cache
	 *
	 * @param context  Context from where caching initiated
	 * @param url      url from where to download
	 * @param cacheDir the cache Directory
	 * @param fileName path to the asset to be stored
	 */
	public static void downloadToCache(Context context, String url, String cacheDir, String fileName) {
		// connection info
		URLConnection cnx = null;
		BufferedInputStream bis = null;
		FileOutputStream out = null;

		try {

			try {

				// create connection to the URL
				cnx = new URL(url).openConnection();
				// Connect and read time out after 3 seconds each; a timeout surfaces as an
				// IOException.
				cnx.setConnectTimeout(3000);
				cnx.setReadTimeout(3000);

				// open inputstream
				InputStream in = cnx.getInputStream();


				int bufSize = 4096;
				bis = new BufferedInputStream(in, bufSize);


				// The cache file is opened only after the connection succeeds, so a failed
				// connection leaves no empty file.
				out = openCacheOutput(context, cacheDir, fileName);

				if (out == null) {
					// Turns the null return into an IOException so it reaches the caller like
					// other I/O failures.
					throw new FileNotFoundException("Can not write file to location :" + cacheDir + "/" + fileName);
				}
				int ressize = 0;
				byte[] buf = new byte[bufSize];
				for (; ressize != -1; ressize = bis.read(buf)) {
					out.write(buf, 0, ressize);
				}

			} finally {
				// Both streams are closed even when copying fails.
				if (out != null) {
					out.close();
				}
				if (bis != null) {
					bis.close();
				}
			}
		} catch (IOException e) {
			// I/O errors reach the caller although the method declares no exception
			throw CacheUtils.<RuntimeException>sneakyThrow(e);
		}
	}

	/**
	 * Deletes location from our cache either recursively (if it is a folder) or flat (if it is a file)
	 *
	 * @param location The location to delete.
	 */
	public static void deleteRecursively(File location) {
		// if this is a directory, delete all its children files and folders
		if (location.isDirectory()) {
			// Children are deleted first because File.delete does not remove a non-empty
			// directory.
			File[] toDelete = location.listFiles();
			for (File aToDelete : toDelete) {
				deleteRecursively(aToDelete);
			}
		}

		// finally, delete this item
		location.delete();
	}

	/**
	 * Writes an object to the cache
	 *
	 * @param context  Context used for caching
	 * @param object   The object to write
	 * @param cacheDir The cache directory used
	 * @param fileName the  path used for caching
	 * @return true if write operation is OK, false otherwise
	 */
	public static boolean writeCachedObject(Context context, Serializable object, String cacheDir, String fileName) {
		boolean isOk = false;

		ObjectOutputStream objectOut = null;
		FileOutputStream fos = null;
		try {
			// Any failure, including a null stream from openCacheOutput, ends in false rather than
			// an exception.
			fos = openCacheOutput(context, cacheDir, fileName);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			objectOut = new ObjectOutputStream(bos);
			objectOut.writeObject(object);
			objectOut.flush();
			objectOut.close();
			// Set only after close succeeds, so a failed flush or close also reports false.
			isOk = true;
		} catch (Exception ex) {
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
			}
		}

		return isOk;
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the checked exception escapes unwrapped; the return type
		// only lets callers write throw.
		throw (T) thrown;
	}

}
