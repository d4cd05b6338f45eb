/*
 * Each call builds a separate DefaultHttpClient with default settings; nothing is kept between
 * calls.
 */
package unnamed;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Makes the client that SyncHttpFacade sends each request with.
 */
public class HttpClientFactory {

	public static HttpClient create() {
		return new DefaultHttpClient();
	}
}
