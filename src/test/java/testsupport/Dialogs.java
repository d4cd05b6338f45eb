/*
 * A single lookup over Robolectric's record of the last dialog created, narrowed to what the user
 * can see.
 */
package testsupport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import org.robolectric.shadows.ShadowDialog;

/**
 * The alert that a screen shows, as the user sees it.
 */
public final class Dialogs {

	private Dialogs() {
	}

	/** The latest dialog when it is a showing alert other than a progress dialog, else null. */
	public static AlertDialog shownAlert() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// ProgressDialog extends AlertDialog, so it has to be excluded by name; a dismissed alert
		// also yields null.
		return dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()
				? (AlertDialog) dialog : null;
	}
}
