/*
 * Positions and animates a tooltip next to an anchor view inside a RelativeLayout parent. The
 * constructor inflates the layout and registers a one-shot pre-draw listener, and setToolTip
 * stores the config and anchor and applies text, color, content and shadow. show runs only after
 * both steps, whichever comes last: onPreDraw calls it if the config is already set, and
 * setToolTip calls it if measurement is done. show finds the tooltip's place relative to the
 * parent, picks the upper or lower pointer and plays an enter animation. hide plays the reverse
 * and hands off to HideAnimationListener. The getX/getY/setX/setY overrides go through ViewHelper
 * below API 11.
 */
package com.haarman.supertooltips;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.bellalio.oi.spot.R;
import unnamed.ToolTipConfig;
import unnamed.ShowAnimationListener;
import unnamed.HideAnimationListener;
import unnamed.ToolTipClickListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * ToolTip-Widget. Animates in and out with the anchor-view (the view the ToolTip is connected to)
 */
public class ToolTipView extends LinearLayout implements ViewTreeObserver.OnPreDrawListener {
	 private ImageView pointerUp;
	 private ImageView pointerDown;
	 private View topFrame;
	 private View bottomFrame;
	 private ViewGroup contentHolder;
	 private TextView contentText;
	 private View shadowView;
	
	 private ToolTipClickListener clickListener;
	 private View anchorView;
	 /**
	  * Width of the content holder, captured in onPreDraw. It becomes this view's layout width and
	  * is used for centering and clamping in show and hide. It is zero until then.
	  */
	 private int contentWidth;
	 /**
	  * Set once in onPreDraw, so a setToolTip that comes after the first layout pass can call show
	  * directly.
	  */
	 private boolean measured;
	 /**
	  * The anchor's position relative to the parent, computed in show. hide reuses it to animate
	  * back toward the anchor.
	  */
	 private int anchorLeft;
	 private int anchorTop;
	 /**
	  * Null until setToolTip is called. onPreDraw skips show while it is null, and hide reads its
	  * animation type, so setToolTip must run before hide.
	  */
	 private ToolTipConfig toolTip;
	
	 public ToolTipView(Context context) {
	  super(context);
	  initViews();
	 }
	
	 private void initViews() {
	  // WRAP_CONTENT holds only until onPreDraw replaces the width with the measured content
	  // width.
	  setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
	    LayoutParams.WRAP_CONTENT));
	  setOrientation(LinearLayout.VERTICAL);
	  // attachToRoot is true, so the inflated views become children of this LinearLayout and the
	  // findViewById lookups below find them.
	  LayoutInflater.from(getContext()).inflate(R.layout.tooltip, this, true);
	  pointerUp = (ImageView) findViewById(R.id.tooltip_pointer_up);
	  topFrame = findViewById(R.id.tooltip_topframe);
	  contentHolder = (ViewGroup) findViewById(R.id.tooltip_contentholder);
	  contentText = (TextView) findViewById(R.id.tooltip_contenttv);
	  bottomFrame = findViewById(R.id.tooltip_bottomframe);
	  pointerDown = (ImageView) findViewById(R.id.tooltip_pointer_down);
	  shadowView = findViewById(R.id.tooltip_shadow);
	
	  // Hooked before the first draw so that sizes are known. onPreDraw removes the listener, so
	  // it fires only once.
	  getViewTreeObserver().addOnPreDrawListener(this);
	 }
	
	 /**
	  * Must run after layout, because it reads getHeight and contentWidth. The anchor and the
	  * parent must also be attached so that their screen positions mean something.
	  */
	 private void show() {
	  int[] anchorLocationOnScreen = new int[2];
	  int[] parentLocationOnScreen = new int[2];
	  Rect displayFrameRect = new Rect();
	  anchorView.getLocationOnScreen(anchorLocationOnScreen);
	  anchorView.getWindowVisibleDisplayFrame(displayFrameRect);
	  ((View) getParent()).getLocationOnScreen(parentLocationOnScreen);
	  int anchorWidth = anchorView.getWidth();
	  int anchorHeight = anchorView.getHeight();
	  // Subtracting the parent's screen coordinates gives the anchor's position in the parent's
	  // space, which is what setX/setY use. For example, an anchor at screen (300, 500) inside a
	  // parent at (0, 75) gives anchorLeft 300 and anchorTop 425.
	  anchorLeft = anchorLocationOnScreen[0] - parentLocationOnScreen[0];
	  anchorTop = anchorLocationOnScreen[1] - parentLocationOnScreen[1];
	  int centerX = anchorLeft + anchorWidth / 2;
	  // y puts the tooltip's bottom edge on the anchor's top edge. endY is the fallback, directly
	  // below the anchor.
	  float y = anchorTop - getHeight();
	  float endY = anchorTop + anchorHeight;
	  // Centers the content on the anchor, clamps it to 0 on the left and then to the visible
	  // frame's right edge. For example, centerX 350 and contentWidth 200 give x = 250. With right
	  // = 480 the sum 450 fits and x stays 250. With right = 400, x becomes 400 - 200 = 200.
	  float x = Math.max(0, centerX - contentWidth / 2);
	  if (x + contentWidth > displayFrameRect.right) {
	   x = displayFrameRect.right - contentWidth;
	  }
	  setX(x);
	  // Called after setX because setPointerCenterX subtracts getX to turn the parent-relative
	  // centerX into an offset inside this view.
	  setPointerCenterX(centerX);
	
	  // not enough room above the anchor: show the tooltip below it
	  boolean showDown = y < 0;
	  // Below API 11 the pointers are toggled through alpha via ViewHelper rather than
	  // visibility.
	  if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
	   ViewHelper.setAlpha(pointerUp, showDown ? 1 : 0);
	   ViewHelper.setAlpha(pointerDown, showDown ? 0 : 1);
	  } else {
	   pointerUp.setVisibility(showDown ? View.VISIBLE : View.GONE);
	   pointerDown.setVisibility(showDown ? View.GONE : View.VISIBLE);
	  }
	  if (showDown) {
	   y = endY;
	  }
	  List<Animator> animations = new ArrayList<Animator>();
	  // The start values center the tooltip on the anchor's center, the same point that hide
	  // returns to for this type. Both translations end at the final x and y computed above.
	  if (toolTip.getAnimationType() == 101) {
	   // grow out of the anchor's center
	   animations.add(ObjectAnimator.ofFloat(this, "translationY", new float[] {
	     anchorTop + anchorView.getHeight() / 2 - getHeight() / 2,
	     y }));
	   animations.add(ObjectAnimator.ofFloat(this, "translationX", new float[] {
	     anchorLeft + anchorView.getWidth() / 2 - contentWidth
	       / 2, x }));
	  } else if (toolTip.getAnimationType() == 102) {
	   // slide in from the top
	   animations.add(ObjectAnimator.ofFloat(this, "translationY", new float[] { 0,
	     y }));
	  } else {
	   // no translation to run: stand at the final y at once
	   setY(y);
	  }
	  // Scale and fade apply to every animation type and run together with any translation in a
	  // single AnimatorSet.
	  animations.add(ObjectAnimator.ofFloat(this, "scaleX", new float[] { 0, 1 }));
	  animations.add(ObjectAnimator.ofFloat(this, "scaleY", new float[] { 0, 1 }));
	  animations.add(ObjectAnimator.ofFloat(this, "alpha", new float[] { 0, 1 }));
	  AnimatorSet animatorSet = new AnimatorSet();
	  animatorSet.playTogether(animations);
	  // A listener is attached only below API 11, and it receives the final x and y computed
	  // above.
	  if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
	   animatorSet.addListener(new ShowAnimationListener(ToolTipView.this, x, y));
	  }
	  animatorSet.start();
	 }
	
	 /**
	  * Programmatically set the content-view of the tool-tip
	  * 
	  * @param view
	  *            the content-view
	  */
	 private void setContentView(View view) {
	  // The holder is cleared first, so repeated calls leave exactly one custom view in it.
	  contentHolder.removeAllViews();
	  contentHolder.addView(view);
	 }
	
	 /**
	  * Hides the ToolTip, animated
	  */
	 public void hide() {
	  // Below API 11 the left and top margins are moved into the x/y position and then zeroed, so
	  // the getX/getY start values below include that offset and it is not applied twice.
	  if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
	   RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
	   setX(layoutParams.leftMargin);
	   setY(layoutParams.topMargin);
	   layoutParams.leftMargin = 0;
	   layoutParams.topMargin = 0;
	   setLayoutParams(layoutParams);
	  }
	  List<Animator> animations = new ArrayList<Animator>();
	  // This type animates back to the anchor-centered start point used by show. Every other type
	  // slides translationY back to 0.
	  if (toolTip.getAnimationType() == 101) {
	   animations
	     .add(ObjectAnimator.ofFloat(
	       this,
	       "translationY",
	       new float[] {
	         getY(),
	         anchorTop + anchorView.getHeight() / 2
	           - getHeight() / 2 }));
	   animations
	     .add(ObjectAnimator.ofFloat(
	       this,
	       "translationX",
	       new float[] {
	         getX(),
	         anchorLeft + anchorView.getWidth() / 2
	           - contentWidth / 2 }));
	  } else {
	   animations
	     .add(ObjectAnimator.ofFloat(this, "translationY", new float[] { getY(), 0 }));
	  }
	  animations.add(ObjectAnimator.ofFloat(this, "scaleX", new float[] { 1, 0 }));
	  animations.add(ObjectAnimator.ofFloat(this, "scaleY", new float[] { 1, 0 }));
	  animations.add(ObjectAnimator.ofFloat(this, "alpha", new float[] { 1, 0 }));
	  AnimatorSet animatorSet = new AnimatorSet();
	  animatorSet.playTogether(animations);
	  // The listener is attached on every API level, unlike in show.
	  animatorSet.addListener(new HideAnimationListener(this));
	  animatorSet.start();
	 }
	
	 @Override
	 public float getX() {
	  // View.getX/setX exist only from API 11; older platforms go through ViewHelper.
	  return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? super.getX() : ViewHelper
	    .getX(this);
	 }
	
	 @Override
	 public float getY() {
	  return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? super.getY() : ViewHelper
	    .getY(this);
	 }
	
	 @Override
	 public boolean onPreDraw() {
	  // The listener is removed first, so the width capture and show happen only on the first
	  // pre-draw pass.
	  getViewTreeObserver().removeOnPreDrawListener(ToolTipView.this);
	  measured = true;
	  contentWidth = contentHolder.getWidth();
	  RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
	  lp.width = contentWidth;
	  // Fixes this view's width to the content holder's measured width. Returning true still lets
	  // the current frame draw.
	  setLayoutParams(lp);
	  // Without a config, show waits for setToolTip, which checks measured.
	  if (toolTip != null) {
	   show();
	  }
	  return true;
	 }
	
	 /**
	  * Sets the tooltips color
	  * 
	  * @param color
	  *            the color
	  */
	 public void setColor(int color) {
	  // Only the two pointer images are tinted, with MULTIPLY. The frames and content keep their
	  // own colors.
	  pointerUp.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
	  pointerDown.setColorFilter(color,
	    android.graphics.PorterDuff.Mode.MULTIPLY);
	 }
	
	 /**
	  * Set the listener for when a {@link ToolTipView} is clicked
	  * 
	  * @param listener
	  *            the listener
	  */
	 public void setOnToolTipViewClickedListener(ToolTipClickListener listener) {
	  this.clickListener = listener;
	 }
	
	 /**
	  * Sets the center-x of the pointer
	  * 
	  * @param centerX
	  *            the center-x relative to the parent
	  */
	 public void setPointerCenterX(int centerX) {
	  // Uses the wider of the two pointers so both line up at the same x. For example, centerX
	  // 350, pointer width 20 and getX 250 place each pointer at 350 - 10 - 250 = 90 inside the
	  // tooltip.
	  int pointerWidth = Math.max(pointerUp.getMeasuredWidth(),
	    pointerDown.getMeasuredWidth());
	  ViewHelper.setX(pointerUp, centerX - pointerWidth / 2 - getX());
	  ViewHelper.setX(pointerDown, centerX - pointerWidth / 2 - getX());
	 }
	
	 /**
	  * Set the tooltip
	  * 
	  * @param toolTip
	  *            the tooltip
	  * @param anchor
	  *            the anchor-view this tooltip is bound to
	  */
	 public void setToolTip(ToolTipConfig toolTip, View anchor) {
	  this.toolTip = toolTip;
	  this.anchorView = anchor;
	  // Literal text takes priority over a resource id. With null text and id 0, the inflated text
	  // stays as it is.
	  if (this.toolTip.getText() != null) {
	   contentText.setText(this.toolTip.getText());
	  } else if (this.toolTip.getTextResId() != 0) {
	   contentText.setText(this.toolTip.getTextResId());
	  }
	  // A color of 0 skips tinting entirely.
	  if (this.toolTip.getColor() != 0) {
	   setColor(this.toolTip.getColor());
	  }
	  if (this.toolTip.getContentView() != null) {
	   setContentView(this.toolTip.getContentView());
	  }
	  // The shadow is only ever hidden here; nothing in this class makes it visible again.
	  if (!this.toolTip.isShadowEnabled()) {
	   shadowView.setVisibility(View.GONE);
	  }
	  // If the pre-draw pass has already run, show now. Otherwise onPreDraw will call show once
	  // sizes are known.
	  if (measured) {
	   show();
	  }
	 }
	
	
	 /**
	  * Matches getX. show, hide and setPointerCenterX depend on these overrides to position the
	  * view on every API level.
	  */
	 @Override
	 public void setX(float x) {
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	   super.setX(x);
	  } else {
	   ViewHelper.setX(this, x);
	  }
	 }
	
	 @Override
	 public void setY(float y) {
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	   super.setY(y);
	  } else {
	   ViewHelper.setY(this, y);
	  }
	 }

}
