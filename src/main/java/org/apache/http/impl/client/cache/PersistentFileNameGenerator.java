package org.apache.http.impl.client.cache;

import org.apache.http.util.MD5Util;

/**
 * Genera un nombre de archivo a partir de una clave
 * 
 */
public class PersistentFileNameGenerator extends BasicIdGenerator {

	private final String uniqueUserKey;

	public PersistentFileNameGenerator() {
		this.uniqueUserKey = "common";
	}

	public PersistentFileNameGenerator(String uniqueUserKey) {
		// A null or empty key is rejected; the key becomes the prefix of every file name.
		if (uniqueUserKey == null || uniqueUserKey.length() <= 0)
			throw new IllegalArgumentException("uniqueUserKey inválido");

		this.uniqueUserKey = uniqueUserKey;
	}

	/**
	 * Genera el nombre de un archivo partir de una key de entrada. Resultado:
	 * <USERKEY><PUNTO><MD5(arg)>
	 * 
	 * Considera la clave entera; cada símbolo pasa a "-<código>-", así dos claves nunca comparten nombre
	 */
	public String generate(String arg) {
		StringBuilder sb = new StringBuilder();

		StringBuilder filename = new StringBuilder();
		filename.append(uniqueUserKey).append('.');

		int len = arg.length();
		for (int i = 0; i < len; i++) {
			char ch = arg.charAt(i);
			if (Character.isLetterOrDigit(ch) || (ch == '.')) {
				sb.append(ch);
			} else {
				sb.append('-').append((int) ch).append('-');
			}
		}

		return filename.append(MD5Util.md5(sb.toString())).toString();
	}

}
