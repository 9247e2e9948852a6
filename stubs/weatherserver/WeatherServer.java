// Stand-in for the OpenWeatherMap 5-day forecast service (GET /data/2.5/forecast?lat=..&lon=..&appid=..),
// which can't be reached here. It answers that path on localhost with the forecast JSON file it was
// started with, or 400 when lat, lon or appid is missing. Run:
//   java stubs/weatherserver/WeatherServer.java 8080 stubs/weatherserver/forecast.json
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class WeatherServer {
    public static final String PATH = "/data/2.5/forecast";

    /** Starts on the loopback address; port 0 picks a free port (see getAddress().getPort()). */
    public static HttpServer start(int port, String forecastFile) throws IOException {
        byte[] forecast = Files.readAllBytes(Paths.get(forecastFile));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (isSet(query, "lat") && isSet(query, "lon") && isSet(query, "appid")) {
                send(exchange, 200, forecast);
            } else {
                send(exchange, 400, "{\"cod\":\"400\",\"message\":\"lat, lon and appid are required\"}"
                        .getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static boolean isSet(Map<String, String> query, String key) {
        String value = query.get(key);
        return value != null && !value.isEmpty();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Forecast stand-in: http://localhost:" + server.getAddress().getPort() + PATH + "?");
    }
}
