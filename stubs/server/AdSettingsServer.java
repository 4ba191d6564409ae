/*
 * Stand-in for the ad-settings server (an ad service, not reachable here), on loopback.
 * POST Application/getAdsSettings answers ad_settings.json for the package it names, and status
 * "0" for any other package; POST AP/incrementAppClick counts a hit for the sponsored app it
 * names; GET images/NAME serves the placeholder images beside this file.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSettingsServer {
    public static final int PORT = 18081;
    static final Path FOLDER = Paths.get("stubs/server");
    /** Hits counted per sponsored app id. */
    public static final Map<String, Integer> HITS = new ConcurrentHashMap<>();
    private static HttpServer server;

    static JsonObject body(HttpExchange exchange) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void settings(HttpExchange exchange) throws IOException {
        JsonObject settings = JsonParser.parseString(Files.readString(FOLDER.resolve("ad_settings.json"))).getAsJsonObject();
        String asked = body(exchange).get("package").getAsString();
        if (!asked.equals(settings.getAsJsonObject("data").get("app_package").getAsString())) {
            settings = new JsonObject();
            settings.addProperty("status", "0");
            settings.addProperty("message", "No settings for " + asked);
        }
        TranslationServer.send(exchange, 200, settings.toString());
    }

    static void hit(HttpExchange exchange) throws IOException {
        String sponsored = body(exchange).get("request_id").getAsString();
        int hits = HITS.merge(sponsored, 1, Integer::sum);
        TranslationServer.send(exchange, 200, "{\"status\":\"1\",\"hits\":" + hits + "}");
    }

    static void image(HttpExchange exchange) throws IOException {
        Path file = FOLDER.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            TranslationServer.send(exchange, 404, "{}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/Application/getAdsSettings", AdSettingsServer::settings);
        server.createContext("/AP/incrementAppClick", AdSettingsServer::hit);
        server.createContext("/images/", AdSettingsServer::image);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
