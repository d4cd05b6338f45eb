/*
 * Serializable holder for one server response: a code, message, date, name, label, sizes, state
 * flags, result items and a comma-joined URL string. Fields are filled through setters and read
 * back through getters, and several of them start with explicit values rather than Java defaults.
 * getUrlList turns the stored URL string into an array of separate URLs.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public class ServerResponse implements Serializable {
	
	private String label;
	private int width;
	private int padding;
	
	private String source;
	
	/**
	 * Starts empty, so getUrlList returns an empty array until setUrls stores something.
	 */
	private String urls = "";
	
	/**
	 * Starts at -1 rather than 0 until setIndex stores a value.
	 */
	private int index = -1;
	/**
	 * Starts at 1 until setRetries overrides it.
	 */
	private int retries = 1;
	private int rank;
	
	private boolean enabled = false;
	private boolean checked = false;
	private boolean locked = false;
	
	private String extra = "";
	private String message = "";

	private int code;
	private Date date;

	private String name;
	private boolean visible = false;
	private boolean cached = false;
	private ResultItem primary;
	private ResultItem[] items;
	private int count = 0;
	private int depth = 0;

	public int getRank() {
		return rank;
	}

	public String getName() {
		return name;
	}

	public Date getDate() {
		return date;
	}

	public void setRank(final int rank) {
		this.rank = rank;
	}

	public void setPrimary(final ResultItem primary) {
		this.primary = primary;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setDate(final Date date) {
		this.date = date;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Keeps the caller's array itself, so later element changes show through getItems.
	 */
	public void setItems(final ResultItem[] items) {
		this.items = items;
	}

	public boolean isChecked() {
		return checked;
	}

	public ResultItem[] getItems() {
		return items;
	}

	/**
	 * Splits the comma-separated URL string. URLs may themselves contain
	 * commas, so the string is only split where a comma is followed by "http".
	 */
	public String[] getUrlList() {
		String[] list;
		// Null, an empty string or a lone comma all give an empty array rather than a one-element
		// array.
		if (this.urls == null || this.urls.length() <= 0 || this.urls.equals(",")) {
			list = new String[0];
		} else {
			list = this.urls.split(",http");
			// Starts at 1 because the first piece lost no delimiter text, while each later piece
			// lost the "http" matched by the delimiter.
			for (int i = 1; i < list.length; ++i) {
				list[i] = "http" + list[i];
			}
			if (list.length == 1 && list[0].endsWith(",")) {
				list[0] = list[0].substring(0, list[0].length() - 1);
			}
		}
		return list;
	}

	public int getRetries() {
		return retries;
	}

	public String getLabel() {
		return label;
	}

	public void setRetries(final int retries) {
		this.retries = retries;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}

	public int getIndex() {
		return index;
	}

	public String getSource() {
		return source;
	}

	public void setIndex(final int index) {
		this.index = index;
	}

	public void setSource(final String source) {
		this.source = source;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(final int code) {
		this.code = code;
	}

	/**
	 * Stores the value unchecked; null is accepted, and getUrlList treats it as empty.
	 */
	public void setUrls(final String urls) {
		this.urls = urls;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public boolean isCached() {
		return cached;
	}

	public int getWidth() {
		return this.width;
	}

	public String getExtra() {
		return extra;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getCount() {
		return count;
	}

	public void setCount(final int count) {
		this.count = count;
	}

	public void setExtra(final String extra) {
		this.extra = extra;
	}

	public void setDepth(final int depth) {
		this.depth = depth;
	}

	public void setPadding(final int padding) {
		this.padding = padding;
	}
}
