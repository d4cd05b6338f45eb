/*
 * Holder of a protocol name and its major and minor numbers, read back through the annotated
 * constructor.
 */
package org.apache.http.impl.client.cache.test;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The protocol of a cached status line ("HTTP", 1, 1), as stored in the ".xmlheaders" file.
 */
@Root
public class MyProtocolVersion {

	@Element
	public String name;

	@Element
	public int major;

	@Element
	public int minor;

	/**
	 * Simple XML matches these parameters to the elements by name. With no no-argument
	 * constructor, reading depends on this one.
	 */
	public MyProtocolVersion(@Element(name = "name") String name,
			@Element(name = "major") int major,
			@Element(name = "minor") int minor) {
		this.name = name;
		this.major = major;
		this.minor = minor;
	}
}
