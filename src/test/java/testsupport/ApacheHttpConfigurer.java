/*
 * Extends Robolectric's Android instrumentation setup with package exclusions computed from two
 * fixed prefixes. The parent setup runs first, and the exclusions are added on top of it.
 */
package testsupport;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * android-all carries old copies of org.apache.http; the app runs on httpclient 4.3's instead.
 * The app's cookie store (org.apache.http.impl.client.cache.cookie) takes an android Context, so
 * it stays in the sandbox: every other name under org.apache.http is left out, by excluding each
 * prefix that leaves the way to that package.
 */
public class ApacheHttpConfigurer extends AndroidConfigurer {

	private static final String OUTSIDE = "org.apache.http.";
	private static final String INSIDE = "org.apache.http.impl.client.cache.cookie.";
	private static final String NAME_CHARS =
			"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_$.";

	public ApacheHttpConfigurer(ShadowProviders shadowProviders) {
		super(shadowProviders);
	}

	@Override
	public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
		super.configure(builder, interceptors);
		// For each position i from the end of OUTSIDE (16) to the last character of INSIDE (40),
		// every name character except INSIDE's own at i is excluded after INSIDE's first i
		// characters. At i = 16 this excludes "org.apache.http.a" and "org.apache.http.H" but not
		// "org.apache.http.i", so only the path that spells out INSIDE stays acquired.
		for (int i = OUTSIDE.length(); i < INSIDE.length(); i++) {
			for (char c : NAME_CHARS.toCharArray()) {
				if (c != INSIDE.charAt(i)) {
					builder.doNotAcquirePackage(INSIDE.substring(0, i) + c);
				}
			}
		}
	}
}
