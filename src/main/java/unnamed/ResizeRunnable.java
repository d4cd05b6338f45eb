/*
 * Resizes an ad view to a requested width and height and, when a url is given, loads that url into
 * b_6. Unless both sizes are -1, the request is shrunk to fit the current rect when offscreen is
 * not allowed and the margins are clamped. A vertical and a horizontal gravity with matching
 * margins then place the ad relative to its default bounds and the expand parent view. The params
 * go whole to SASAdView.a when b_6 is GONE, otherwise only as a size into SASAdView.a_4. When a_7
 * holds, the url is fetched or loaded and a SizeUpdateRunnable is posted.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.ui.SASAdView;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;

/**
 * This class resizes the ad to the given dimensions
 * 
 */
public class ResizeRunnable implements Runnable {
        final SASAdView adView;
        final int width;
        final int height;
        final String url;
        final int marginX;
        final int marginY;
        final boolean useDefaultGravity;
        /**
         * When false, the size is scaled down and the margins clamped so the ad stays inside the
         * current rect less padding; when true both are used as given.
         */
        final boolean allowOffscreen;
        final boolean showSpinner;

        public ResizeRunnable(SASAdView adView, String url, int width, int height, int marginX, int marginY, boolean useDefaultGravity, boolean allowOffscreen, boolean showSpinner) {
                this.adView = adView;
                this.url = url;
                this.width = width;
                this.height = height;
                this.marginX = marginX;
                this.marginY = marginY;
                this.useDefaultGravity = useDefaultGravity;
                this.allowOffscreen = allowOffscreen;
                this.showSpinner = showSpinner;
        }

        @Override
        public void run() {

                // False when a_17 is null, so the second case below then cannot match.
                boolean hasAssetVisible = (this.adView.a_17 != null) ? this.adView.a_17.c_3() : false;

                // Two cases trigger the call below: a url is given while a_7 is false and
                // b_6.b_2() is true, or a_7 is true and a_17 reports c_3 true.
                if (   (this.url != null && !SASAdView.a_7(this.adView) && this.adView.b_6.b_2())
                || (SASAdView.a_7(this.adView) && hasAssetVisible)
                ) {
                        SASAdView.a(this.adView, true);
                }

                // -1 reaches the params unchanged, which FrameLayout treats as MATCH_PARENT.
                int newWidth = this.width;
                int newHeight = this.height;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newWidth, newHeight);

                boolean gotToFixedSize = false;
                // A GONE b_6 selects the path that applies the full params, margins and gravity
                // included; otherwise only width and height are copied into the existing params
                // from SASAdView.a_4.
                if (this.adView.b_6.getVisibility() == View.GONE) {
                        gotToFixedSize = true;
                }

                View expandParentView = this.adView.getExpandParentView();
                // Read as left, top, right, bottom, so the array needs at least four entries.
                int[] padding = this.adView.getNeededPadding();
                int leftPadding = padding[0];
                int topPadding = padding[1];
                int rightPadding = padding[2];
                int bottomPadding = padding[3];

                // Only both sizes at -1 skip the sizing, margins and gravity; a single -1 still
                // goes through it, and the > 0 checks leave that axis unscaled and unclamped.
                if (!(this.width == -1 && this.height == -1)) {

                        Rect currentArea = new Rect();
                        Rect currentRect = SASAdView.a_2(this.adView);
                        currentArea.top = currentRect.top;
                        currentArea.left = currentRect.left;

                        // location of the expand parent view on screen, made relative to the current rect below
                        int[] expandedReferentialLocation = new int[2];
                        expandParentView.getLocationOnScreen(expandedReferentialLocation);
                        AdUtils.debug(SASAdView.b(), "content locationOnScreen: " + expandedReferentialLocation[0] + "," + expandedReferentialLocation[1]);

                        Rect initialArea = this.adView.getDefaultBounds();
                        // All four sides are shifted into currentRect's frame.
                        initialArea.top += currentArea.top;
                        initialArea.left += currentArea.left;
                        initialArea.bottom += currentArea.top;
                        initialArea.right += currentArea.left;

                        // The parent's screen location becomes an offset from currentRect's
                        // top-left, the same frame the shifted default bounds are in.
                        expandedReferentialLocation[0] = expandedReferentialLocation[0] - currentArea.left;
                        expandedReferentialLocation[1] = expandedReferentialLocation[1] - currentArea.top;

                        int defMarginX = this.marginX;
                        int defMarginY = this.marginY;

                        // position flags: 2 = bottom, 4 = left edge, 0x10 = right edge, otherwise centered
                        int gravity = (this.useDefaultGravity) ? SASAdView.a(this.adView) : 5;


                        // if allowOffscreen is set to false, adapt the size and/or the margins to fit to current max size
                        if (!this.allowOffscreen) {

                                double ratioWidth = 1.0f;
                                double ratioHeight = 1.0f;
                                        // adapt width if needed
                                        if (newWidth > 0) {
                                                // Room is the rect's width less side padding. For
                                                // example width 320, no padding and a requested 400
                                                // give 320 / 400 = 0.8; more room than needed gives
                                                // a value above 1, capped to 1.
                                                ratioWidth = Math.min(1,
                                                        ((double) (currentRect.width() - (leftPadding + rightPadding))) / newWidth);
                                        }

                                        // adapt height if needed
                                        if (newHeight > 0) {
                                                ratioHeight = Math.min(1,
                                                        ((double) (currentRect.height() - (topPadding + bottomPadding))) / newHeight);
                                        }

                                // take smaller ratio to respect boundaries for width and height + margins
                                double ratio = Math.min(ratioWidth, ratioHeight);

                                // One ratio for both axes keeps the aspect: with 0.8 from width
                                // and 1 from height, 400 by 300 becomes 320 by 240.
                                if (ratio < 1) {
                                        if (newWidth > 0) {
                                                // The compound assignment narrows back to int by
                                                // truncation, so 301 * 0.8 = 240.8 becomes 240.
                                                newWidth *= ratio;
                                        }
                                        if (newHeight > 0) {
                                                newHeight *= ratio;
                                        }
                                        // Reported through the MRAID controller's a with a null
                                        // second argument; the resize then goes on at the cropped
                                        // size.
                                        this.adView.getMRAIDController().a("Resize properties are wider than max size but offscreen is not allowed => cropping", null);
                                }

                                // adjust margins so that the ad can be visible entirely
                                if (newWidth > 0) {
                                        // Keeps the ad's left edge, the shifted default left plus
                                        // the margin, between the parent offset plus leftPadding
                                        // and that offset plus the rect width less rightPadding
                                        // and newWidth. For example, a default left of 100, a
                                        // parent offset of 0, a width of 320, a newWidth of 300
                                        // and no padding hold the margin within -100 to -80, so 0
                                        // becomes -80.
                                        defMarginX = Math.max(defMarginX, -(initialArea.left - expandedReferentialLocation[0]) + leftPadding);
                                        defMarginX = Math.min(defMarginX, currentRect.width() - rightPadding - newWidth
                                                - (initialArea.left - expandedReferentialLocation[0]));
                                }
                                if (newHeight > 0) {
                                        // Same clamp vertically, measured from currentRect.top
                                        // plus the parent offset; max comes before min, so if the
                                        // two bounds cross, the upper one wins.
                                        defMarginY = Math.max(defMarginY, -(initialArea.top - (currentRect.top
                                                + expandedReferentialLocation[1] + topPadding)));
                                        defMarginY = Math.min(defMarginY, currentRect.height() -
                                                bottomPadding + (currentRect.top
                                                + expandedReferentialLocation[1]) - newHeight - initialArea.top);
                                }
                        }

                        layoutParams.width = newWidth;
                        layoutParams.height = newHeight;

                        // Always one of TOP or BOTTOM OR-ed with LEFT or RIGHT. With the fallback
                        // gravity 5, 5 & 2 is 0 and 5 & 4 is 4, which gives TOP | LEFT.
                        int layoutGravity;

                        // top or bottom placement handling
                        if ((gravity & 2) > 0) {
                                // The bottom margin is measured between currentRect.bottom and the
                                // shifted default bottom.
                                layoutParams.bottomMargin = defMarginY
                                        + (currentRect.bottom - initialArea.bottom);
                                layoutGravity = Gravity.BOTTOM;
                        } else {
                                // The shifted default top minus currentRect.top and the parent
                                // offset gives the ad's top within the parent, and defMarginY is
                                // added to that.
                                layoutParams.topMargin = defMarginY
                                        + (initialArea.top - currentRect.top) - expandedReferentialLocation[1];
                                layoutGravity = Gravity.TOP;
                        }

                        // left or right placement handling
                        if ((gravity & 4) > 0 || newWidth < 0) {
                                // A negative width, that is MATCH_PARENT, also lands here whatever
                                // the gravity. Continuing the clamp example with currentRect.left
                                // 0: -80 + 100 - 0 = 20, so a 300-wide ad ends at 320.
                                layoutParams.leftMargin = defMarginX
                                        + (initialArea.left - currentRect.left)
                                        - expandedReferentialLocation[0];
                                layoutGravity |= Gravity.LEFT;
                        } else if ((gravity & 0x10) > 0) {
                                // The right margin uses the shifted default right edge.
                                layoutParams.rightMargin = defMarginX
                                        + (currentRect.right - initialArea.right);
                                layoutGravity |= Gravity.RIGHT;
                        } else {
                                // newWidth / 2 is integer division. For example, centerX 160,
                                // width 300, left 0 and a parent at 0 give 10 plus defMarginX.
                                layoutParams.leftMargin = defMarginX
                                        + (initialArea.centerX() - newWidth / 2 - currentRect.left)
                                        - expandedReferentialLocation[0];
                                layoutGravity |= Gravity.LEFT;
                        }

                        layoutParams.gravity = layoutGravity;

                        if (gotToFixedSize) {
                                SASAdView.a(this.adView, layoutParams);
                        } else {
                                // Only the size is copied on this path; the margins and gravity
                                // computed above are not applied.
                                SASAdView.a_4(this.adView).height  = layoutParams.height;
                                SASAdView.a_4(this.adView).width  = layoutParams.width;
                        }

                }

                if (!SASAdView.a_7(this.adView)) {
                        // a_7 is called again below instead of reusing this result, so a change
                        // made by this call is seen there.
                        SASAdView.b(this.adView, SASAdView.b_3(this.adView));
                }

                if (SASAdView.a_7(this.adView)) {

                        SASAdView.a_6(this.adView);

                        // container layout params take the current dimensions of the ad view
                        ViewGroup.LayoutParams contentPreviousLayoutParams = this.adView.getLayoutParams();
                        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(contentPreviousLayoutParams.width,
                                        contentPreviousLayoutParams.height);

                        if (gotToFixedSize) {
                                SASAdView.a_5(this.adView).setLayoutParams(layoutParams);
                        }

                        if (this.url != null) {

                                if (gotToFixedSize) {
                                        // set contentLayoutParams
                                        this.adView.a_12.setLayoutParams(contentLayoutParams);

                                        // set visibility
                                        this.adView.b_6.setVisibility(View.VISIBLE);

                                        int expectedVisibility = View.GONE;
                                        if (!this.adView.b_6.b_2()) {
                                                // check expand properties to determine the visibility of close button
                                                try {
                                                        ResizeProperties props = new ResizeProperties();
                                                        props.fromJson(this.adView.getMRAIDController().getExpandProperties());
                                                        if (!props.useCustomClose) {
                                                                expectedVisibility = View.VISIBLE;
                                                        }

                                                } catch (JSONException e) {
                                                        // keep the close button hidden
                                                }
                                        }
                                        // VISIBLE only when b_2 is false and the expand properties
                                        // parse with useCustomClose false; a true b_2 or a
                                        // JSONException leaves it GONE.
                                        this.adView.b_6.setCloseButtonVisibility(expectedVisibility);
                                }

                                // With b_2 false, a FetchThread downloads the page, swaps quoted
                                // mraid.js references for MraidScript.scriptUrl and hands the text
                                // back through adView.a as a LoadDataRunnable; with b_2 true, the
                                // url goes straight to b_6.
                                if (!this.adView.b_6.b_2()) {
                                        try {
                                                URL transformedUrl = new URL(this.url);
                                                FetchThread fetcherThread = new FetchThread(this, transformedUrl);
                                                fetcherThread.start();
                                        } catch (MalformedURLException e1) {
                                                // An unparsable url skips the download and is given
                                                // to b_6 as is.
                                                this.adView.b_6.a(this.url);
                                        }
                                } else {
                                        this.adView.b_6.a(this.url);
                                }
                        }

                        if (this.showSpinner) {
                                SASAdView.a_3(this.adView).setVisibility(View.VISIBLE);
                        }

                        // Posted rather than run now, so the width and height are read on a later
                        // turn of the ad view's message queue, after the changes above.
                        this.adView.post(new SizeUpdateRunnable(this));
                }
        }
}
