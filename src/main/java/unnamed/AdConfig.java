/*
 * Holds per-request options with their defaults: not parallel, external cache, redirects followed,
 * cookies on, no credentials and both timeouts at 30000. Only the cache location and redirecting
 * have setters, so every other value keeps its default.
 */
package unnamed;

import org.apache.http.client.CredentialsProvider;

/**
 * Settings of one request. setSecure keeps the disk cache in the app's private cache folder
 * instead of external storage; setRedirecting turns the following of redirects on or off.
 */
public class AdConfig {
	private boolean parallel = false;
	private boolean internalCache = false;
	private boolean redirecting = true;
	private boolean cookiesEnabled = true;
	private CredentialsProvider credentialsProvider;
	private int connectTimeout = 30000;
	private int readTimeout = 30000;

	public void setSecure(boolean secure) {
		// The secure flag is stored as internalCache, which isInternalCache reports.
		this.internalCache = secure;
	}

	public void setRedirecting(boolean redirecting) {
		this.redirecting = redirecting;
	}

	public boolean isParallel() {
		return parallel;
	}

	public boolean isInternalCache() {
		return internalCache;
	}

	public boolean isRedirecting() {
		return redirecting;
	}

	public boolean isCookiesEnabled() {
		return cookiesEnabled;
	}

	/**
	 * No method here sets this field, so it returns null.
	 */
	public CredentialsProvider getCredentialsProvider() {
		return credentialsProvider;
	}

	public int connectTimeout() {
		return connectTimeout;
	}

	public int readTimeout() {
		return readTimeout;
	}
}
