/*
 * Ad record read from a binary stream in fixed order: id, creation time, name, subtitle, priority,
 * expiry, then a cookie prefixed by a one-byte length; image is not filled by readFrom. toString
 * shows the cookie as uppercase hex.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

final class AdRecord extends AdBase {

    long id;
    CacheRecord image;
    Long expiry;
    String subtitle;
    byte[] cookie;
    long createdAt;
    String name;
    long priority;

    AdRecord() {
    }

    AdRecord(final DataInput in) throws IOException {
        readFrom(in);
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; masking with 0x0f drops sign
     * extension, so byte -1 gives "FF" and 0x3C gives "3C".
     */
    private static String toHex(final byte[] arr) {
        final StringBuilder buf = new StringBuilder();
        for (int i = 0; i < arr.length; ++i) {
            // High-order nibble.
            int c = (arr[i] >> 4) & 0x0f;
            if (c < 10) {
                buf.append((char)('0' + c));
            } else {
                buf.append((char)('A' + (c - 10)));
            }
            // Low-order nibble.
            c = arr[i] & 0x0f;
            if (c < 10) {
                buf.append((char) ('0' + c));
            } else {
                buf.append((char)('A' + (c - 10)));
            }
        }
        return buf.toString();
    }

    private void readFrom(final DataInput in) throws IOException {
        id = in.readLong();
        createdAt = in.readLong();
        name = in.readUTF();
        subtitle = in.readUTF();
        priority = in.readLong();
        expiry = in.readLong();
        // The length is one unsigned byte, so a cookie holds 0 to 255 bytes; readFully throws
        // EOFException if the stream ends early.
        final int length = in.readUnsignedByte();
        cookie = new byte[length];
        in.readFully(cookie);
    }

    @Override
    public String toString() {
        return "ad {id=" + id + ", name='" + name + "', cookie: '" + toHex(cookie) + "'}";
    }

}
