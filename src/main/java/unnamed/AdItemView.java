/*
 * Builds one ad row as a RelativeLayout: an image cut to rounded corners (with an outer blur
 * shadow on newer platforms), a background from the provider, and two text lines placed to the
 * right of the image. The constructor stores the provider, unit and style, and only styles 1 and 2
 * get any children; any other style yields an empty focusable view. The expanded flag chooses
 * between the compact layout (bullet title plus ad name) and the full layout (ad name plus
 * subtitle). A nonce set later is appended, with a timestamp, to strings passed to appendNonce.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Ad item view.
 */
public final class AdItemView extends RelativeLayout {

    /**
     * Supplies cached image records by key; buildViews uses it only for the background.
     */
    private AdImageProvider provider;

    /** Associated ad unit. */
    private AdUnit unit;

    private int style;

    /**
     * Set through setNonce; until then appendNonce concatenates the text "null".
     */
    private String nonce;

    public AdItemView(final Context context, final AdImageProvider provider,
            final AdUnit unit, final AdTheme theme, final int style, final boolean expanded) {
        super(context);
        this.provider = provider;

        this.unit = unit;
        AdRecord rec = unit.record;
        this.style = style;

        // Styles 1 and 2 fall through and build children; any other value returns early, leaving
        // the view focusable but with no image or text.
        switch (this.style) {
            case 1:
            case 2:
                break;
            default:
                this.setFocusable(true);
                return;
        }

        // expanded maps to the non-compact layout: true gives name plus subtitle, false gives
        // bullet title plus name.
        if (expanded) {
            buildViews(context, theme, rec, false);
        } else {
            buildViews(context, theme, rec, true);
        }

        this.setFocusable(true);
    }

    /**
     * Build all image and text views.
     */
    private void buildViews(final Context context, final AdTheme theme,
            final AdRecord rec, final boolean compact) {
        LayoutParams mainParams =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        this.setLayoutParams(mainParams);
        AdStyle style = theme.style;

        //
        // Generate the image for this ad
        //

        ImageView image = new ImageView(context);
        // Fixed ids let the RelativeLayout rules below refer to the image; ids only need to be
        // unique among this view's children.
        image.setId(1);

        final CacheRecord imgRec = rec.image;
        // Without an image record, or when decoding fails, the ImageView stays empty but is still
        // added and still anchors the text.
        if (imgRec != null) {
            byte[] data = imgRec.payload;
            Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (b == null) {
                Logger.log("FlurryAgent",
                        "Ad with bad image: " + rec.name + ", data: " + data);
            }
            if (b != null) {
                //First draw rounded mask
                Bitmap output = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                Paint paint = new Paint();
                final Rect frame = new Rect(0, 0, b.getWidth(), b.getHeight());
                final RectF frameF = new RectF(frame);
                float roundPx = ViewUtils.dpToPx(context, 8);
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(Color.BLACK);
                canvas.drawRoundRect(frameF, roundPx, roundPx, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(b, frame, frame, paint);

                Bitmap drawnBitmap = output;
                // build the shadow on SDK versions above 4
                if (Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.DONUT) {
                    BlurMaskFilter blurFilter = new BlurMaskFilter(3, BlurMaskFilter.Blur.OUTER);
                    Paint shadowPaint = new Paint();
                    shadowPaint.setMaskFilter(blurFilter);

                    int[] offsetXY = new int[2];
                    // extractAlpha with an OUTER blur returns a larger alpha-only bitmap and
                    // writes its offset from the source into offsetXY, typically negative, e.g.
                    // (-3,-3) for blur radius 3.
                    Bitmap alpha = output.extractAlpha(shadowPaint, offsetXY);
                    Bitmap shadow = alpha.copy(Config.ARGB_8888, true);

                    //draw masked image over shadow image.
                    Canvas shadowCanvas = new Canvas(shadow);
                    // Drawing at the negated offset, e.g. (3,3), puts the rounded image back at
                    // its original spot inside the larger shadow bitmap, so only the outer glow
                    // stays visible around it.
                    shadowCanvas.drawBitmap(output, -offsetXY[0], -offsetXY[1], null);
                    drawnBitmap = shadow;
                }

                image.setImageBitmap(drawnBitmap);
                // The theme size is in dp and converted to pixels; FIT_XY stretches the bitmap to
                // exactly that size.
                ViewUtils.setViewSize(context, image,
                        ViewUtils.dpToPx(context, style.imageWidth),
                        ViewUtils.dpToPx(context, style.imageHeight));
                image.setScaleType(ScaleType.FIT_XY);
            }
        }


        //
        // Generate background for the whole view
        //
        {
            CacheRecord bgRec =
                    this.provider.loadImage(style.backgroundKey);
            if (bgRec != null) {
                byte[] data = bgRec.payload;
                Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);

                if (b != null) {
                    Drawable dr;
                    final byte[] nc = b.getNinePatchChunk();
                    // Bitmaps decoded from nine-patch images carry a chunk describing stretchable
                    // regions; with a valid chunk the background stretches by those regions,
                    // otherwise it is drawn as a plain bitmap.
                    if (NinePatch.isNinePatchChunk(nc)) {
                        dr = new NinePatchDrawable(b, nc, new Rect(0, 0, 0, 0), null);
                    } else {
                        dr = new BitmapDrawable(b);
                    }
                    this.setBackgroundDrawable(dr);
                }
            }
        }

        //
        // Generate the title and subtitle for this ad and this view
        //
        TextView nameText = new TextView(context);
        nameText.setId(5);
        nameText.setPadding(0, 0, 0, 0);
        TextView subtitleText = new TextView(context);
        subtitleText.setId(3);
        subtitleText.setPadding(0, 0, 0, 0);

        // In compact mode the title has id 5 and the name line id 3; in full mode they become 3
        // and 4, and the BELOW rule reads nameText.getId() after these are set.
        if (compact) {
            nameText.setTextColor(style.titleColor);
            nameText.setTextSize(style.titleSize);
            nameText.setText("\u2022 " + style.bulletText);
            nameText.setTypeface(Typeface.create(style.titleFont, Typeface.NORMAL));

            subtitleText.setTextColor(style.bodyColor);
            subtitleText.setTextSize(style.bodySize);
            subtitleText.setTypeface(Typeface.create(style.bodyFont, Typeface.NORMAL));
            subtitleText.setText(rec.name);

        } else {
            nameText.setId(3);
            nameText.setText(rec.name);
            nameText.setTextColor(style.bodyColor);
            nameText.setTextSize(style.bodySize);
            nameText.setTypeface(Typeface.create(style.bodyFont,Typeface.NORMAL));

            subtitleText.setId(4);
            subtitleText.setText(rec.subtitle);
            subtitleText.setTextColor(style.subtitleColor);
            subtitleText.setTextSize(style.subtitleSize);
            subtitleText.setTypeface(Typeface.create(style.subtitleFont, Typeface.NORMAL));
        }

        // This replaces the fill-parent params set at the start, so the row is sized to its
        // content.
        this.setLayoutParams(
                new ViewGroup.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams borderParam =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        ImageView border = new ImageView(context);
        this.addView(border, borderParam);

        // Layout
        int subWidth = style.totalWidth - (style.paddingX << 1) - style.imageWidth;
        LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        imgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imgParams.setMargins(style.paddingX, style.paddingY,
                subWidth, 0);
        this.addView(image, imgParams);

        LayoutParams textNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textNameParams.addRule(RelativeLayout.ALIGN_TOP, image.getId());
        textNameParams.addRule(RelativeLayout.RIGHT_OF, image.getId());
        textNameParams.setMargins(0, 0, 0, 0);
        this.addView(nameText, textNameParams);

        LayoutParams textSubtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textSubtitleParams.addRule(RelativeLayout.RIGHT_OF,image.getId());
        textSubtitleParams.addRule(RelativeLayout.BELOW,nameText.getId());
        // The -2 top margin pulls the subtitle slightly up toward the title line.
        textSubtitleParams.setMargins(0, -2, 0, 0);
        this.addView(subtitleText, textSubtitleParams);
    }

    public AdUnit getUnit() {
        return unit;
    }

    public String appendNonce(final String base) {
        // Yields base, then nonce, then current epoch millis in decimal, e.g. "x" + "ab" + 1000
        // gives "xab1000".
        return base + nonce + System.currentTimeMillis();
    }

    void setNonce(String s) {
        nonce = s;
    }

}
