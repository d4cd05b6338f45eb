// Stand-in for the Flurry SDK's ad module (unnamed.AdModule): keeps the ads the SDK has fetched,
// with their images, and makes their catalog views.
package unnamed;

import android.content.Context;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdModule implements AdImageProvider {

	private final List<AdUnit> units = new ArrayList<AdUnit>();
	private final Map<String, CacheRecord> images = new HashMap<String, CacheRecord>();
	private final AdTheme theme = new AdTheme();

	/**
	 * Reads an int count of ads, each an AdRecord followed by a boolean and, when true, its image
	 * CacheRecord; then an int count of named images (CacheRecord), such as backgrounds.
	 */
	public AdModule(DataInput in) throws IOException {
		int ads = in.readInt();
		for (int i = 0; i < ads; i++) {
			AdRecord record = new AdRecord(in);
			if (in.readBoolean()) {
				record.image = new CacheRecord(in);
			}
			units.add(new AdUnit(record));
		}
		int named = in.readInt();
		for (int i = 0; i < named; i++) {
			CacheRecord image = new CacheRecord(in);
			images.put(image.name, image);
		}
	}

	@Override
	public CacheRecord loadImage(String key) {
		return images.get(key);
	}

	/** The ad with this id, or null. */
	public AdUnit find(long id) {
		for (AdUnit unit : units) {
			if (unit.record.id == id) {
				return unit;
			}
		}
		return null;
	}

	/** One view per hook name, for the ads other than the one whose id is the cookie. */
	public List createViews(Context context, List hookNames, Long cookie, int style, boolean expanded) {
		List<AdItemView> views = new ArrayList<AdItemView>();
		for (AdUnit unit : units) {
			if (views.size() == hookNames.size()) {
				break;
			}
			if (cookie == null || unit.record.id != cookie.longValue()) {
				views.add(new AdItemView(context, this, unit, theme, style, expanded));
			}
		}
		return views;
	}
}
