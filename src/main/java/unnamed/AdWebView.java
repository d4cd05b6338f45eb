package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASWebView;

/**
 * This class is a specialized {@link SASWebView} used by {@link SASAdView}.
 * <p>
 * It routes the {@link WebViewClient} and {@link WebChromeClient} it is given through
 * wrappers held by its {@link SASAdView}.
 */
public class AdWebView extends SASWebView {

        final SASAdView adView;
        final Context chromeContext;

        /**
         * Constructs a new AdWebView with the specified parameters.
         * 
         * @param context The Context the AdWebView is running in, through which it can access the current theme, resources, etc.
         * @param chromeContext The Context given to the chrome client wrapper.
         */
        public AdWebView(SASAdView adView, final Context viewContext, final Context chromeContext) {
                super(viewContext);
                this.adView = adView;
                this.chromeContext = chromeContext;
        }

        @Override
        public void setWebChromeClient(WebChromeClient client) {
                // The wrapper is stored on adView and installed only when none exists yet. Later
                // calls only swap the wrapped client, so the chrome client on the view stays the
                // same wrapper.
                if (adView.a_14 == null) {
                        adView.a_14 = new ChromeClientWrapper(this.chromeContext);
                        adView.a_14.adView = adView;
                        super.setWebChromeClient(adView.a_14);
                }
                adView.a_14.setWrappedClient(client);
        }

        @Override
        public void setWebViewClient(WebViewClient client) {
                // Same pattern for the view client. Because the wrapper lives on adView, a second
                // AdWebView sharing that adView finds it non-null and never installs it on itself.
                if (adView.a_15 == null) {
                        adView.a_15 = new ViewClientWrapper();
                        adView.a_15.adView = adView;
                        super.setWebViewClient(adView.a_15);
                }
                adView.a_15.setWrappedClient(client);
        }

}
