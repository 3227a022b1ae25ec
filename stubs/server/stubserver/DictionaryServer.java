/*
 * Serves canned dictionary answers on a fixed localhost port from dictionary.json. Every handler
 * replies 200 with a JSON content type, including for an unknown word, which is marked by
 * "error":"true". The Mixpanel paths answer "1" whatever they are sent. Similar words are
 * headwords in the same language that share the first three letters of the word, or that differ
 * from it by one letter.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's own dictionary server, which cannot be had: a small HTTP server on
 * localhost:8765 (the app's server_url setting) that answers the app's calls from the entries in
 * dictionary.json. The tests and the start command start it in-process.
 */
public final class DictionaryServer {

    public static final int PORT = 8765;
    private static final String AZERBAIJANI_LETTERS = "əğıöüçş";
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static List<Entry> entries;

    /**
     * One dictionary entry of dictionary.json.
     */
    static class Entry {
        String headword;
        String language;
        List<String> translations;
        List<String> synonyms;
        List<String> sentences;
    }

    private interface Answer {
        String answer(HttpExchange exchange, String body);
    }

    /**
     * Starts the server once; later calls do nothing.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(DictionaryServer.class.getResourceAsStream("/dictionary.json"), StandardCharsets.UTF_8)) {
            entries = GSON.fromJson(reader, new TypeToken<List<Entry>>() {
            }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        serve("/service/translate", (exchange, body) -> translate(body));
        serve("/service/form", (exchange, body) -> form(body));
        serve("/detect", (exchange, body) -> detect(exchange.getRequestURI().getRawQuery()));
        // Mixpanel's events, people, groups and decide endpoints.
        for (String path : new String[]{"/track", "/engage", "/groups", "/decide"}) {
            serve(path, (exchange, body) -> "1");
        }
        server.start();
    }

    private static void serve(String path, Answer answer) {
        server.createContext(path, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] response = answer.answer(exchange, body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
    }

    /**
     * Body {"word","language"}: the entry's lists, or an error naming an unknown word.
     */
    private static String translate(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String word = request.get("word").getAsString().trim().toLowerCase(Locale.ROOT);
        String language = request.get("language").getAsString();
        JsonObject answer = new JsonObject();
        Entry entry = find(word, language);
        if (entry == null) {
            answer.addProperty("error", "true");
            answer.addProperty("message", "\"" + word + "\" sözü lüğətdə tapılmadı.");
            return answer.toString();
        }
        List<String> similarWords = new ArrayList<>();
        for (Entry other : entries) {
            if (other != entry && other.language.equals(language) && isSimilar(word, other.headword)) {
                similarWords.add(other.headword);
            }
        }
        answer.addProperty("error", "null");
        answer.addProperty("message", "");
        answer.add("words", GSON.toJsonTree(entry.translations));
        answer.add("similarwords", GSON.toJsonTree(similarWords));
        answer.add("synonymswords", GSON.toJsonTree(entry.synonyms));
        answer.add("sentences", GSON.toJsonTree(entry.sentences));
        return answer.toString();
    }

    /**
     * Body {utmsource, utmcontent, phone, markaid}: OK when the phone is all digits.
     */
    private static String form(String body) {
        String phone = JsonParser.parseString(body).getAsJsonObject().get("phone").getAsString();
        boolean digits = !phone.isEmpty() && phone.chars().allMatch(c -> c >= '0' && c <= '9');
        JsonObject answer = new JsonObject();
        answer.addProperty("result", digits ? "OK" : "FAIL");
        answer.addProperty("message", digits ? "Nömrə qeydə alındı: " + phone : "Nömrə yalnız rəqəmlərdən ibarət olmalıdır.");
        answer.addProperty("error", digits ? "null" : "true");
        return answer.toString();
    }

    /**
     * Query q=word: "az" for a word with Azerbaijani letters or an Azerbaijani headword, else "en".
     */
    private static String detect(String query) {
        String word = query == null ? "" : URLDecoder.decode(query.replaceFirst("^q=", ""), StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        boolean azerbaijani = find(word, "az") != null;
        for (char letter : AZERBAIJANI_LETTERS.toCharArray()) {
            azerbaijani |= word.indexOf(letter) >= 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("language", azerbaijani ? "az" : "en");
        return answer.toString();
    }

    private static Entry find(String word, String language) {
        for (Entry entry : entries) {
            if (entry.headword.equals(word) && entry.language.equals(language)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The same first three letters, or one letter changed, added or left out.
     */
    private static boolean isSimilar(String word, String other) {
        if (word.length() >= 3 && other.startsWith(word.substring(0, 3))) {
            return true;
        }
        String shorter = word.length() <= other.length() ? word : other;
        String longer = shorter == word ? other : word;
        if (longer.length() - shorter.length() > 1) {
            return false;
        }
        int start = 0;
        while (start < shorter.length() && shorter.charAt(start) == longer.charAt(start)) {
            start++;
        }
        int skip = longer.length() == shorter.length() ? 1 : 0;
        return start < longer.length() && shorter.substring(Math.min(start + skip, shorter.length())).equals(longer.substring(start + 1));
    }
}
