/*
 * Encodes bytes three at a time into four characters of the standard alphabet, padding the last
 * group with '='. An empty array gives "".
 */
package br.com.bellalio.oi.spot.util;

import java.io.IOException;

/**
 * Standard Base64 (RFC 4648 alphabet, "=" padding, no line breaks).
 */
public class Base64 {

	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * Encodes the bytes. The options flags change nothing in this encoding: the callers pass 1 and
	 * trim the result. IOException is declared for the callers, which catch it.
	 */
	public static String encodeBytes(byte[] source, int options) throws IOException {
		// The capacity is the exact output length. For example, 5 bytes give (5 + 2) / 3 * 4 = 8
		// characters.
		StringBuilder out = new StringBuilder((source.length + 2) / 3 * 4);
		for (int i = 0; i < source.length; i += 3) {
			// & 0xff stops negative bytes from sign-extending into the higher bits of the 24-bit
			// group.
			int n = (source[i] & 0xff) << 16;
			if (i + 1 < source.length) {
				n |= (source[i + 1] & 0xff) << 8;
			}
			if (i + 2 < source.length) {
				n |= source[i + 2] & 0xff;
			}
			out.append(ALPHABET[(n >> 18) & 0x3f]);
			out.append(ALPHABET[(n >> 12) & 0x3f]);
			// A short final group gets '=' in place of its missing characters. One byte gives two
			// characters and "==", and two bytes give three characters and "=".
			out.append(i + 1 < source.length ? ALPHABET[(n >> 6) & 0x3f] : '=');
			out.append(i + 2 < source.length ? ALPHABET[n & 0x3f] : '=');
		}
		return out.toString();
	}
}
