/*
 * Base activity for the app's screens, built on ActionBarSherlock. A subclass calls the
 * two-argument onCreate to set its layout and store the context and action bar, and only after
 * that may it call configActionBar. The class inflates one shared options menu, handles its
 * review, share, FAQ and about items, and adds typed wrappers around findViewById.
 */
package br.com.bellalio.oi.spot.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.activity.util.ActivityActionsUtils;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

public class BaseActivity extends SherlockActivity {
	
    public Context mContext;
    AlertDialog myDialog;
    protected ActionBar mActionBar;

    /**
     * Each find...ById helper casts the result of findViewById to the named widget type. A view of
     * another type throws ClassCastException, and an id that is not in the current layout gives
     * null.
     */
    protected Button findButtonById(int id) {
            return (Button) findViewById(id);
    }
    protected TextView findTextViewById(int id) {
            return (TextView) findViewById(id);
    }
    protected EditText findEditTextById(int id) {
            return (EditText) findViewById(id);
    }

    protected Spinner findSpinnerById(int id) {
            return (Spinner) findViewById(id);
    }
    protected ViewGroup findViewGroupById(int id) {
            return (ViewGroup) findViewById(id);
    }
    protected RelativeLayout findRelativeLayoutById(int id) {
            return (RelativeLayout) findViewById(id);
    }
    
    protected LinearLayout findLinearLayoutById(int id) {
        return (LinearLayout) findViewById(id);
    }

    protected ScrollView findScrollViewById(int id) {
            return (ScrollView) findViewById(id);
    }

    /**
     * This is an overload rather than an override, because the platform only calls
     * onCreate(Bundle). Subclasses must call this one themselves, and it must run before
     * configActionBar, which uses the mActionBar set here.
     */
    public void onCreate(Bundle savedInstanceState, int activityLayout) {
        super.onCreate(savedInstanceState);
        
        setContentView(activityLayout);
        
        mContext = this;
        mActionBar = getSupportActionBar();
    }	
    
    /**
     * Throws NullPointerException if called before the two-argument onCreate has stored the action
     * bar.
     */
    public void configActionBar() {
		mActionBar.setDisplayHomeAsUpEnabled(true); // Exibir ícone de voltar
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getSupportMenuInflater();
            // Every subclass shows the same menu resource, and returning true makes it visible.
            inflater.inflate(R.menu.menu, menu);
            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
            case R.id.menu_review:
            		String appPackageName = getPackageName();
            		// Opens the store listing for this app's own package through the market URI
            		// scheme, so the review target follows the installed package name.
            		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    break;
                    
            case R.id.menu_share:
            		Intent sendIntent = new Intent();
            		sendIntent.setAction(Intent.ACTION_SEND);
            		sendIntent.putExtra(Intent.EXTRA_TEXT, "Estou ajudando a melhorar a rede de voz e dados da Operadora Exemplo " +
            				"com o Sinal Exemplo. Baixe também e ajude a melhorar o serviço da Operadora Exemplo!\n" +
            				"http://play.google.com/store/apps/details?id=br.com.bellalio.oi.spot");
            		sendIntent.setType("text/plain");
            		// The chooser makes the user pick the sharing app each time instead of going
            		// straight to a default handler.
            		startActivity(Intent.createChooser(sendIntent, "Compartilhar com"));
                    break;
            	
            case R.id.menu_faq:
            	ActivityActionsUtils.startFaqActivity(this);
            	break;

            case R.id.menu_about:
            	ActivityActionsUtils.startAboutActivity(this);
            	break;
            	
            default:
                    break;
            }
            // Every case, including the ones handled above, still reaches the superclass, so its
            // result is returned rather than true.
            return super.onOptionsItemSelected(item);
    }

    /**
     * Read by onKeyUp; while it is null, the menu key gets default handling.
     */
    protected Menu mMenu;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
            // When the menu key is released and the action_settings item has a submenu, this
            // performs the action of that submenu's own item in the parent menu (SubMenu.getItem),
            // which opens it, and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_MENU && mMenu != null) {
                    MenuItem mi = mMenu.findItem(R.id.action_settings);
                    if (mi != null && mi.hasSubMenu()) {
                            SubMenu sm = mi.getSubMenu();
                            mMenu.performIdentifierAction(sm.getItem().getItemId(),
                                            0);
                            return true;
                    }
            }
            return super.onKeyUp(keyCode, event);
    }
}
