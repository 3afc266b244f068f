// Stand-in for the game's login backend (a game's server, not rebuilt), for the tests and the
// example only. It listens at the LoginUrl of the settings on 127.0.0.1, keeps every form it is
// posted, answers a login with s_uid and s_token made from the posted channel_result (the Xiaomi
// uid and session) and acknowledges a role report.
package loginbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public class LoginBackend {

	public static final String SETTINGS = "src/main/assets/developer_config.properties";

	private final HttpServer server;
	private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

	private LoginBackend(URI url) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), this::handle);
		server.start();
	}

	/** Starts the backend at the LoginUrl that the app's settings name. */
	public static LoginBackend start() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		}
		return new LoginBackend(URI.create(settings.getProperty("LoginUrl")));
	}

	/** Every form posted so far, oldest first. */
	public List<Map<String, String>> received() {
		return new ArrayList<>(received);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		received.add(form);
		int status = 200;
		String reply;
		try {
			if ("login".equals(form.get("action"))) {
				JSONObject account = new JSONObject(form.get("channel_result"));
				reply = new JSONObject()
						.put("s_uid", "65_" + account.getString("uid"))
						.put("s_token", "token-" + account.getString("session"))
						.toString();
			} else if ("role".equals(form.get("action"))) {
				reply = "{\"code\":0,\"msg\":\"role received\"}";
			} else {
				status = 400;
				reply = "{\"code\":1,\"msg\":\"unknown action\"}";
			}
		} catch (Exception e) {
			status = 400;
			reply = "{\"code\":1,\"msg\":\"bad channel_result\"}";
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
