/*
 * Stand-in for the charging-point server (Open Charge Map's POI service), which cannot be reached
 * here: a small HTTP server on a free loopback port that answers GET /v3/poi/?countrycode=XX with
 * the JSON array of that country's points from points.json beside it, and 400 to a request
 * without a country code. Launch and the tests start it and point Constants at it.
 */
package chargepointserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public class ChargePointServer {
    private final HttpServer server;
    private final JsonArray points;

    private ChargePointServer() throws IOException {
        points = new JsonParser().parse(new InputStreamReader(
                ChargePointServer.class.getResourceAsStream("points.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/v3/poi/", this::answer);
        server.start();
    }

    /** Starts a server on a free port of this machine. */
    public static ChargePointServer start() throws IOException {
        return new ChargePointServer();
    }

    /** The base address to put in Constants.CHARGING_POINT_SERVER. */
    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String country = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("countrycode=") && pair.length() > "countrycode=".length()) {
                country = pair.substring("countrycode=".length());
            }
        }
        if (country == null) {
            send(exchange, 400, "{\"message\":\"countrycode is required\"}");
            return;
        }
        JsonArray answer = new JsonArray();
        for (JsonElement point : points) {
            String code = point.getAsJsonObject().getAsJsonObject("AddressInfo").getAsJsonObject("Country")
                    .get("ISOCode").getAsString();
            if (code.equalsIgnoreCase(country)) {
                answer.add(point);
            }
        }
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
