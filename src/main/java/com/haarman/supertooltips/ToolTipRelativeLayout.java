/*
 * A RelativeLayout that hosts tooltips: addToolTip creates a ToolTipView, passes it the config and
 * anchor, and adds it as a child so it can be positioned in this layout's coordinates.
 */
package com.haarman.supertooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ToolTipConfig;

/**
 * Extends RelativeLayout, use to place ToolTips
 */
public class ToolTipRelativeLayout extends RelativeLayout
{
	
	public ToolTipRelativeLayout(final Context context)
	{
		super(context);
	}

	public ToolTipRelativeLayout(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ToolTipRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public ToolTipView addToolTip(final ToolTipConfig toolTip, final View anchorView)
	{
		ToolTipView toolTipView = new ToolTipView(getContext());
		toolTipView.setToolTip(toolTip, anchorView);
		// The child must sit in a RelativeLayout: onPreDraw casts its layout params to
		// RelativeLayout.LayoutParams, and show measures the anchor against this parent's screen
		// position.
		addView(toolTipView);
		return toolTipView;
	}
}
