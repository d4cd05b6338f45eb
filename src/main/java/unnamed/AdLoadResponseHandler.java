/*
 * Callback bound to one loader, listener and URL. Both paths set loader.ready before calling the
 * listener, so a listener that starts a new load finds the loader free.
 */
package unnamed;

/**
 * Outcome of an AdLoader's POST: the body becomes the loader's content and the source of the
 * ServerResponse given to the listener; a failure goes to the listener as is. Either way the
 * loader is ready again.
 */
class AdLoadResponseHandler implements ResponseCallback {

    final AdLoader loader;
    final AdLoadListener listener;
    final String url;

    AdLoadResponseHandler(AdLoader loader, AdLoadListener listener, String url) {
        this.loader = loader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onError(Exception exception) {
        AdUtils.log(AdLoader.logTag, "load failed: " + url + " " + exception.getMessage());
        loader.ready = true;
        listener.adLoadingFailed(exception);
    }

    @Override
    public void onResponse(String response) {
        // The content is stored before the listener runs, so the listener can read it from the
        // loader.
        loader.loadedContent = response;
        loader.ready = true;
        ServerResponse adResponse = new ServerResponse();
        adResponse.setSource(response);
        listener.adLoadingCompleted(adResponse);
    }

}
