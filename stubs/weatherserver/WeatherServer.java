// Stand-in for the OpenWeatherMap 5-day forecast service (GET /data/2.5/forecast?lat=..&lon=..&appid=..),
// which can't be reached here. The forecast JSON file it is started with is an array of places' forecasts,
// each in the service's shape with city.coord.lat/lon. It answers that path on localhost with the
// forecast of the place nearest to the asked lat and lon (plain degree distance), or 400 when lat or
// lon is missing, not a number or out of range, or appid is missing. Run:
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WeatherServer {
    public static final String PATH = "/data/2.5/forecast";
    private static final Pattern COORD = Pattern.compile(
            "\"coord\"\\s*:\\s*\\{\\s*\"lat\"\\s*:\\s*(-?[0-9.]+)\\s*,\\s*\"lon\"\\s*:\\s*(-?[0-9.]+)");

    /** Starts on the loopback address; port 0 picks a free port (see getAddress().getPort()). */
    public static HttpServer start(int port, String forecastFile) throws IOException {
        List<String> forecasts = splitArray(Files.readString(Paths.get(forecastFile)));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            double lat = number(query, "lat", 90);
            double lon = number(query, "lon", 180);
            if (!Double.isNaN(lat) && !Double.isNaN(lon) && isSet(query, "appid")) {
                send(exchange, 200, nearest(forecasts, lat, lon).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 400, "{\"cod\":\"400\",\"message\":\"lat and lon in range and appid are required\"}"
                        .getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    /** The query's number under key, or NaN when it is missing, not a number or beyond +-limit. */
    private static double number(Map<String, String> query, String key, double limit) {
        try {
            double value = Double.parseDouble(query.getOrDefault(key, ""));
            return value >= -limit && value <= limit ? value : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String nearest(List<String> forecasts, double lat, double lon) {
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String forecast : forecasts) {
            Matcher coord = COORD.matcher(forecast);
            if (!coord.find()) continue;
            double distance = Math.hypot(Double.parseDouble(coord.group(1)) - lat, Double.parseDouble(coord.group(2)) - lon);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = forecast;
            }
        }
        return best;
    }

    /** The top-level objects of a JSON array, as text. */
    private static List<String> splitArray(String json) {
        List<String> objects = new ArrayList<>();
        int depth = 0;
        int start = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' && depth++ == 0) {
                start = i;
            } else if (c == '}' && --depth == 0) {
                objects.add(json.substring(start, i + 1));
            }
        }
        return objects;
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
