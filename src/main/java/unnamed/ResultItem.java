/*
 * Mutable holder for one result entry: a title, a level, a summary and a string attribute map,
 * each set and read through plain accessors with no checks.
 */
package unnamed;

import java.util.HashMap;

public class ResultItem {

	private String title;
	private HashMap<String, String> attributes;
	private int level;
	private String summary;

	public int getLevel() {
		return level;
	}

	public String getTitle() {
		return title;
	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * Stores the given map itself, so later changes by the caller show through getAttributes.
	 */
	public void setAttributes(final HashMap<String, String> attributes) {
		this.attributes = attributes;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(final String summary) {
		this.summary = summary;
	}
}
