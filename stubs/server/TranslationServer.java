/*
 * Replacement for the online translation server (not reachable here), on loopback. It answers
 * GET /translate_a/single?sl=..&tl=..&q=.. as the app reads it, nested arrays whose [0][0][0] is
 * the translation: each word of q is looked up in glossary.tsv (English-Greek, or Greek-English
 * when tl is "en"); unknown words stay as they are.
 */
package server;

import com.google.gson.JsonArray;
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
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class TranslationServer {
    public static final int PORT = 18080;
    /**
     * Matches runs of Unicode letters only, so digits, spaces and punctuation pass through
     * translate unchanged, and "don't" is looked up as the two words "don" and "t".
     */
    private static final Pattern WORD = Pattern.compile("\\p{L}+");
    private static HttpServer server;
    /**
     * Both maps are filled from the same glossary lines in opposite directions and keyed by the
     * lowercased term; a later line with the same term overwrites the earlier entry.
     */
    private final Map<String, String> toGreek = new HashMap<>();
    private final Map<String, String> toEnglish = new HashMap<>();

    TranslationServer(String glossaryPath) throws IOException {
        for (String line : Files.readAllLines(Paths.get(glossaryPath), StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            // Blank lines and lines with more than one tab are skipped without error.
            if (pair.length == 2) {
                toGreek.put(pair[0].toLowerCase(Locale.ROOT), pair[1]);
                toEnglish.put(pair[1].toLowerCase(Locale.ROOT), pair[0]);
            }
        }
    }

    String translate(String text, String target) {
        // Any target other than "en", including null when tl is absent, picks the Greek glossary.
        Map<String, String> glossary = "en".equals(target) ? toEnglish : toGreek;
        // Input is lowercased for lookup, but the replacement keeps the glossary's case; with a
        // line "cat\tγάτα", "The Cat!" becomes "The γάτα!", since "The" is unknown and stays.
        return WORD.matcher(text).replaceAll(word ->
                glossary.getOrDefault(word.group().toLowerCase(Locale.ROOT), word.group()));
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without "=" or with an empty name are dropped; a repeated name keeps its last
            // value, and URLDecoder turns "+" into a space.
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        // A missing q translates the empty string.
        String q = params.getOrDefault("q", "");
        JsonArray sentence = new JsonArray();
        sentence.add(translate(q, params.get("tl")));
        sentence.add(q);
        JsonArray sentences = new JsonArray();
        sentences.add(sentence);
        JsonArray answer = new JsonArray();
        answer.add(sentences);
        // The answer is [[[translation, q]], sl]; when sl is absent, Gson adds JSON null here.
        answer.add(params.get("sl"));
        send(exchange, 200, answer.toString());
    }

    /**
     * AdSettingsServer also sends its replies through this method.
     */
    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length must be the UTF-8 byte count, not the character count, because each Greek
        // letter takes two bytes.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        // The glossary path is relative to the working directory, and it is read before binding,
        // so a missing file throws and leaves server null for a later retry.
        TranslationServer translator = new TranslationServer("stubs/server/glossary.tsv");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/translate_a/single", translator::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
