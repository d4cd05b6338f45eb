/*
 * Builds Apache HTTP requests, sends them synchronously and turns each response into a
 * FacadeResponse holding status, headers, url and either a text body with an optional parsed bean
 * or a buffered image stream. A createGet, createPut or createPost call must come before send on
 * an instance, because send reads the context and settings those calls store. send builds a
 * client, optionally wraps it in a disk cache and checks connectivity. It then calls
 * executeRequest, which applies timeouts and cookies, and buildResult, which reads the response.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.cache.CacheConfig;
import org.apache.http.impl.client.cache.CachingHttpClient;
import org.apache.http.impl.client.cache.PersistentFileResourceFactory;
import org.apache.http.impl.client.cache.PersistentHttpCacheStorage;
import org.apache.http.impl.client.cache.cookie.NewPersistentCookieStore;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class SyncHttpFacade {
    /**
     * Set only by createGet and createPut; createPost keeps whatever an earlier call left, which
     * is false on a new instance.
     */
    private boolean cacheEnabled;
    private Context context;
    /**
     * Set only by createGet, so later PUT or POST requests on the same instance reuse it.
     */
    private Class<? extends TagSetter> beanClass;
    /**
     * Not null after any create call, since setSettings substitutes a default; applyCredentials
     * and executeRequest dereference it.
     */
    private AdConfig settings;


    public SyncHttpFacade() {
        this.cacheEnabled = false;
    }

    /**
     * Wraps the entity in a BufferedHttpEntity, which reads it fully into memory unless it is
     * already repeatable with a known length. Returns null when the response has no entity or the
     * length is negative.
     */
    private InputStream readEntityStream(HttpResponse httpResponse) throws IOException {
        HttpEntity entity = httpResponse.getEntity();
        InputStream fromEntity = null;
        if (entity == null) {
            return null;
        }
        BufferedHttpEntity buff = new BufferedHttpEntity(entity);
        // A negative length yields null, so image-path callers must handle a null inputStream.
        if (buff.getContentLength() >= 0) {
            fromEntity = buff.getContent();
        }

        return fromEntity;
    }

    /**
     * Appends \n after every line, which normalizes endings: "a\r\nb" becomes "a\nb\n". It decodes
     * with the platform default charset and returns null when there is no entity.
     */
    private String readBody(HttpResponse httpResponse) throws IOException {
        HttpEntity entity = httpResponse.getEntity();
        if (entity != null) {
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    instream));
            StringBuilder sb = new StringBuilder();
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
            } finally {
                instream.close();
            }
            entity.consumeContent();
            return sb.toString();
        }
        return null;
    }

    /**
     * Used for the offline status codes; headers, body and stream stay unset.
     */
    private FacadeResponse createStatusResult(int statusCode) {
        FacadeResponse result = new FacadeResponse();
        result.statusCode = statusCode;
        return result;
    }

    private FacadeResponse buildResult(HttpResponse httpResponse, HttpRequestBase httpRequest) throws IOException {
        FacadeResponse result = new FacadeResponse();
        Map<String, String> reqHeaders = new HashMap<String, String>();
        // Collected only for the Accept lookup below, which is case-sensitive, so a header named
        // accept does not select the image path.
        copyHeaders(httpRequest.getAllHeaders(), reqHeaders);
        Map<String, String> headers = new HashMap<String, String>();
        copyHeaders(httpResponse.getAllHeaders(), headers);
        result.statusCode = httpResponse.getStatusLine().getStatusCode();
        result.headers = headers;

        LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "----------------------- RESPONSE ------------------------------------------------");
        LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- statusCode: " + result.statusCode);
        LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- headers: " + result.headers);

        // Example: Accept image/png returns a stream and never sets body or bean, while Accept
        // application/json reads text.
        if (reqHeaders != null && reqHeaders.get("Accept") != null && reqHeaders.get("Accept").startsWith("image/")) {
            result.inputStream = readEntityStream(httpResponse);

            LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- inputStream: " + result.inputStream + "\n\n");
        } else {
            result.body = readBody(httpResponse);
            // A bean is built only for status 200 with a beanClass set. newInstance needs an
            // accessible no-argument constructor, and the value stored is whatever withTag
            // returns; on reflection failure the bean stays null.
            if (result.statusCode == 200 &&
                    beanClass != null) {
                try {
                    result.bean = beanClass.newInstance().withTag(result.body);
                } catch (InstantiationException e) {
                    LogUtils.logWarning("SyncHttpFacade", "Erro ao instanciar ParseableBean");
                } catch (IllegalAccessException e) {
                    LogUtils.logWarning("SyncHttpFacade", "Erro de acesso ilegal (reflection) ao tentar instanciar ParseableBean");
                }
            }

            if (result.body != null) {
                String[] linhas = result.body.split("\\n");
                for (String linha : linhas) {
                    LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- data: " + linha);
                }
            }

            LogUtils.debugFeature("SyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "\n");
        }
        return result;
    }

    private FacadeResponse execute(HttpRequestBase httpReq, HttpClient httpClient, HttpContext httpContext)
            throws ClientProtocolException, IOException {
        HttpResponse response = executeRequest(httpClient, httpContext, httpReq);
        return buildResult(response, httpReq);
    }

    private FacadeResponse executeWithConnectionCheck(HttpRequestBase httpReq, HttpClient httpClient,
                                                      HttpContext httpContext, boolean enableCache) throws IOException
    {

        FacadeResponse resp = null;

        // With caching on, an offline device still tries the request so the cache can answer; an
        // IOException then becomes a bare -1001. With caching off, offline gives -1001 without
        // sending anything. Online errors propagate to send.
        if (enableCache) {
            if (!ConnectivityChecker.isConnected(context)) {
                try {
                    resp = execute(httpReq, httpClient, httpContext);
                    // Replaces the real status, so a cached 200 response is reported as -1002.
                    resp.statusCode = -1002;
                    LogUtils.debug("SyncHttpFacade", "Sem conexão de internet, conteúdo recuperado no cache.");
                } catch (IOException e) {
                    resp = createStatusResult(-1001);
                    LogUtils.debug("SyncHttpFacade", "Sem conexão de internet, conteúdo não encontrado no cache.");
                }
            } else {
                resp = execute(httpReq, httpClient, httpContext);
            }
        } else {
            if (!ConnectivityChecker.isConnected(context)) {
                resp = createStatusResult(-1001);
            } else {
                resp = execute(httpReq, httpClient, httpContext);
            }
        }

        return resp;
    }

    /**
     * The cache holds up to 10000 entries of at most 108192 bytes each, with resources and
     * metadata in one directory. The directory is the app cache dir when isInternalCache is set,
     * otherwise an androidFramework folder on external storage.
     */
    private CachingHttpClient createCachingClient(HttpClient httpClient) {
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.setMaxCacheEntries(10000);
        cacheConfig.setMaxObjectSizeBytes(108192);

        File dir = null;
        if (settings.isInternalCache()) {
            dir = this.context.getCacheDir();
        } else {
            dir = new File(Environment.getExternalStorageDirectory().toString() + System.getProperty("file.separator") + "androidFramework");
        }
        dir.mkdirs();

        PersistentFileResourceFactory fr = new PersistentFileResourceFactory(dir);
        PersistentHttpCacheStorage hcs = new PersistentHttpCacheStorage(dir);
        return new CachingHttpClient(httpClient, fr, hcs, cacheConfig);
    }

    private void setSettings(AdConfig settings) {
        if (null != settings) {
            this.settings = settings;
        } else {
            this.settings = new AdConfig();
        }
    }

    private void configureRedirects(HttpClient httpClient) {
        HttpClientParams.setRedirecting(httpClient.getParams(), settings.isRedirecting());
    }

    private void applyCredentials(HttpClient httpClient) {
        if (null != settings.getCredentialsProvider()) {
            ((DefaultHttpClient) httpClient).setCredentialsProvider(settings.getCredentialsProvider());
        }
    }

    /**
     * Never returns null. An IOException, including ClientProtocolException, is logged and
     * replaced by an empty FacadeResponse, and url is always set; runtime exceptions still
     * propagate after the finally block.
     */
    public FacadeResponse send(HttpRequestBase httpReq) {
        FacadeResponse result = null;
        String url = httpReq.getURI().toString();
        LogUtils.debug("SyncHttpFacade", "---------- ANTES >>> URL: " + url);
        try {
            HttpClient httpClient = null;
            HttpContext httpContext = new BasicHttpContext();
            // Credentials and redirects are set before wrapping, because applyCredentials casts to
            // DefaultHttpClient and CachingHttpClient is not one.
            if (cacheEnabled) {
                httpClient = HttpClientFactory.create();
                applyCredentials(httpClient);
                configureRedirects(httpClient);
                httpClient = createCachingClient(httpClient);
            } else {
                httpClient = HttpClientFactory.create();
                applyCredentials(httpClient);
                configureRedirects(httpClient);
            }
            result = executeWithConnectionCheck(httpReq, httpClient, httpContext, cacheEnabled);
        } catch (IOException e) {
            LogUtils.logError("SyncHttpFacade", e.getMessage(), e);
        } finally {
            if (null == result) {
                result = new FacadeResponse();
            }
            result.url = url;
        }

        return result;
    }

    /**
     * Aplica os timeouts configurados e, se habilitado, um cookie store
     * persistente, e então executa a requisição.
     */
    public HttpResponse executeRequest(HttpClient httpClient, HttpContext httpContext, HttpRequestBase httpReq) throws ClientProtocolException, IOException {

        // Timeouts go on the request's own params, so they apply to this request only.
        setTimeouts(httpReq.getParams(), settings.connectTimeout(), settings.readTimeout());

        HttpResponse response;
        // set cookies
        if (settings.isCookiesEnabled()) {
            // A new store is created for each request, and the passed HttpContext is used only in
            // this branch.
            NewPersistentCookieStore cookieStore = new NewPersistentCookieStore(
                    this.context);
            httpContext.setAttribute(ClientContext.COOKIE_STORE,
                    new DelegatingCookieStore(this, cookieStore));
            response = httpClient.execute(httpReq, httpContext);
        } else {
            response = httpClient.execute(httpReq);
        }

        return response;
    }

    public HttpEntityEnclosingRequestBase createPost(Context context,
                                                     String url, String data, Map<String, String> headers,
                                                     AdConfig settings) {

        // Leaves cacheEnabled and beanClass as earlier calls set them.
        this.context = context;
        setSettings(settings);

        HttpPost httpPost = new HttpPost(url);
        // setUserAgent runs after setHeaders, so it replaces any User-Agent given in headers.
        setBody(data, httpPost);
        setHeaders(headers, httpPost);
        setUserAgent(context, httpPost);

        return httpPost;
    }

    /**
     * @param headers com os headers adicionais.
     * @return a requisição com os headers.
     */
    public HttpRequestBase createPut(Context context, String url, String data, Map<String, String> headers, AdConfig settings, boolean cacheEnabled) {

        // Stores the state the following send reads; beanClass keeps any earlier value.
        this.context = context;
        setSettings(settings);
        this.cacheEnabled = cacheEnabled;

        HttpPut httpPut = new HttpPut(url);
        setBody(data, httpPut);
        setHeaders(headers, httpPut);
        setUserAgent(context, httpPut);

        return httpPut;
    }

    /**
     * @param url completa a ser solicitada.
     * @param headers com os headers adicionais.
     * @return a requisição com os headers.
     */
    public HttpRequestBase createGet(Context context, String url,
                                     Map<String, String> headers, AdConfig settings, boolean cacheEnabled, Class<? extends TagSetter> beanClass) {

        this.context = context;
        setSettings(settings);
        this.cacheEnabled = cacheEnabled;
        this.beanClass = beanClass;

        HttpGet httpget = new HttpGet(url);
        setHeaders(headers, httpget);
        setUserAgent(context, httpget);

        return httpget;

    }

    /**
     * Creates a new WebView on each call, only to read its default user agent string.
     */
    public void setUserAgent(Context context, HttpRequestBase httpRequestBase) {
        WebView webView = new WebView(context);
        httpRequestBase.setHeader("User-Agent", webView.getSettings().getUserAgentString());
        LogUtils.debug("SyncHttpFacade", "User-Agent - " + webView.getSettings().getUserAgentString());
    }

    /**
     * @param data: entidade (corpo) da requisicao
     * @param http: http com variaveis do request preenchidas.
     */
    public void setBody(String data,
                        HttpEntityEnclosingRequestBase http) {
        StringEntity stentity = null;
        try {
            // Encodes the body as UTF-8; if that charset is unsupported, the error is logged and
            // the request keeps no entity.
            stentity = new StringEntity(data, HTTP.UTF_8);
            http.setEntity(stentity);
        } catch (java.nio.charset.UnsupportedCharsetException e1) {
            LogUtils.logError("SyncHttpFacade", "Erro ao tentar enviar dados em PUT.", e1);
        }

    }

    /**
     * setHeader replaces an existing header of the same name; a null or empty map adds nothing.
     */
    public void setHeaders(Map<String, String> headers,
                           HttpRequestBase rqst) {
        // set of additional headers.
        if (headers != null && !headers.isEmpty()) {
            Set<Entry<String, String>> entries = headers.entrySet();
            for (Entry<String, String> entry : entries) {
                rqst.setHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Values are milliseconds, as HttpConnectionParams expects, and 0 means no timeout.
     */
    public void setTimeouts(HttpParams params, int connTimeout,
                            int sockTimeout) {
        HttpConnectionParams.setConnectionTimeout(params, connTimeout); // connection timeout.
        HttpConnectionParams.setSoTimeout(params, sockTimeout); // socket timeout.
    }

    /**
     * A later header overwrites an earlier one with the same name, so of two Set-Cookie headers
     * only the last value is kept.
     */
    public void copyHeaders(Header[] headers, Map<String, String> target) {
        for (int i = 0; i < headers.length; i++) {
            target.put(headers[i].getName(), headers[i].getValue());
        }
    }
}
