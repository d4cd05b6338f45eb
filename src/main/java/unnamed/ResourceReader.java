/*
 * Copies the resource stream into memory in 4 KB chunks and decodes it once at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a raw resource as UTF-8 text.
 */
public class ResourceReader {

	public static String read(Context context, int rawId) throws IOException {
		InputStream in;
		try {
			in = context.getResources().openRawResource(rawId);
		} catch (Resources.NotFoundException e) {
			// A missing id becomes an IOException, so callers handle one checked exception type.
			throw new IOException("Recurso não encontrado: " + rawId, e);
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// Decoding the whole buffer at once keeps a UTF-8 character that is split across two
			// reads intact.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
