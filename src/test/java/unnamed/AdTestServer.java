/*
 * Runs a JDK HTTP server on a free localhost port, with one handler for every path. Each request
 * body is read in full and the call is recorded; the given Answer then writes the response, and
 * the exchange is closed.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/** Local HTTP server of the ad tests: records each call, answers through the given handler. */
final class AdTestServer {

	interface Answer {
		void answer(HttpExchange exchange, String body) throws IOException;
	}

	/** "METHOD path?query body" of each call, in order. */
	final List<String> calls = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	AdTestServer(Answer answer) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// A cached pool lets a slow answer run beside other requests instead of holding the
		// server's dispatcher thread.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// calls is a copy-on-write list because handler threads add to it while the test
			// thread reads it.
			calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
			answer.answer(exchange, body);
			exchange.close();
		});
		server.start();
	}

	String url(String path) {
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	/**
	 * Counts the calls that start with prefix, so "GET /imp" also matches "GET /imp?pos=%5B1%5D ".
	 */
	long count(String prefix) {
		return calls.stream().filter(c -> c.startsWith(prefix)).count();
	}

	void stop() {
		server.stop(0);
	}

	static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		// A length of -1 tells the server that no body follows; the stream is closed either way.
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
