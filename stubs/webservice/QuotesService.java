// Stand-in for the quotes web service (api.php), which can't be had here. Plain JDK: it answers
// every request from quotes.tsv and images/ beside it. From the project's root:
//     java stubs/webservice/QuotesService.java <port>
// The app's hosts reach it through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort).
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuotesService {

	/**
	 * Relative to the working directory, so the service runs only from the project's root.
	 */
	static final Path DIR = Paths.get("stubs", "webservice");

	// Rows of quotes.tsv: category and author by id; quote as id, category id, author id, text.
	final Map<String, String[]> categories = new LinkedHashMap<String, String[]>();
	final Map<String, String[]> authors = new LinkedHashMap<String, String[]>();
	final List<String[]> quotes = new ArrayList<String[]>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Quotes web service stand-in on 127.0.0.1:" + args[0]);
	}

	public static HttpServer start(int port) throws IOException {
		final QuotesService service = new QuotesService();
		// Any line whose first column is not category, author or quote is skipped. A later row
		// with the same id replaces an earlier one.
		for (String line : Files.readAllLines(DIR.resolve("quotes.tsv"), StandardCharsets.UTF_8)) {
			String[] row = line.split("\t");
			if (row[0].equals("category")) {
				service.categories.put(row[1], row);
			} else if (row[0].equals("author")) {
				service.authors.put(row[1], row);
			} else if (row[0].equals("quote")) {
				service.quotes.add(row);
			}
		}
		// Backlog 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/apps/Quotes-web-service/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				byte[] body = null;
				if (path.endsWith("/api.php")) {
					String json = service.answer(exchange.getRequestURI().getRawQuery());
					body = json == null ? null : json.getBytes(StandardCharsets.UTF_8);
					exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				} else if (path.contains("/images/")) {
					// Only the last path segment counts, so /x/images/a.png and /images/y/a.png
					// both read images/a.png.
					Path image = DIR.resolve("images").resolve(Paths.get(path).getFileName().toString());
					body = Files.isRegularFile(image) ? Files.readAllBytes(image) : null;
					exchange.getResponseHeaders().set("Content-Type", "image/png");
				}
				// -1 tells HttpServer there is no body to send.
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) {
					OutputStream out = exchange.getResponseBody();
					out.write(body);
					out.close();
				}
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	/**
	 * The JSON for one api.php query, or null for a query the service doesn't know.
	 */
	String answer(String query) {
		Map<String, String> params = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				// Values are not URL-decoded. A key without '=' maps to "", and a repeated key
				// keeps its last value.
				params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
			}
		}
		List<String> items = new ArrayList<String>();
		// Checks run in this order, so "cat_id=3&cid=1" filters quotes rather than listing
		// categories.
		if (params.isEmpty()) {
			for (String[] a : authors.values()) {
				items.add(object("author_id", a[1], "author_name", a[2], "author_image", a[3]));
			}
		} else if (params.containsKey("cat_id") || params.containsKey("aid")) {
			boolean byCategory = params.containsKey("cat_id");
			String id = byCategory ? params.get("cat_id") : params.get("aid");
			for (String[] q : quotes) {
				if (id.equals(byCategory ? q[2] : q[3])) {
					items.add(quote(q));
				}
			}
		} else if (params.containsKey("cid")) {
			for (String[] c : categories.values()) {
				items.add(object("cid", c[1], "category_name", c[2], "category_image", c[3]));
			}
		} else if (params.containsKey("latest")) {
			// Newest first from the end of the file. "latest=5" with 3 quotes gives all 3, and a
			// non-number throws NumberFormatException.
			int count = Integer.parseInt(params.get("latest"));
			for (int i = quotes.size() - 1; i >= 0 && items.size() < count; i--) {
				items.add(quote(quotes.get(i)));
			}
		} else {
			return null;
		}
		// An empty match still answers 200 with {"Quotes":[]}.
		return "{\"Quotes\":[" + String.join(",", items) + "]}";
	}

	String quote(String[] q) {
		// Every quote's category id and author id need their own rows, or a[2] and c[2] throw.
		String[] c = categories.get(q[2]), a = authors.get(q[3]);
		return object("id", q[1], "quote", q[4], "cid", q[2], "cat_id", q[2], "aid", q[3], "author_id", q[3],
				"author_name", a[2], "author_image", a[3], "category_name", c[2], "category_image", c[3]);
	}

	/**
	 * Names and values alternate. Only backslash and double quote are escaped. Values come from
	 * single tab-split lines, so they never hold a tab or line break.
	 */
	static String object(String... keysAndValues) {
		StringBuilder json = new StringBuilder("{");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			json.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
					.append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
		return json.append('}').toString();
	}
}
