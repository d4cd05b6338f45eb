/*
 * Keeps HTTP cache entries on disk as XML, one file per request id, next to the body files from
 * PersistentFileResourceFactory. putEntry converts an entry to a MyEntry holding epoch-millisecond
 * dates, a header map, the body's absolute path, the variant map and the status line, then writes
 * it with a Simple XML Persister. getEntry reads the file back and rebuilds the entry. Every
 * public method is synchronized on the instance, so updateEntry's read, callback and write are not
 * interleaved with other calls on the same object.
 */
package org.apache.http.impl.client.cache;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.ProtocolVersion;
import org.apache.http.client.cache.HttpCacheEntry;
import org.apache.http.client.cache.HttpCacheStorage;
import org.apache.http.client.cache.HttpCacheUpdateCallback;
import org.apache.http.impl.client.cache.test.MyEntry;
import org.apache.http.impl.client.cache.test.MyProtocolVersion;
import org.apache.http.impl.client.cache.test.MyStatusLine;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicStatusLine;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class PersistentHttpCacheStorage implements HttpCacheStorage {

	private final File cacheDir;
	private final PersistentFileNameGenerator fileNameGen;

	public PersistentHttpCacheStorage(final File cacheDir) {

		this.cacheDir = cacheDir;

		this.fileNameGen = new PersistentFileNameGenerator();
	}

	public PersistentHttpCacheStorage(final File cacheDir, String uniqueUserKey) {

		this.cacheDir = cacheDir;

		this.fileNameGen = new PersistentFileNameGenerator(uniqueUserKey);
	}

	/**
	 * Headers come back from a map, so their order is not kept. The body is re-bound to the stored
	 * file path. The variant map comes back as it was stored.
	 */
	private HttpCacheEntry fromMyEntry(MyEntry myentry) {
		// protocolo 1.x del statusline (version)
		ProtocolVersion version = new ProtocolVersion(
				myentry.statusLine.protocol.name,
				myentry.statusLine.protocol.major,
				myentry.statusLine.protocol.minor);

		// Status Line
		BasicStatusLine statusLine = new BasicStatusLine(version,
				myentry.statusLine.statusCode, myentry.statusLine.reasonPhrase);

		// Headers
		Header[] responseHeaders = new Header[myentry.responseHeaders.size()];
		int iHeader = 0;

		// The array is filled in the map's iteration order, one header per stored name.
		for (String key : myentry.responseHeaders.keySet()) {
			responseHeaders[iHeader] = new BasicHeader(key,
					myentry.responseHeaders.get(key));
			iHeader++;
		}

		// Respuesta cacheada completa.
		return new HttpCacheEntry(new Date(myentry.requestDate), new Date(
				myentry.responseDate), statusLine, responseHeaders,
				new FileResource(new File(myentry.resourceFilePath)), myentry.variantMap);

	}

	private MyEntry toMyEntry(HttpCacheEntry httpcacheEntry) {

		MyEntry myEntry = new MyEntry();

		// Dates are kept as epoch milliseconds and rebuilt with new Date in fromMyEntry.
		myEntry.responseDate = httpcacheEntry.getResponseDate().getTime();
		myEntry.requestDate = httpcacheEntry.getRequestDate().getTime();

		myEntry.responseHeaders = new HashMap<String, String>(
				httpcacheEntry.getAllHeaders().length);
		for (Header header : httpcacheEntry.getAllHeaders()) {
			// Repeated header names collapse, because put overwrites. Only the last value for each
			// name is stored.
			myEntry.responseHeaders.put(header.getName(), header.getValue());
		}

		// convert resource as a file as resourceFilepath
		FileResource fResource = (FileResource) httpcacheEntry.getResource();
		// Only the body's absolute path is saved, not its bytes, and fromMyEntry binds a new
		// FileResource to that path. A body that is not a FileResource throws ClassCastException
		// at the cast above.
		myEntry.resourceFilePath = fResource.getFile().getAbsolutePath();
		myEntry.variantMap = httpcacheEntry.getVariantMap();

		// Protocol name, major and minor are copied so that fromMyEntry can rebuild the
		// ProtocolVersion.
		MyProtocolVersion protocolVersion = new MyProtocolVersion(httpcacheEntry.getStatusLine().getProtocolVersion().getProtocol(),httpcacheEntry.getStatusLine().getProtocolVersion().getMajor(),httpcacheEntry.getStatusLine().getProtocolVersion().getMinor());
		myEntry.statusLine = new MyStatusLine(httpcacheEntry
				.getStatusLine().getStatusCode(), httpcacheEntry
				.getStatusLine().getReasonPhrase(), protocolVersion);

		return myEntry;
	}
	
	 
	
	@Override
	public synchronized HttpCacheEntry getEntry(final String requestId) {
		
		
		// The path is cacheDir, the platform separator, the generated name and .xmlheaders.
		// putEntry and removeEntry build the same path.
		final File file = new File(this.cacheDir + System.getProperty("file.separator")
				+  this.fileNameGen.generate(requestId) + ".xmlheaders");
		
		// A missing file counts as no entry, and the method returns null.
		if (file.exists()){
		
			Serializer serializer = new Persister();
			
			try {
				
				MyEntry entry = serializer.read(MyEntry.class, file );
				return this.fromMyEntry(entry);

			} catch (Exception e1) {
				// A read or conversion failure is printed and also ends in null, the same as a
				// miss.
				e1.printStackTrace();
			}
			
    	}
		
		return null;
	}

	@Override
	public synchronized void putEntry(final String requestId,
			final HttpCacheEntry httpcacheEntry) {
		
		//make sure the resource is a FileResource
		final FileResource fResc = (FileResource) httpcacheEntry.getResource();
			
			//convert to the serializable entry
			MyEntry entry = this.toMyEntry(httpcacheEntry);
			
			// The FileResource cast above runs before any file is created, so a wrong resource
			// type throws with nothing written.
			Serializer serializer = new Persister();
			
			
			//write the .xmlheaders
			File file = new File(this.cacheDir + System.getProperty("file.separator")
					+ this.fileNameGen.generate(requestId) + ".xmlheaders");
			
			try {
				file.createNewFile();
			} catch (IOException e1) {
				// A failure to create the file reaches the caller as the original IOException,
				// while a serialization failure below is only printed.
				throw PersistentHttpCacheStorage.<RuntimeException>sneakyThrow(e1);
			}
			
			try {
				serializer.write(entry, file );
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		
		
	}

	@Override
	public synchronized void removeEntry(final String requestId) {
		
		// Builds both names the same way as getEntry and PersistentFileResourceFactory, so the
		// header XML and the body file for this id are removed together. The results of delete are
		// ignored.
		final File fileHea = new File(this.cacheDir + System.getProperty("file.separator")
				+ this.fileNameGen.generate(requestId) + ".xmlheaders");
		
		final File fileCont = new File(this.cacheDir + System.getProperty("file.separator")
				+ this.fileNameGen.generate(requestId) + ".content");
		
			// A missing file is skipped without error.
			fileHea.delete();

			fileCont.delete();
		
		

	}

	@Override
	public synchronized void updateEntry(final String requestId,
			final HttpCacheUpdateCallback callback) throws IOException
 {

		// getEntry returns null for a missing or unreadable entry, so the callback can receive
		// null.
		HttpCacheEntry ce = this.getEntry(requestId);
		HttpCacheEntry newCe = callback.update(ce);

		// The callback's result is written back under the same id. Because getEntry and putEntry
		// lock the same instance that this method already holds, the whole update runs as one
		// step.
		this.putEntry(requestId, newCe);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
