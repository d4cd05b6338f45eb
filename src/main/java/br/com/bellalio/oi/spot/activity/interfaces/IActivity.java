/*
 * Declares two setup hooks: one loads an activity's components, one its listeners.
 */
package br.com.bellalio.oi.spot.activity.interfaces;

public interface IActivity {

	void loadComponents();
	
	void loadListeners();
}
