/*
 * Each call opens a new NewPersistentCookieStore on the given context and hands back its current
 * cookie list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.cache.cookie.NewPersistentCookieStore;

public class CookieHelper {

	/**
	 * The cookies that the HTTP layer stored from the server's answers, expired ones left out.
	 */
	public static List<Cookie> loadCookies(Context context) {
		return new NewPersistentCookieStore(context).getCookies();
	}
}
