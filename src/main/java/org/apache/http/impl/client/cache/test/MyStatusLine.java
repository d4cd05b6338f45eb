/*
 * Holder of a status code, an optional reason phrase and a nested protocol element, read back
 * through the annotated constructor.
 */
package org.apache.http.impl.client.cache.test;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The status line of a cached response, as stored in the ".xmlheaders" file.
 */
@Root
public class MyStatusLine {

	@Element
	public int statusCode;

	// A response may come with an empty reason phrase.
	@Element(required = false)
	public String reasonPhrase;

	/**
	 * Written as a nested element with its own name, major and minor.
	 */
	@Element
	public MyProtocolVersion protocol;

	/**
	 * reasonPhrase is optional here as on the field, so an entry stored without one still reads
	 * back, with null.
	 */
	public MyStatusLine(@Element(name = "statusCode") int statusCode,
			@Element(name = "reasonPhrase", required = false) String reasonPhrase,
			@Element(name = "protocol") MyProtocolVersion protocol) {
		this.statusCode = statusCode;
		this.reasonPhrase = reasonPhrase;
		this.protocol = protocol;
	}
}
