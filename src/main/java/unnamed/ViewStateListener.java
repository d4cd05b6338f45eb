/*
 * Callback that receives the AdSlot an update is reported for.
 */
package unnamed;

public interface ViewStateListener {

	void onSlotUpdate(final AdSlot slot);

}
