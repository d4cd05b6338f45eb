/*
 * Callback with one method per swipe direction, horizontal and vertical.
 */
package br.com.bellalio.oi.spot.activity.interfaces;

public interface SwipeListener {
	
	void onRightToLeftSwipe();

	void onLeftToRightSwipe();

	void onTopToBottomSwipe();

	void onBottomToTopSwipe();
}
