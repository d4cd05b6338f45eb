/*
 * Hashes the UTF-8 bytes of a string with MessageDigest and writes each of the 16 digest bytes as
 * two hex digits.
 */
package org.apache.http.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text (its UTF-8 bytes) as 32 lowercase hex digits; PersistentFileNameGenerator names
 * the cache files with it.
 */
public class MD5Util {

	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Shifting and masking with 0xf takes each nibble apart from sign extension.
				// forDigit gives lowercase letters, and a byte below 0x10 still yields two digits,
				// such as "0a".
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// MD5 and UTF-8 are required on every Java platform. These checked exceptions become
			// unchecked ones, so callers need no catch.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
