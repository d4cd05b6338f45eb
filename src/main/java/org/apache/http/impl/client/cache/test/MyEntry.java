/*
 * Simple XML maps each field to an element. The two maps become lists of "header" and "variant"
 * elements with the key as a name attribute, and either list may be absent.
 */
package org.apache.http.impl.client.cache.test;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

/**
 * A cache entry's metadata as PersistentHttpCacheStorage writes it to the ".xmlheaders" file:
 * dates in milliseconds, status line, headers by name, the path of the ".content" file and, for a
 * response with a Vary header, the cache keys of its variants.
 */
@Root
public class MyEntry {

	/**
	 * Time of the request, in milliseconds.
	 */
	@Element
	public long requestDate;

	/**
	 * Time of the response, in milliseconds.
	 */
	@Element
	public long responseDate;

	@Element
	public MyStatusLine statusLine;

	/**
	 * A map holds one value per name, so repeated headers with the same name keep only one value.
	 */
	@ElementMap(entry = "header", key = "name", attribute = true, required = false)
	public Map<String, String> responseHeaders;

	@Element
	public String resourceFilePath;

	/**
	 * Starts empty, so an entry built in code has a map to fill.
	 */
	@ElementMap(entry = "variant", key = "key", attribute = true, required = false)
	public Map<String, String> variantMap = new HashMap<String, String>();
}
