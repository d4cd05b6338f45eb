/*
 * Stand-in for the carrier's backend (a sign-in service): user data, SMS sign-in (challenge,
 * code, session cookie) and report intake. A plain HTTP/1.1 server on localhost:18080, the
 * address that the app's strings OiSpot_SERVER and OiSpot_SERVER_HTTPS name. State is kept in
 * memory only. Compiled for the tests and the start command, not into the app.
 *
 * It is written on a plain JDK ServerSocket rather than com.sun.net.httpserver, because that
 * server rewrites header names ("X-mip-challenge") and the app looks X-MIP-Challenge up in a
 * case-sensitive map.
 *
 * Run alone: java -cp <test-classes>:<android-all> carrier.CarrierBackend (prints each code).
 */
package carrier;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CarrierBackend {

	public static final int PORT = 18080;
	public static final String BASE = "http://localhost:" + PORT;
	public static final String USERDATA_PATH = "/examplespot/userdata/";
	public static final String SMS_PATH = "/examplespot/sms/";
	public static final String REPORT_PATH = "/examplespot/report/";
	public static final String COOKIE = "MBCR135473669UTF8";
	/** Milliseconds before the same number may ask for a new code. */
	public static final long RESEND_WAIT_MS = 30000L;

	/*
	 * Robolectric may load this class once per sandbox class loader; the state therefore lives in
	 * JDK types kept in the system properties, so that start() is idempotent per JVM.
	 */
	private static final String STATE_KEY = "carrier.CarrierBackend.state";

	private final ServerSocket socket;
	private final ExecutorService pool;
	private final Map<String, String> codes;       // msisdn -> last code
	private final Map<String, Long> issuedAt;      // msisdn -> time of last code
	private final Map<String, String> sessions;    // cookie value -> msisdn
	private final List<String> reports;
	private final SecureRandom random = new SecureRandom();

	@SuppressWarnings("unchecked")
	private CarrierBackend(Map<String, Object> state) {
		this.socket = (ServerSocket) state.get("socket");
		this.pool = (ExecutorService) state.get("pool");
		this.codes = (Map<String, String>) state.get("codes");
		this.issuedAt = (Map<String, Long>) state.get("issuedAt");
		this.sessions = (Map<String, String>) state.get("sessions");
		this.reports = (List<String>) state.get("reports");
	}

	/** Starts the server once per JVM; waits up to 90 s if another process holds the port. */
	@SuppressWarnings("unchecked")
	public static CarrierBackend start() {
		synchronized (System.getProperties()) {
			Object existing = System.getProperties().get(STATE_KEY);
			if (existing != null) {
				return new CarrierBackend((Map<String, Object>) existing);
			}
			Map<String, Object> state = new ConcurrentHashMap<String, Object>();
			state.put("codes", new ConcurrentHashMap<String, String>());
			state.put("issuedAt", new ConcurrentHashMap<String, Long>());
			state.put("sessions", new ConcurrentHashMap<String, String>());
			state.put("reports", Collections.synchronizedList(new ArrayList<String>()));
			state.put("socket", bind());
			state.put("pool", Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "carrier-backend");
				t.setDaemon(true);
				return t;
			}));
			final CarrierBackend backend = new CarrierBackend(state);
			backend.pool.execute(backend::acceptLoop);
			System.getProperties().put(STATE_KEY, state);
			return backend;
		}
	}

	private static ServerSocket bind() {
		long deadline = System.currentTimeMillis() + 90000L;
		while (true) {
			try {
				ServerSocket ss = new ServerSocket();
				ss.setReuseAddress(true);
				try {
					ss.bind(new InetSocketAddress("localhost", PORT));
				} catch (IOException e) {
					ss.close();
					throw e;
				}
				return ss;
			} catch (BindException e) {
				if (System.currentTimeMillis() > deadline) {
					throw new IllegalStateException("port " + PORT + " stayed busy for 90 s", e);
				}
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw new IllegalStateException(ie);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Forgets codes, sessions, rate limits and reports. */
	public void reset() {
		codes.clear();
		issuedAt.clear();
		sessions.clear();
		reports.clear();
	}

	/** The code last issued for this number (the "SMS"), or null. */
	public String lastCode(String msisdn) {
		return codes.get(msisdn);
	}

	/** Report bodies received, oldest first. */
	public List<String> reports() {
		synchronized (reports) {
			return new ArrayList<String>(reports);
		}
	}

	public void stop() {
		synchronized (System.getProperties()) {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
			pool.shutdownNow();
			System.getProperties().remove(STATE_KEY);
		}
	}

	// ---- HTTP plumbing: one request per connection ("Connection: close") ----

	private static final class Exchange {
		String method;
		String path;
		final Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
		String body;
		final Map<String, String> responseHeaders = new LinkedHashMap<String, String>();

		String header(String name) {
			List<String> values = headers.get(name);
			return values == null ? null : values.get(0);
		}
	}

	private void acceptLoop() {
		while (!socket.isClosed()) {
			try {
				final Socket client = socket.accept();
				pool.execute(() -> serve(client));
			} catch (IOException e) {
				// socket closed by stop()
			} catch (RuntimeException e) {
				// pool shut down by stop()
			}
		}
	}

	private void serve(Socket client) {
		try (Socket s = client) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			Exchange ex = new Exchange();
			String[] requestLine = readLine(in).split(" ");
			if (requestLine.length < 2) {
				return;
			}
			ex.method = requestLine[0];
			ex.path = requestLine[1];
			String line;
			while (!(line = readLine(in)).isEmpty()) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					ex.headers.computeIfAbsent(line.substring(0, colon).trim(), k -> new ArrayList<String>())
							.add(line.substring(colon + 1).trim());
				}
			}
			if ("100-continue".equalsIgnoreCase(ex.header("Expect"))) {
				s.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				s.getOutputStream().flush();
			}
			String length = ex.header("Content-Length");
			byte[] body = new byte[length == null ? 0 : Integer.parseInt(length.trim())];
			for (int off = 0, n; off < body.length; off += n) {
				if ((n = in.read(body, off, body.length - off)) < 0) {
					return;
				}
			}
			ex.body = new String(body, StandardCharsets.UTF_8);
			String[] result = dispatch(ex);
			int status = Integer.parseInt(result[0]);
			String answer = result[1];
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason(status)).append("\r\n");
			ex.responseHeaders.put("Content-Type", "application/json; charset=utf-8");
			ex.responseHeaders.put("Content-Length", String.valueOf(bytes.length));
			ex.responseHeaders.put("Connection", "close");
			for (Map.Entry<String, String> h : ex.responseHeaders.entrySet()) {
				head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
			}
			head.append("\r\n");
			OutputStream out = s.getOutputStream();
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			out.write(bytes);
			out.flush();
		} catch (IOException | RuntimeException e) {
			// the client went away or sent garbage: drop the connection
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) >= 0 && c != '\n') {
			if (c != '\r') {
				line.write(c);
			}
		}
		return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	private static String reason(int status) {
		switch (status) {
			case 200: return "OK";
			case 400: return "Bad Request";
			case 401: return "Unauthorized";
			case 404: return "Not Found";
			default: return "Method Not Allowed";
		}
	}

	private String[] dispatch(Exchange ex) {
		String path = ex.path.split("\\?", 2)[0];
		if (path.equals(USERDATA_PATH)) {
			return "GET".equals(ex.method) ? userdata(ex) : answer(405, "");
		} else if (path.equals(SMS_PATH)) {
			return "POST".equals(ex.method) ? sms(ex) : answer(405, "");
		} else if (path.equals(REPORT_PATH)) {
			return "PUT".equals(ex.method) ? report(ex) : answer(405, "");
		}
		return answer(404, "");
	}

	// ---- the service ----

	// GET /examplespot/userdata/
	private String[] userdata(Exchange ex) {
		String token = cookie(ex);
		if (token != null && sessions.containsKey(token)) {
			return answer(200, msisdnBody(sessions.get(token)));
		}
		String auth = ex.header("X-MIP-Authorization");
		if (auth != null && auth.startsWith("Sms ")) {
			String decoded;
			try {
				decoded = new String(Base64.getMimeDecoder().decode(auth.substring(4).trim()), StandardCharsets.UTF_8);
			} catch (IllegalArgumentException e) {
				decoded = "";
			}
			int colon = decoded.indexOf(':');
			String msisdn = colon < 0 ? "" : decoded.substring(0, colon);
			String code = colon < 0 ? "" : decoded.substring(colon + 1);
			String expected = codes.get(msisdn);
			if (expected != null && expected.equals(code)) {
				String session = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
				sessions.put(session, msisdn);
				SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
				fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
				String expires = fmt.format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
				ex.responseHeaders.put("Set-Cookie", COOKIE + "=" + session + "; Path=/; Expires=" + expires);
				return answer(200, msisdnBody(msisdn));
			}
			return answer(401, errorBody("1", "Código inválido. Confira o código recebido por SMS."));
		}
		ex.responseHeaders.put("X-MIP-Challenge", BASE + SMS_PATH);
		return answer(401, errorBody("2", "Autenticação necessária."));
	}

	// POST /examplespot/sms/ {"msisdn": "..."}
	private String[] sms(Exchange ex) {
		String msisdn = null;
		try {
			msisdn = new JSONObject(ex.body).optString("msisdn", null);
		} catch (JSONException e) {
			// a body that is not JSON counts as a malformed number
		}
		if (msisdn == null || !msisdn.matches("55\\d{2}\\d{8,9}")) {
			return answer(400, errorBody("0", "Número de telefone inválido."));
		}
		synchronized (codes) {
			Long last = issuedAt.get(msisdn);
			long now = System.currentTimeMillis();
			if (last != null && now - last < RESEND_WAIT_MS) {
				return answer(401, "{\"error\":{\"code\":" + (RESEND_WAIT_MS - (now - last))
						+ ",\"description\":\"Aguarde para pedir um novo código.\",\"type\":\"NORMAL\"}}");
			}
			String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
			codes.put(msisdn, code);
			issuedAt.put(msisdn, now);
			System.out.println("[carrier] SMS code for " + msisdn + ": " + code);
		}
		return answer(200, "{}");
	}

	// PUT /examplespot/report/
	private String[] report(Exchange ex) {
		try {
			if (!(new JSONTokener(ex.body).nextValue() instanceof JSONObject)) {
				return answer(400, errorBody("0", "Relato inválido."));
			}
		} catch (JSONException e) {
			return answer(400, errorBody("0", "Relato inválido."));
		}
		reports.add(ex.body);
		return answer(200, "{}");
	}

	private static String[] answer(int status, String body) {
		return new String[] { String.valueOf(status), body };
	}

	private static String cookie(Exchange ex) {
		List<String> headers = ex.headers.get("Cookie");
		if (headers == null) {
			return null;
		}
		for (String header : headers) {
			for (String part : header.split(";")) {
				String[] kv = part.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals(COOKIE)) {
					return kv[1];
				}
			}
		}
		return null;
	}

	private static String msisdnBody(String msisdn) {
		return "{\"msisdn\":" + JSONObject.quote(msisdn) + "}";
	}

	private static String errorBody(String code, String description) {
		return "{\"error\":{\"code\":" + JSONObject.quote(code) + ",\"description\":"
				+ JSONObject.quote(description) + ",\"type\":\"NORMAL\"}}";
	}

	/** Start command: runs the stand-in until the process is stopped. */
	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("[carrier] listening on " + BASE);
		Thread.currentThread().join();
	}
}
