/*
 * Wraps a response entity so that reading its content passes through a GZIPInputStream.
 * ResponseInterceptor installs it when a response declares gzip encoding.
 */
package unnamed;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipEntity extends HttpEntityWrapper {

    public GzipEntity(final HttpEntity wrapped) {
        super(wrapped);
    }

    @Override
    public InputStream getContent() {
        try {
            return new GZIPInputStream(wrappedEntity.getContent());
        } catch (Throwable t) {
            // Rethrows the original Throwable, including a checked IOException, unchanged, even
            // though getContent declares no checked exceptions.
            throw sneakyRethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public long getContentLength() {
        // Reported as unknown, because the decompressed size differs from the declared compressed
        // length.
        return -1;
    }

}
