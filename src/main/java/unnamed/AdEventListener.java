/*
 * Callback contract between the request task and its sender. HomeActivity implements it to show a
 * dialog or to store a failed report.
 */
package unnamed;

import android.os.AsyncTask;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * Receives the outcome of a request sent through HttpFacade. HttpTask hands itself over with
 * setTask when it is built, then calls onSuccess for a 2xx status and onGenericError otherwise.
 */
public interface AdEventListener {

	void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task);

	/**
	 * Responses are typed as Object, so a listener casts them to whatever it needs.
	 */
	void onSuccess(Object response);

	void onGenericError(Object response);
}
