/*
 * Plain holder of the default look of an ad item. Its package-private fields are read directly,
 * and nothing here changes them.
 */
package unnamed;

import android.graphics.Color;

/**
 * Sizes (dp), colours, text sizes (sp) and font families of an ad item.
 */
public final class AdStyle {

	int imageWidth = 48;
	int imageHeight = 48;
	/** Width of the image column (the image with paddingX on both sides); the texts start after it. */
	int totalWidth = 58;
	int paddingX = 5;
	int paddingY = 5;
	String backgroundKey = "background";
	String bulletText = "";
	int titleColor = Color.BLACK;
	float titleSize = 16;
	String titleFont = "sans-serif";
	int bodyColor = Color.BLACK;
	float bodySize = 14;
	String bodyFont = "sans-serif";
	int subtitleColor = Color.DKGRAY;
	float subtitleSize = 12;
	String subtitleFont = "sans-serif";
}
