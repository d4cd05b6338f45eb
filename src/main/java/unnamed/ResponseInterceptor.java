/*
 * Apache HttpClient response interceptor bound to one AdRequestThread. For each response the
 * client passes it, it updates that thread's AdHttpClient. It clears the redirect flag on a 302,
 * records the X-SMRT-I header value, and swaps in a GzipEntity when the entity declares gzip
 * encoding. Those fields are what AdHttpClient's getters report.
 */
package unnamed;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;

class ResponseInterceptor implements HttpResponseInterceptor {

    final AdRequestThread requestThread;

    ResponseInterceptor(AdRequestThread requestThread) {
        this.requestThread = requestThread;
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        // Any 302 response marks the request as redirected
        requestThread.adClient.notRedirected = requestThread.adClient.notRedirected && (response.getStatusLine().getStatusCode() != HttpStatus.SC_MOVED_TEMPORARILY);

        // A later response carrying the header overwrites the value; a response without it leaves
        // the previous value.
        Header smartId = response.getFirstHeader("X-SMRT-I");
        if (smartId != null) {
            requestThread.adClient.smartId = smartId.getValue();
        }

        Header contentEncoding = response.getEntity() != null ? response.getEntity().getContentEncoding() : null;
        if (contentEncoding != null) {
            HeaderElement[] codecs = contentEncoding.getElements();
            for (HeaderElement codec : codecs) {
                // The match ignores case, and returning after the first gzip element keeps the
                // entity from being wrapped twice.
                if (codec.getName().equalsIgnoreCase("gzip")) {
                    response.setEntity(new GzipEntity(response.getEntity()));
                    return;
                }
            }
        }
    }

}
