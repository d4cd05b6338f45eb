/*
 * Runs one AdRequest's HTTP request on an AsyncTask and routes the resulting FacadeResponse to
 * that request's listener by status class. The constructor bumps the shared static
 * AdRequest.requestCount and registers this task with the listener. doInBackground turns its raw
 * Object arguments into a request array and sends the first one through the request builder.
 * onPostExecute then runs on the main thread, casts the result and hands it to deliverResult.
 */
package unnamed;

import android.os.AsyncTask;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpRequestBase;

public class HttpTask extends AsyncTask {
        final AdRequest adRequest;
        
        public HttpTask(AdRequest adRequest) {
                super();
                this.adRequest = adRequest;
                AdRequest.requestCount++;
                this.adRequest.listener.setTask(this);
        }
        
        /**
         * Only request[0] is sent, so an empty argument array throws
         * ArrayIndexOutOfBoundsException and any extra requests are ignored.
         */
        protected FacadeResponse doRequest(HttpRequestBase... request) {
                LogUtils.debug(AdRequest.TAG, "HTTPFACADE_ - >>>>>>>>>>>>>>>> doInBackground() - PASSEI NA ASYNC DE ID: " + AdRequest.requestCount + " URL: " + request[0].getURI().toString());
                return adRequest.requestBuilder.send(request[0]);
        }

        protected void deliverResult(FacadeResponse result) {
                super.onPostExecute(result);
                LogUtils.debug(AdRequest.TAG, "HTTPFACADE_ - >>>>>>>>>>>>>>>> onPostExecute() - PASSEI NA ASYNC DE ID: " + AdRequest.requestCount);
                // node success
                if (result != null && result.statusCode >= HttpStatus.SC_OK && result.statusCode < 300) {
                        // Success is 200 through 299 inclusive; 300 already counts as a failure.
                        adRequest.listener.onSuccess(result);
                } else if (result != null) { // node fail
                        if (adRequest.listener instanceof HttpErrorListener) {
                                HttpErrorListener errorListener = (HttpErrorListener) adRequest.listener;
                                // For example 302 goes to onRedirect and 404 to onClientError; any
                                // other status, 5xx but also 1xx or values outside 100 to 599,
                                // ends in onServerError.
                                if (result.statusCode >= 300 && result.statusCode < 400) {
                                        errorListener.onRedirect(result);
                                } else if (result.statusCode >= 400 && result.statusCode < 500) {
                                        errorListener.onClientError(result);
                                } else {
                                        errorListener.onServerError(result);
                                }
                        } else {
                                // Listeners that are not an HttpErrorListener get every non-2xx
                                // response here.
                                adRequest.listener.onGenericError(result);
                        }
                } else { // null result
                        // A null result, which happens when send returned null, reaches
                        // onGenericError as null, so listeners must accept a null response.
                        adRequest.listener.onGenericError(result);
                }

        }

        /* (non-Javadoc)
        * @see android.os.AsyncTask#doInBackground(Params[])
        */
        @Override
        protected Object doInBackground(Object... params) {
                // execute on the raw task passes an Object array: copy it into a request array.
                return this.doRequest(java.util.Arrays.copyOf(params, params.length, HttpRequestBase[].class));
        }

        /* (non-Javadoc)
         * @see android.os.AsyncTask#onCancelled()
         */
        @Override
        protected void onCancelled() {
                super.onCancelled();
                LogUtils.debug(AdRequest.TAG, "HTTPFACADE_ - >>>>>>>>>>>>>>>> onCancelled() - PASSEI NA ASYNC DE ID: " + AdRequest.requestCount);
        }

        /* (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
                // The cast holds for results of doInBackground, which returns doRequest's
                // FacadeResponse.
                this.deliverResult((FacadeResponse) result);              
        }
        
        /* (non-Javadoc)
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        protected void onPreExecute() {
                super.onPreExecute();
                LogUtils.debug(AdRequest.TAG, "HTTPFACADE_ - >>>>>>>>>>>>>>>> onPreExecute() - PASSEI NA ASYNC DE ID: " + AdRequest.requestCount);             
        }
}
