/*
 * A plain holder that request code fills field by field; only headers starts non-null, as an empty
 * map, so entries can be put into it without a check.
 */
package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The result of one request: the status (or -1001 offline, -1002 from the cache offline), the
 * response headers and body, or the stream for images, and the bean made from a 200 body.
 */
public class FacadeResponse {
	public int statusCode;
	public String body;
	public Map<String, String> headers = new HashMap<String, String>();
	public String message;
	public String url;
	public int errorCode;
	public InputStream inputStream;
	public TagSetter bean;
}
