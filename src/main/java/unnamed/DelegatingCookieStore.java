/*
 * Passes each CookieStore call straight to a wrapped store and returns its result unchanged.
 * SyncHttpFacade.executeRequest puts one around a new persistent cookie store in the request
 * context when cookies are enabled.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

class DelegatingCookieStore implements CookieStore {
    private final CookieStore delegate;
    final SyncHttpFacade facade;

    DelegatingCookieStore(SyncHttpFacade facade, CookieStore delegate) {
        this.facade = facade;
        this.delegate = delegate;
    }

    public void addCookie(Cookie cookie) {
        delegate.addCookie(cookie);
    }

    public void clear() {
        delegate.clear();
    }

    public boolean clearExpired(Date date) {
        return delegate.clearExpired(date);
    }

    public List<Cookie> getCookies() {
        return delegate.getCookies();
    }
}
