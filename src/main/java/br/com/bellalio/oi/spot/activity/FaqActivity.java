/*
 * Shows a fixed list of help entries in an ExpandableListView: each group shows a header, and its
 * single child holds a WebView that loads a local asset page. onCreate must call loadComponents
 * before loadData, because loadData builds the adapter and that adapter inflates rows with the
 * inflater loadComponents creates. The menu code hides the help entry, opens the settings submenu
 * on the hardware menu key, and closes the screen for any item other than settings. Losing window
 * focus collapses the three groups.
 */
package br.com.bellalio.oi.spot.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.api.BaseActivity;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaqActivity extends BaseActivity {
	
	/**
	 * Single map key shared by group and child maps; from pairs it with android.R.id.text1 in to
	 * for the base adapter's binding.
	 */
	protected static final String FAQ = "faq";
	protected static final String TAG = "TesteWebView";
	
	protected TextView mLabelTitle;
	protected ExpandableListView mExpandableList;
	protected LayoutInflater layoutInflater = null;
	protected String[] from = new String[] { FAQ };
	protected int[] to = new int[] { android.R.id.text1 };
	protected int selectedGroupPosition = -1;
	protected ProgressDialog mProgressDialog;
	protected Handler handler;
	
	/**
	 * Ordered source for the groups; an entry's index becomes its group position.
	 */
	private List<Faq> mList;
	/**
	 * Used as the Context for the inflater and the adapter, so onCreate sets it before anything
	 * else runs.
	 */
	private Activity mActivity;
	
	/**
	 * header becomes the group title; content is a URL that the child's WebView loads.
	 */
	public class Faq {
		
		String header, content;
		
		public Faq(String header, String content) {
			super();
			this.header = header;
			this.content = content;
		}	
	}
	
	
	public class PlansExpandableListAdapter extends SimpleExpandableListAdapter {

		public PlansExpandableListAdapter(Context context, List<? extends Map<String, ?>> groupData, int groupLayout,
				String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
				int childLayout, String[] childFrom, int[] childTo) {
			super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
		}

		/**
		 * Index 0 means collapsed and index 1 means expanded; getGroupView picks one from
		 * isExpanded.
		 */
		final int[] EMPTY_STATE_SET = {};
		final int[] GROUP_EXPANDED_STATE_SET = {android.R.attr.state_expanded};
		final int[][] GROUP_STATE_SETS = { EMPTY_STATE_SET, GROUP_EXPANDED_STATE_SET };

		@SuppressWarnings("unchecked")
		@Override
        public View getChildView(int groupPosition, int childPosition,
                boolean isLastChild, View convertView, ViewGroup parent) {

            View v = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            
            // loadScreen puts the URL under the FAQ key in each child map.
            Map<String, String> map = (Map<String, String>) getChild(groupPosition, childPosition);
           
            String url =  map.get(FAQ);
            
            // comp_expandable_list_item must contain R.id.webview or this lookup returns null; the
            // URL is reloaded every time the child is bound.
            WebView wView = (WebView) v.findViewById(R.id.webview);
        	wView.loadUrl(url);
            
            return v;
        }
		
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,	View convertView, ViewGroup parent) {
			
        	// The base class calls newGroupView when convertView is null, so the view uses the
        	// custom title layout.
        	View view = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        
        	TextView textView = (TextView) view.findViewById(R.id.txtTitle);
        	View indicator = view.findViewById(R.id.explist_indicator);
        	
        	// The arrow is optional; layouts without explist_indicator skip straight to setting
        	// the title.
        	if (indicator != null) {
	                ImageView image = (ImageView) indicator;
	                // loadScreen gives every group exactly one child, so with the current data
	                // only the visible branch runs.
	                if (getChildrenCount(groupPosition) == 0) {
	                	// Elimina o ícone da seta
	                	image.setVisibility(View.INVISIBLE);
	                } else {
	                	image.setVisibility(View.VISIBLE);  
	                    // For an expanded group the index is 1, so state_expanded is applied to
	                    // both the arrow drawable and the row background, letting state-aware
	                    // drawables switch images.
	                    int stateSetIndex = ( isExpanded ? 1 : 0 );
	                    image.getDrawable().setState(GROUP_STATE_SETS[stateSetIndex]);    
	                    view.getBackground().setState(GROUP_STATE_SETS[stateSetIndex]);
	                }
            }
        	
        	@SuppressWarnings("unchecked")
			Map<String, String> groupData = (Map<String, String>) getGroup(groupPosition);
        	 
			// The title goes into txtTitle from the group map's FAQ entry.
			textView.setText(groupData.get(FAQ));

			return view;
		}

		@Override
		public View newChildView(boolean isLastChild, ViewGroup parent) {
			// Relies on layoutInflater, which loadComponents assigns; if the adapter were built
			// earlier this would throw.
			View item = layoutInflater.inflate(R.layout.comp_expandable_list_item, null);
			return item;
		}

		@Override
		public View newGroupView(boolean isExpanded, ViewGroup parent) {
			View group = layoutInflater.inflate(R.layout.comp_expandable_list_item_title, null);
			return group;

		}
	}
	
	/**
	 * Finds the list view and creates the inflater from mActivity that the adapter's row factories
	 * need.
	 */
	private void loadComponents() {
		
		mExpandableList = (ExpandableListView) findViewById(R.id.screenFaq_listPlans);
		layoutInflater = LayoutInflater.from(mActivity);
		
		mExpandableList.setOnGroupExpandListener(new OnGroupExpandListener() {
			public void onGroupExpand(int groupPosition) {
				
				ExpandableListAdapter adapter = mExpandableList.getExpandableListAdapter();
				View groupView = adapter.getGroupView(groupPosition, true, null, null);
				TextView textView = (TextView) groupView.findViewById(R.id.txtTitle);
				
				textView.setText("teste");
			}
		});
	}
	
	/**
	 * Builds the three entries in display order, then renders them; onWindowFocusChanged collapses
	 * positions 0 to 2, so changing the count here means changing it there too.
	 */
	protected void loadData() {
		
		mList = new ArrayList<Faq>();
		
		mList.add(new Faq("O problema", "file:///android_asset/interface-help-1.html"));
		mList.add(new Faq("Tipo de local", "file:///android_asset/interface-help-2.html"));
		mList.add(new Faq("Endereço", "file:///android_asset/interface-help-3.html"));
		
		loadScreen();
	}
	
	/**
	 * groupData and childrenData are parallel: index i of each comes from entry i of mList, which
	 * keeps group and child aligned.
	 */
	protected void loadScreen() {

		final List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		final List<List<Map<String, String>>> childrenData = new ArrayList<List<Map<String, String>>>();
		
		for (Faq faq : mList) {
			
			Map<String, String> group = new HashMap<String, String>();
			groupData.add(group);
			group.put(FAQ, faq.header);											
			
			final List<Map<String, String>> childData = new ArrayList<Map<String, String>>();
			final Map<String, String> child = new HashMap<String, String>();
			childData.add(child);
			child.put(FAQ, faq.content);
			childrenData.add(childData);	
		}
		
        // The layouts given here are replaced by newGroupView and newChildView, but the base class
        // still uses from and to for its binding.
        ExpandableListAdapter mAdapter = new PlansExpandableListAdapter(mActivity, groupData, 
        		android.R.layout.simple_expandable_list_item_1, from, to, childrenData,
                        android.R.layout.simple_expandable_list_item_1, from, to);
		
		mExpandableList.setAdapter(mAdapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.screen_faq);
		setContentView(R.layout.screen_faq);
		
		// Must come before loadComponents, which builds the inflater from this reference.
		mActivity = this;
		
		loadComponents();
		
		loadData();
		
		configActionBar();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept so onKeyUp can reach the menu later.
		mMenu = menu;
		super.onCreateOptionsMenu(menu);
		// Hides the help item (menu_faq) on this screen and assumes the inherited menu contains it.
		menu.findItem(R.id.menu_faq).setVisible(false);
		return true;
    }
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// When the hardware menu key is released and the settings item has a submenu, its action
		// runs to open the submenu, and returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_MENU && mMenu != null) {
			MenuItem menuPlans = mMenu.findItem(R.id.action_settings);
			if (menuPlans != null && menuPlans.hasSubMenu()) {
				SubMenu subMenu = menuPlans.getSubMenu();
				mMenu.performIdentifierAction(subMenu.getItem().getItemId(), 0);
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result;
		
		// Any item other than settings, such as the home item, closes the screen before the base
		// class handles it.
		if ( item.getItemId() == R.id.action_settings ) {
			result = super.onOptionsItemSelected(item);
		} else {
			finish();
			result = super.onOptionsItemSelected(item);	
		}
		
		return result;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    // Collapses groups 0, 1 and 2, matching the three entries loadData adds, so the list
	    // reopens collapsed.
	    if (!hasFocus){
	        mExpandableList.collapseGroup(0);
	        mExpandableList.collapseGroup(1);
	        mExpandableList.collapseGroup(2);
	    }
	}
}
