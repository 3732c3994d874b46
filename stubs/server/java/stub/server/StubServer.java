/*
 * Stand-in for the app's REST server: a small working HTTP server on 127.0.0.1 that stores what the app
 * posts and answers the app's calls from that data and from data.json (see Store for the data rules).
 *
 * Routes (a leading "v<digits>/" is ignored, e.g. v5/patients/3 = patients/3):
 *   GET  dashboard                  counts computed from the stored patients (Store.dashboard)
 *   GET  <collection>[?p=v&...]     list envelope {data, links, meta}; p=v keeps rows whose p_id (or p) is v;
 *                                   page=n picks a page of PER_PAGE rows
 *   GET  <collection>/<id>          a patient's rows (list envelope) when the rows carry patient_id,
 *                                   the rows of parent <id> for Store.PARENT lists, else {"data": row}
 *   GET  <collection>-index/<id>    as above; for lists without patient_id/PARENT, rows whose category_id is <id>
 *   POST <collection>               new row (JSON, urlencoded or multipart body) -> {"message", "data": row}
 *   POST <collection>/<id>          merges the posted fields into row <id> (the forms send _method=PUT)
 * Post endpoints named differently from their list are mapped in Store.ALIAS.
 * Errors: 404 {"message":"Not found"}, 422 {"message", "errors": {field: [msg]}}.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves JSON over a loopback HttpServer whose single root handler strips surrounding slashes and
 * one version prefix, then sends GET and POST requests of one or two path segments to get or post,
 * and answers anything else with 404. Reads go through Store for name resolution, existence
 * checks, owner-field filtering and row lookup; envelope then cuts the list into one page of
 * PER_PAGE rows and builds links from the port actually bound. Writes turn a JSON, urlencoded or
 * multipart body into fields: putPath first nests bracketed form keys into objects, and arrays
 * then turns all-digit objects into arrays. Store checks any patient_id against stored patients
 * before adding or updating a row. A BadBody thrown anywhere in handling becomes a 422 for its
 * field, and any other RuntimeException becomes a 500.
 */
public final class StubServer {

    static final int PER_PAGE = 100;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern DISPOSITION_NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Store store;

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the rows of dataFile. */
    public static StubServer start(int port, String dataFile) throws IOException {
        Store store = new Store(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, store);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: [port (default 8585)] [data file (default stubs/server/data.json)]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8585;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        StubServer stub = start(port, dataFile);
        System.out.println("Stub server listening on http://127.0.0.1:" + stub.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").replaceFirst("^v\\d+/", "");
            String[] seg = path.split("/");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.equals("dashboard")) {
                send(ex, 200, envelope(store.dashboard(), ex, "dashboard", 1));
            } else if (method.equals("GET") && seg.length <= 2 && !path.isEmpty()) {
                get(ex, seg);
            } else if (method.equals("POST") && seg.length <= 2 && !path.isEmpty()) {
                post(ex, seg);
            } else {
                send(ex, 404, message("Not found"));
            }
        } catch (BadBody e) {
            send(ex, 422, invalid(e.field, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, message("Server error: " + e));
        }
    }

    private void get(HttpExchange ex, String[] seg) throws IOException {
        boolean index = seg[0].endsWith("-index");
        String name = Store.resolve(index ? seg[0].substring(0, seg[0].length() - "-index".length()) : seg[0]);
        if (!store.has(name)) {
            send(ex, 404, message("Not found"));
            return;
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // page stays 1
        }
        query.remove("page");
        if (seg.length == 1) {
            send(ex, 200, envelope(store.list(name, query), ex, seg[0], page));
            return;
        }
        String owner = store.ownerField(name, index);
        if (owner != null) {
            query.put(owner.endsWith("_id") ? owner.substring(0, owner.length() - 3) : owner, seg[1]);
            send(ex, 200, envelope(store.list(name, query), ex, seg[0] + "/" + seg[1], page));
            return;
        }
        JsonObject row = store.find(name, seg[1]);
        if (row == null) {
            send(ex, 404, message("Not found"));
        } else {
            JsonObject body = new JsonObject();
            body.add("data", row);
            send(ex, 200, body);
        }
    }

    private void post(HttpExchange ex, String[] seg) throws IOException {
        String name = Store.resolve(seg[0]);
        if (!store.has(name)) {
            send(ex, 404, message("Not found: no collection '" + seg[0] + "' (add it to data.json or to Store.ALIAS)"));
            return;
        }
        JsonObject fields = parseBody(ex);
        String patientId = Store.text(fields, "patient_id");
        if (patientId != null && !name.equals("patients") && !store.patientExists(patientId)) {
            throw new BadBody("patient_id", "The selected patient id is invalid.");
        }
        JsonObject row = seg.length == 1 ? store.add(name, fields) : store.update(name, seg[1], fields);
        if (row == null) {
            send(ex, 404, message("Not found"));
            return;
        }
        JsonObject body = message(seg.length == 1 ? "Record saved successfully." : "Record updated and saved successfully.");
        body.add("data", row);
        send(ex, 200, body);
    }

    /** The posted fields; form keys like assessments[0][answer] become nested arrays/objects. */
    private static JsonObject parseBody(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        JsonObject fields;
        if (lower.startsWith("multipart/form-data")) {
            fields = parseMultipart(bytes, type);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            fields = new JsonObject();
            for (Map.Entry<String, String> e : parseQuery(new String(bytes, StandardCharsets.UTF_8)).entrySet()) {
                putPath(fields, e.getKey(), new JsonPrimitive(e.getValue()));
            }
        } else if (lower.startsWith("application/json") || lower.isEmpty()) {
            try {
                JsonElement json = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
                if (!json.isJsonObject()) throw new BadBody("body", "The body must be a JSON object.");
                fields = json.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new BadBody("body", "The body is not valid JSON.");
            }
        } else {
            throw new BadBody("body", "Unsupported content type " + type + ".");
        }
        if (fields.size() == 0) throw new BadBody("body", "The body holds no fields.");
        return arrays(fields).getAsJsonObject();
    }

    /** Text parts become fields; a file part becomes "<name>": file name and "<name>_size": byte count. */
    private static JsonObject parseMultipart(byte[] body, String type) {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) throw new BadBody("body", "The multipart body has no boundary.");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new BadBody("body", "The multipart body is malformed.");
        while (true) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return fields;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int next = headerEnd < 0 ? -1 : indexOf(body, concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), delim), headerEnd + 4);
            if (next < 0) throw new BadBody("body", "The multipart body is malformed.");
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            Matcher name = DISPOSITION_NAME.matcher(headerLine(headers));
            if (!name.find()) throw new BadBody("body", "A multipart part has no name.");
            Matcher file = DISPOSITION_FILE.matcher(headerLine(headers));
            int start = headerEnd + 4;
            if (file.find()) {
                putPath(fields, name.group(1), new JsonPrimitive(file.group(1)));
                putPath(fields, name.group(1) + "_size", new JsonPrimitive(next - start));
            } else {
                putPath(fields, name.group(1), new JsonPrimitive(new String(body, start, next - start, StandardCharsets.UTF_8)));
            }
            pos = next + 2;
        }
    }

    private static String headerLine(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) return line.substring(line.indexOf(':') + 1);
        }
        return "";
    }

    /** Puts value at a form key: "a[0][b]" -> a: {"0": {b: value}}; arrays() then turns digit keys into arrays. */
    private static void putPath(JsonObject root, String key, JsonElement value) {
        List<String> parts = new ArrayList<>();
        int open = key.indexOf('[');
        if (open <= 0 || !key.endsWith("]")) {
            root.add(key, value);
            return;
        }
        parts.add(key.substring(0, open));
        for (String p : key.substring(open + 1, key.length() - 1).split("\\]\\[", -1)) parts.add(p);
        JsonObject node = root;
        for (int i = 0; i < parts.size() - 1; i++) {
            JsonElement child = node.get(parts.get(i));
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                node.add(parts.get(i), child);
            }
            node = child.getAsJsonObject();
        }
        String last = parts.get(parts.size() - 1);
        node.add(last.isEmpty() ? String.valueOf(node.size()) : last, value);
    }

    /** Objects whose keys are all digits become arrays ordered by those digits. */
    private static JsonElement arrays(JsonElement e) {
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        boolean digits = o.size() > 0;
        TreeMap<Integer, JsonElement> ordered = new TreeMap<>();
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> c : o.entrySet()) {
            JsonElement v = arrays(c.getValue());
            copy.add(c.getKey(), v);
            if (c.getKey().matches("\\d{1,6}")) ordered.put(Integer.parseInt(c.getKey()), v);
            else digits = false;
        }
        if (!digits) return copy;
        JsonArray array = new JsonArray();
        for (JsonElement v : ordered.values()) array.add(v);
        return array;
    }

    private JsonObject envelope(List<JsonObject> rows, HttpExchange ex, String route, int page) {
        int total = rows.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + PER_PAGE); i++) data.add(rows.get(i));
        String base = "http://127.0.0.1:" + port() + "/" + route;
        String sep = "?";
        JsonObject links = new JsonObject();
        links.addProperty("first", base + sep + "page=1");
        links.addProperty("last", base + sep + "page=" + lastPage);
        links.addProperty("prev", page > 1 ? base + sep + "page=" + (page - 1) : null);
        links.addProperty("next", page < lastPage ? base + sep + "page=" + (page + 1) : null);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", data.size() > 0 ? from + 1 : null);
        meta.addProperty("to", data.size() > 0 ? from + data.size() : null);
        meta.addProperty("last_page", lastPage);
        meta.addProperty("per_page", PER_PAGE);
        meta.addProperty("total", total);
        meta.addProperty("path", base);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("links", links);
        body.add("meta", meta);
        return body;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                throw new BadBody(k, "The value is not properly encoded.");
            }
        }
        return out;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject invalid(String field, String text) {
        JsonObject o = message("The given data was invalid.");
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(text);
        errors.add(field, list);
        o.add("errors", errors);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** A body that cannot be read or names something that does not exist: answered with 422. */
    private static final class BadBody extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String field;

        BadBody(String field, String message) {
            super(message);
            this.field = field;
        }
    }
}
