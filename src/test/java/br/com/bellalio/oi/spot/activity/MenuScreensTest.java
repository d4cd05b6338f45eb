/*
 * Checks the menu paths between the About and FAQ screens: a menu item must start the expected
 * activity, which is then built from the captured intent and inspected. find searches a view tree
 * for a type, and next pops and checks the next started activity, so each test reads the screens
 * in the order they were opened.
 */
package br.com.bellalio.oi.spot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.bellalio.oi.spot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	/**
	 * Searches depth-first, the view itself before its children and children in index order; the
	 * first match wins, and null comes back when none fits.
	 */
	private static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v)) return type.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null) return t;
			}
		}
		return null;
	}

	private static Intent next(android.app.Activity a, Class<?> expected) {
		// getNextStartedActivity removes the intent it returns, so a second call sees the
		// following one.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void helpItemOpensFaqWhoseTopicsExpandToTheirPages() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		shadowOf(about).clickMenuItem(R.id.menu_faq);
		// Building FaqActivity from the captured intent gives it whatever extras About put in.
		FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, next(about, FaqActivity.class)).setup().get();

		ExpandableListView list = (ExpandableListView) faq.findViewById(R.id.screenFaq_listPlans);
		String[] titles = { "O problema", "Tipo de local", "Endereço" };
		assertEquals(3, list.getExpandableListAdapter().getGroupCount());
		for (int g = 0; g < 3; g++) {
			// With no convertView to reuse, each call returns a new row for the group.
			View row = list.getExpandableListAdapter().getGroupView(g, false, null, list);
			assertEquals(titles[g], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
		}

		list.expandGroup(1);
		shadowOf(Looper.getMainLooper()).idle();
		WebView page = find(list, WebView.class);
		// The topic page must load from the app's assets by file URL.
		assertEquals("file:///android_asset/interface-help-2.html", shadowOf(page).getLastLoadedUrl());
		// Opening and closing the asset proves the file is packaged; a missing one throws
		// IOException.
		faq.getAssets().open("interface-help-2.html").close();

		faq.onWindowFocusChanged(false);
		// Losing window focus collapses the expanded topic.
		assertFalse(list.isGroupExpanded(1));
	}

	@Test
	public void aboutItemOpensAboutWithVersionAndBackIcon() {
		FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
		shadowOf(faq).clickMenuItem(R.id.menu_about);
		// FAQ finishes itself when it opens About, so it leaves the back stack.
		assertTrue(faq.isFinishing());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(faq, AboutActivity.class)).setup().get();

		assertEquals("Versão 1.0", ((TextView) about.findViewById(R.id.screenAbout_txtVersion)).getText().toString());
		// The action bar must show the up arrow, which is checked through the DISPLAY_HOME_AS_UP
		// bit.
		assertTrue((about.getSupportActionBar().getDisplayOptions()
				& com.actionbarsherlock.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(about).clickMenuItem(android.R.id.home);
		// The home item closes About.
		assertTrue(about.isFinishing());
	}

	@Test
	public void rateAndTellFriendsStartTheStoreAndTheShareChooser() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

		shadowOf(about).clickMenuItem(R.id.menu_review);
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The review item opens the store page for the app's own package through the market
		// scheme.
		assertEquals("market://details?id=br.com.bellalio.oi.spot", store.getDataString());

		shadowOf(about).clickMenuItem(R.id.menu_share);
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share item wraps a plain-text send intent in a chooser, and the shared text ends
		// with the app's web store link.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("http://play.google.com/store/apps/details?id=br.com.bellalio.oi.spot"));
	}

	@Test
	public void menuKeyOpensTheSubmenuWithoutHelpOnFaq() {
		FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
		// onKeyUp returns true for the menu key, meaning it handled the key, and the screen stays
		// open.
		assertTrue(faq.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
		assertFalse(faq.isFinishing());

		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView items = find(popup.getContentView(), ListView.class);
		// The popup lists rate, tell friends and about, in that order, with no help entry.
		assertEquals(3, items.getAdapter().getCount());
		assertEquals("Avaliar o aplicativo", items.getAdapter().getItem(0).toString());
		assertEquals("Indicar para amigos", items.getAdapter().getItem(1).toString());
		assertEquals("Sobre", items.getAdapter().getItem(2).toString());
	}
}
