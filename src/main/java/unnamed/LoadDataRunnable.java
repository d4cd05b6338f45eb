/*
 * Hands the base URL and page text prepared by a FetchThread to b_6.a as text/html in UTF-8, with
 * a null last argument; the text is null when the download returned null.
 */
package unnamed;

class LoadDataRunnable implements Runnable {
        final FetchThread fetcher;
        final String baseUrl;
        final String html;

        LoadDataRunnable(FetchThread fetcher, String baseUrl, String html) {
                this.fetcher = fetcher;
                this.baseUrl = baseUrl;
                this.html = html;
        }

        @Override
        public void run() {
                this.fetcher.request.adView.b_6.a(baseUrl, html, "text/html", "UTF-8", null);
        }
}
