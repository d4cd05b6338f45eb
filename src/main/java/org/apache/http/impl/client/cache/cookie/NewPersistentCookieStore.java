/*
 * CookieStore that keeps its cookies in a BasicCookieStore in memory and mirrors the whole list as
 * one JSON array under a single preference key. The constructor reads that array back. Every
 * method that changes the list rewrites the full array through save. The public methods
 * synchronize on the store, so the list in memory and the saved copy change together.
 */
package org.apache.http.impl.client.cache.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A CookieStore kept across runs: every cookie is written as JSON to the app's preferences, so
 * a new store (and the next start) reads back what an earlier one received.
 */
public class NewPersistentCookieStore implements CookieStore {
	private static final String PREFERENCES = "CookiePrefsFile";
	private static final String KEY = "cookies";

	private final SharedPreferences preferences;
	private final BasicCookieStore cookies = new BasicCookieStore();

	public NewPersistentCookieStore(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		try {
			// The "[]" default makes a first run read an empty list.
			JSONArray stored = new JSONArray(preferences.getString(KEY, "[]"));
			for (int i = 0; i < stored.length(); i++) {
				cookies.addCookie(fromJson(stored.getJSONObject(i)));
			}
		} catch (JSONException e) {
			// One bad entry drops the whole saved key. Cookies read before it stay in memory and
			// are written again by the next save.
			preferences.edit().remove(KEY).commit();
		}
		// Drops the cookies that expired while the app was not running, and saves only if it
		// removed any.
		clearExpired(new Date());
	}

	public synchronized void addCookie(Cookie cookie) {
		cookies.addCookie(cookie);
		// Expired cookies are cleared on every add, so the saved array does not keep them.
		cookies.clearExpired(new Date());
		save();
	}

	public synchronized void clear() {
		cookies.clear();
		save();
	}

	public synchronized boolean clearExpired(Date date) {
		boolean removed = cookies.clearExpired(date);
		if (removed) {
			save();
		}
		return removed;
	}

	public synchronized List<Cookie> getCookies() {
		// Returns a copy, so callers can iterate it without holding the store's lock.
		return new ArrayList<Cookie>(cookies.getCookies());
	}

	private void save() {
		JSONArray array = new JSONArray();
		try {
			for (Cookie cookie : cookies.getCookies()) {
				array.put(toJson(cookie));
			}
		} catch (JSONException e) {
			// If any cookie fails to convert, nothing is written and the preference keeps its
			// earlier contents.
			return;
		}
		// commit writes synchronously on the calling thread.
		preferences.edit().putString(KEY, array.toString()).commit();
	}

	private static JSONObject toJson(Cookie cookie) throws JSONException {
		JSONObject json = new JSONObject();
		json.put("name", cookie.getName());
		json.put("value", cookie.getValue());
		json.put("domain", cookie.getDomain());
		json.put("path", cookie.getPath());
		json.put("secure", cookie.isSecure());
		json.put("version", cookie.getVersion());
		// Cookies without an expiry date are saved without the key and come back without one.
		if (cookie.getExpiryDate() != null) {
			json.put("expiry", cookie.getExpiryDate().getTime());
		}
		return json;
	}

	private static Cookie fromJson(JSONObject json) throws JSONException {
		// The name is required: a missing name throws JSONException, which the constructor answers
		// by removing the key. Only the fields written by toJson survive a restart.
		BasicClientCookie cookie = new BasicClientCookie(json.getString("name"), json.optString("value", null));
		cookie.setDomain(json.optString("domain", null));
		cookie.setPath(json.optString("path", null));
		cookie.setSecure(json.optBoolean("secure"));
		cookie.setVersion(json.optInt("version"));
		if (json.has("expiry")) {
			cookie.setExpiryDate(new Date(json.getLong("expiry")));
		}
		return cookie;
	}
}
