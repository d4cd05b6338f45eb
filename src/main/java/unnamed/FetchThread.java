package unnamed;

import java.net.URL;

class FetchThread extends Thread {
        final ResizeRunnable request;
        final URL url;

        FetchThread(ResizeRunnable request, URL url) {
                this.request = request;
                this.url = url;
        }

        @Override
        public void run() {
                // This one-element array is an out-parameter; its slot stays null unless
                // downloadContent fills it.
                String[] targetUrl = new String[1];
                String content = CacheUtils.downloadContent(url, targetUrl);

                // if a target URL is found after redirect, get the base URL from there
                // if not, get it from original url
                String baseUrl = (targetUrl[0] != null) ? AdUtils.getBaseUrl(targetUrl[0]) : AdUtils.getBaseUrl(request.url);

                String contentString = content;
                // Only the quoted form "mraid.js" is swapped. Null content is passed on as null.
                if (content != null && content.contains("\"mraid.js\"")) {
                        contentString = contentString.replace("\"mraid.js\"", "\"" + MraidScript.scriptUrl + "\"");
                }

                // No view work happens on this thread; the load is handed to adView.a.
                this.request.adView.a(new LoadDataRunnable(this, baseUrl, contentString));
        }
}
