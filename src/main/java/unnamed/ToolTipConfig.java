/*
 * A mutable builder: each with* call changes this object and returns it, so calls chain, as in new
 * ToolTipConfig().withColor(c).withShadow(false).
 */
package unnamed;

import android.view.View;

/**
 * What a tooltip shows and how: built by the screen with the with* calls, read by ToolTipView.
 * Animation type 101 grows the tooltip out of the anchor's center and shrinks it back; 102 slides
 * it in from the top.
 */
public class ToolTipConfig {

	private CharSequence text;
	private int textResId;
	private int color;
	private View contentView;
	/**
	 * Shadows stay on unless withShadow(false) is called.
	 */
	private boolean shadowEnabled = true;
	private int animationType = 101;

	public ToolTipConfig withColor(int color) {
		this.color = color;
		return this;
	}

	public ToolTipConfig withShadow(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
		return this;
	}

	/**
	 * Stored by reference, so the same view object reaches ToolTipView.
	 */
	public ToolTipConfig withContentView(View contentView) {
		this.contentView = contentView;
		return this;
	}

	public CharSequence getText() {
		return text;
	}

	public int getTextResId() {
		return textResId;
	}

	public int getColor() {
		return color;
	}

	public View getContentView() {
		return contentView;
	}

	public boolean isShadowEnabled() {
		return shadowEnabled;
	}

	public int getAnimationType() {
		return animationType;
	}
}
