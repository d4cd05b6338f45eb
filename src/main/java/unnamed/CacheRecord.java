/*
 * Reads a record from a DataInput in a fixed order: a long timestamp, int version, int count, a
 * UTF name, then an int length followed by exactly that many payload bytes.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public final class CacheRecord extends AdBase {
	byte[] payload;
	long timestamp;
	int version;
	String name;
	int count;

	CacheRecord() {
	}

	CacheRecord(final DataInput in) throws IOException {
		this.readFields(in);
	}

	final void readFields(final DataInput in) throws IOException {
		this.timestamp = in.readLong();
		this.version = in.readInt();
		this.count = in.readInt();
		this.name = in.readUTF();

		final int len = in.readInt();
		this.payload = new byte[len];
		in.readFully(this.payload);
	}
}
