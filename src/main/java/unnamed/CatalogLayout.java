/*
 * Vertical container showing a footer followed by ad item views. The constructor creates the
 * footer, obtains views for three canvas hooks from an object supplied by the activity, and binds
 * them. bindAds clears and re-adds all children each time with the footer first; a null list keeps
 * the current views, which toggleExpanded relies on to switch between showing the ads and showing
 * only the footer. updateAds replaces the views while keeping the expanded state, and the activity
 * receives clicks from the footer and every ad view.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.flurry.android.CatalogActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Container for Ads
 */
public final class CatalogLayout extends LinearLayout {

    private boolean expanded;

    private CatalogActivity activity;

    private List adViews;

    private View footer;

    public CatalogLayout(final CatalogActivity activity, final Context context) {
        super(context);

        adViews = new ArrayList();
        // Must be true before the first bindAds so the initial display includes the ads.
        expanded = true;

        this.activity = activity;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.TOP);

        footer = new AdFooter(activity, context);
        footer.setId(10002);
        footer.setOnClickListener(activity);

        bindAds(loadAds(context), expanded);
    }

    /**
     * Rebuild layout using supplied list of ads, and the expanded state.
     */
    private void bindAds(final List adsToLoad, boolean expanded) {
        this.removeAllViews();

        LayoutParams params =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        // The same params object is reused for the footer and every ad view.
        addView(footer, params);

        // A null list keeps the previous views, so toggling only re-adds what is already held.
        if (adsToLoad != null) {
            adViews.clear();
            adViews.addAll(adsToLoad);
        }

        if (expanded) {
            for (Iterator i = adViews.iterator(); i.hasNext(); ) {
                AdItemView v = (AdItemView) i.next();
                addView(v, params);

                // Each time an ad is added while expanded, its unit receives an event with code 3,
                // so collapsing and expanding again sends it again.
                v.getUnit().sendEvent(new AdEvent((byte) 3,
                        CatalogActivity.a(activity)));
            }
        }

        refreshDrawableState();

    }

    public List getAdViews() {
        return adViews;
    }

    /**
     * Creates the ad views for the canvas hooks and registers the activity as their click listener.
     */
    public List loadAds(final Context context) {
        List hookNames = new ArrayList();
        for (int i = 1; i <= 3; i++) {
            hookNames.add("Flurry_Canvas_Hook_" + i);
        }

        AdRecord record = CatalogActivity.a_2( activity) == null ? null :
                CatalogActivity.a_2( activity).record;
        // Id of the activity's current ad record, or null when there is none; passed on to
        // createViews.
        Long cookie = record != null ? Long.valueOf(record.id) : null;

        List views = CatalogActivity.a_3(
                activity)
                .createViews(context, hookNames, cookie, 1, true);
        for (Iterator it = views.iterator(); it.hasNext();) {
            // Every element must be an AdItemView; any other type throws ClassCastException here.
            AdItemView v = (AdItemView) it.next();
            v.setOnClickListener(activity);
        }

        return views;
    }

    public void toggleExpanded() {
        expanded = !expanded;
        bindAds(null, expanded);
    }


    public void updateAds(final List ads) {
        bindAds(ads, expanded);
    }

}
