// Stand-in for the two servers that the project talks to, on this machine only:
// - the app's API: GET admindir/activity.php?key_token=K answers {"id":"1"} for an active token,
//   {"id":"0"} for any other;
// - the offers SDK's API below /sdk/: POST form bodies as RequestParamsBuilder writes them.
//   offerwall answers the payload of the data file (400 for an unknown app_key), complete records
//   the offer of package_name as done for device_id, rewards answers that device's rewards once,
//   init, install and disable answer 200.
// Start: java -cp <test class path> standin.StandInServer [port] (README).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer {

    public static final Path DATA_FILE = Paths.get("stubs/server/offers.json");
    public static final Path TOKENS_FILE = Paths.get("stubs/server/active-tokens.txt");

    private final HttpServer server;
    private final Set<String> activeTokens;
    private final JsonObject data;
    private final Map<String, JsonArray> rewards = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(int port, Collection<String> activeTokens, Path dataFile) throws IOException {
        this.activeTokens = new HashSet<>(activeTokens);
        this.data = new Gson().fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/admindir/activity.php", this::activity);
        server.createContext("/sdk/", this::sdk);
    }

    /** A server on a free port with the token and data files of stubs/server. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0, Files.readAllLines(TOKENS_FILE), DATA_FILE);
        server.server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StandInServer(port, Files.readAllLines(TOKENS_FILE), DATA_FILE).server.start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/ (offers API below /sdk/)");
    }

    public void startServing() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request that reached the offers API, as "path body". */
    public List<String> requests() {
        return requests;
    }

    private void activity(HttpExchange exchange) throws IOException {
        String token = form(exchange.getRequestURI().getRawQuery()).get("key_token");
        answer(exchange, 200, "{\"id\":\"" + (activeTokens.contains(token) ? "1" : "0") + "\"}");
    }

    private void sdk(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/sdk/".length());
        String body = read(exchange.getRequestBody());
        requests.add(path + " " + body);
        Map<String, String> params = form(body);
        String device = String.valueOf(params.get("device_id"));
        JsonObject payload = data.getAsJsonObject("payload");
        switch (path) {
            case "offerwall":
                boolean known = false;
                for (JsonElement key : data.getAsJsonArray("app_keys")) {
                    known |= key.getAsString().equals(params.get("app_key"));
                }
                answer(exchange, known ? 200 : 400, known ? payload.toString() : "{\"error\":\"unknown app_key\"}");
                break;
            case "complete":
                for (JsonElement element : payload.getAsJsonArray("offers")) {
                    JsonObject offer = element.getAsJsonObject();
                    if (offer.get("package_name").getAsString().equals(params.get("package_name"))) {
                        JsonObject reward = new JsonObject();
                        reward.add("currency", payload.get("currency"));
                        reward.add("amount", offer.get("points"));
                        reward.add("text", offer.get("title"));
                        synchronized (rewards) {
                            rewards.computeIfAbsent(device, d -> new JsonArray()).add(reward);
                        }
                    }
                }
                answer(exchange, 200, "{}");
                break;
            case "rewards":
                JsonArray granted;
                synchronized (rewards) {
                    granted = rewards.remove(device);
                }
                answer(exchange, 200, granted == null ? "[]" : granted.toString());
                break;
            case "init":
            case "install":
            case "disable":
                answer(exchange, 200, "{}");
                break;
            default:
                answer(exchange, 404, "{\"error\":\"unknown path\"}");
        }
    }

    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
