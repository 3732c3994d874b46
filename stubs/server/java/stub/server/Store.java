/*
 * Stand-in for the app's REST server: the data behind StubServer.
 * Holds named collections of JSON rows in memory, seeded from data.json, adds and updates what the app
 * posts, and computes every answer (lists, filters, display objects, dashboard counts) from what it holds.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /**
     * ALIAS: endpoints the app posts to (or reads from) under another name -> the collection that stores
     * the rows. One line per endpoint; add yours here. Names are path segments after any "v<digits>/".
     */
    static final Map<String, String> ALIAS = new HashMap<>();
    static {
        ALIAS.put("add-remark", "remarks");
        ALIAS.put("add-travel", "travel-history");
        ALIAS.put("add-followup", "follow-up");
        ALIAS.put("add-disposal", "disposals");
        ALIAS.put("add-family-member", "close-family");
        ALIAS.put("medical-test-samples", "medical-tests");
        ALIAS.put("medical-test-results", "medical-results");
    }

    /**
     * Reference lists whose "<collection>/<id>" means "the rows of parent <id>" rather than "the row <id>":
     * collection -> the row field holding the parent id (e.g. medical-centers/2 = centres of type 2).
     */
    static final Map<String, String> PARENT = new HashMap<>();
    static {
        PARENT.put("medical-centers", "medical_center_type_id");
    }

    /**
     * Display objects: a row's "<x>_id" field is shown together with a nested copy of the row it names
     * (e.g. present_district_id=2 -> "present_district": {"id":2,"name":"Lahore"}). field -> {nested name, collection}.
     * Only added when the row does not already hold a field of the nested name. Computed on every read.
     */
    static final Map<String, String[]> JOINS = new LinkedHashMap<>();
    static {
        join("country_id", "country", "countries");
        join("departure_id", "departure", "countries");
        join("destination_id", "destination", "countries");
        join("city_id", "city", "cities");
        join("district_id", "district", "districts");
        join("present_district_id", "present_district", "districts");
        join("permanent_district_id", "permanent_district", "districts");
        join("tehsil_id", "tehsil", "tehsils");
        join("present_tehsil_id", "present_tehsil", "tehsils");
        join("permanent_tehsil_id", "permanent_tehsil", "tehsils");
        join("airport_id", "airport", "airports");
        join("airline_id", "airline", "airlines");
        join("flight_id", "flight", "flights");
        join("entry_point_id", "entry_point", "entry-points");
        join("question_id", "question", "questions");
        join("medical_test_type_id", "test_type", "medical-test-types");
        join("medical_test_id", "sample", "medical-tests");
        join("medical_center_type_id", "center_type", "medical-center-types");
        join("medical_center_id", "center", "medical-centers");
    }

    private static void join(String field, String nested, String collection) {
        JOINS.put(field, new String[]{nested, collection});
    }

    /** Symptom fields a form may post one by one (any truthy one makes a patient symptomatic). */
    static final String[] SYMPTOM_FIELDS = {"fever", "vomiting", "diarrhea", "weakness", "light_headedness",
            "lightheadedness", "breathing_difficulty", "difficulty_breathing"};

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    Store(String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                collections.put(e.getKey(), rows);
            }
        } catch (RuntimeException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e.getMessage(), e);
        }
    }

    static String resolve(String name) {
        return ALIAS.getOrDefault(name, name);
    }

    synchronized boolean has(String collection) {
        return collections.containsKey(collection);
    }

    /** Rows matching every query parameter: p=v keeps rows whose "p_id" (or else "p") equals v. */
    synchronized List<JsonObject> list(String collection, Map<String, String> filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : collections.get(collection)) {
            boolean keep = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                String value = text(row, f.getKey() + "_id");
                if (value == null) value = text(row, f.getKey());
                if (!f.getValue().equals(value)) keep = false;
            }
            if (keep) out.add(view(row, 0));
        }
        return out;
    }

    /**
     * The field that "<collection>/<id>" (or "<collection>-index/<id>") matches against, or null when it
     * names a single row: patient_id when the rows carry it (a patient's records; an empty collection
     * counts as such and answers an empty list), else the PARENT field, else for "-index" category_id.
     * The app calls medical-tests-index/<patient id> for that patient's samples, which the first rule gives.
     */
    synchronized String ownerField(String collection, boolean index) {
        List<JsonObject> rows = collections.get(collection);
        if (rows.isEmpty()) return "patient_id";
        for (JsonObject row : rows) {
            if (row.has("patient_id")) return "patient_id";
        }
        if (PARENT.containsKey(collection)) return PARENT.get(collection);
        return index ? "category_id" : null;
    }

    synchronized JsonObject find(String collection, String id) {
        JsonObject row = raw(collection, id);
        return row == null ? null : view(row, 0);
    }

    /** Stores a new row with a fresh id and created_at; returns it as the app would read it. */
    synchronized JsonObject add(String collection, JsonObject fields) {
        int max = 0;
        for (JsonObject row : collections.get(collection)) {
            if (row.has("id") && row.get("id").isJsonPrimitive()) {
                try {
                    max = Math.max(max, row.get("id").getAsInt());
                } catch (NumberFormatException ignored) {
                    // a non-numeric id does not take part in numbering
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", max + 1);
        merge(row, fields);
        row.addProperty("created_at", LocalDateTime.now().format(STAMP));
        collections.get(collection).add(row);
        return view(row, 0);
    }

    /** Merges posted fields into row <id>; null when there is no such row. */
    synchronized JsonObject update(String collection, String id, JsonObject fields) {
        JsonObject row = raw(collection, id);
        if (row == null) return null;
        merge(row, fields);
        row.addProperty("updated_at", LocalDateTime.now().format(STAMP));
        return view(row, 0);
    }

    /** A posted patient_id must name a stored patient. */
    synchronized boolean patientExists(String id) {
        return raw("patients", id) != null;
    }

    /**
     * data[0]: the summary, counted over the stored patients:
     *   total_patients     = number of patients;
     *   confirmed_patients = symptomatic: the patient's symptom answer (assessment question 3, the comma list
     *                        the arrival forms post) is not blank, or a SYMPTOM_FIELDS field is true/1/yes,
     *                        or status/health_status is "Symptomatic";
     *   suspected_patients = asymptomatic: total - symptomatic;
     *   probable_patients  = travel history: the record names a visited country (country_id other than
     *                        blank/0) or the patient has at least one travel-history row.
     * data[1..]: one row per stored district: id, name, total_patients = patients whose present district
     *   (else permanent district, else district_id) is that district.
     * All figures are strings, as the app's model reads them.
     */
    synchronized List<JsonObject> dashboard() {
        List<JsonObject> patients = collections.getOrDefault("patients", new ArrayList<>());
        int symptomatic = 0;
        int history = 0;
        for (JsonObject p : patients) {
            if (isSymptomatic(p)) symptomatic++;
            if (hasTravelHistory(p)) history++;
        }
        List<JsonObject> out = new ArrayList<>();
        JsonObject summary = new JsonObject();
        summary.addProperty("name", "All patients");
        summary.addProperty("total_patients", String.valueOf(patients.size()));
        summary.addProperty("confirmed_patients", String.valueOf(symptomatic));
        summary.addProperty("suspected_patients", String.valueOf(patients.size() - symptomatic));
        summary.addProperty("probable_patients", String.valueOf(history));
        out.add(summary);
        for (JsonObject d : collections.getOrDefault("districts", new ArrayList<>())) {
            String id = text(d, "id");
            int count = 0;
            for (JsonObject p : patients) {
                if (id != null && id.equals(districtOf(p))) count++;
            }
            JsonObject row = new JsonObject();
            row.add("id", d.get("id"));
            row.add("name", d.get("name"));
            row.addProperty("total_patients", String.valueOf(count));
            out.add(row);
        }
        return out;
    }

    private boolean isSymptomatic(JsonObject p) {
        if ("Symptomatic".equalsIgnoreCase(text(p, "status"))
                || "Symptomatic".equalsIgnoreCase(text(p, "health_status"))) return true;
        for (String f : SYMPTOM_FIELDS) {
            String v = text(p, f);
            if (v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes"))) return true;
        }
        JsonElement assessments = p.get("assessments");
        if (assessments != null && assessments.isJsonArray()) {
            for (JsonElement a : assessments.getAsJsonArray()) {
                if (a.isJsonObject() && "3".equals(text(a.getAsJsonObject(), "question_id"))) {
                    String answer = text(a.getAsJsonObject(), "answer");
                    if (answer != null && !answer.trim().isEmpty()) return true;
                }
            }
        }
        return false;
    }

    private boolean hasTravelHistory(JsonObject p) {
        String country = text(p, "country_id");
        if (country != null && !country.trim().isEmpty() && !country.equals("0")) return true;
        String id = text(p, "id");
        for (JsonObject t : collections.getOrDefault("travel-history", new ArrayList<>())) {
            if (id != null && id.equals(text(t, "patient_id"))) return true;
        }
        return false;
    }

    private static String districtOf(JsonObject p) {
        for (String f : new String[]{"present_district_id", "permanent_district_id", "district_id"}) {
            String v = text(p, f);
            if (v != null && !v.isEmpty() && !v.equals("0")) return v;
        }
        return null;
    }

    private JsonObject raw(String collection, String id) {
        for (JsonObject row : collections.get(collection)) {
            if (id.equals(text(row, "id"))) return row;
        }
        return null;
    }

    /** A copy of the row with its display objects (JOINS) filled in, nested rows up to two levels deep. */
    private JsonObject view(JsonObject row, int depth) {
        JsonObject copy = row.deepCopy();
        if (depth > 2) return copy;
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : v.getAsJsonArray()) {
                    items.add(item.isJsonObject() ? view(item.getAsJsonObject(), depth + 1) : item);
                }
                copy.add(e.getKey(), items);
            }
            String[] join = JOINS.get(e.getKey());
            if (join == null || row.has(join[0]) || !collections.containsKey(join[1]) || !v.isJsonPrimitive()) continue;
            JsonObject target = raw(join[1], v.getAsString());
            if (target != null && target != row) copy.add(join[0], view(target, depth + 1));
        }
        // The list reads "contact"; the forms post the phone under "mobile".
        if (row.has("mobile") && !row.has("contact")) copy.add("contact", row.get("mobile"));
        // The arrival forms' edit mode reads the permanent address, district and tehsil as these.
        if (row.has("permanent_address")) copy.add("address", row.get("permanent_address"));
        if (copy.has("permanent_district") && copy.has("permanent_tehsil")) {
            copy.add("district", copy.get("permanent_district"));
            copy.add("tehsil", copy.get("permanent_tehsil"));
        }
        return copy;
    }

    private static void merge(JsonObject row, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("_method")) row.add(e.getKey(), e.getValue());
        }
        // The list reads "status"; the forms post the health status under "health_status".
        if (fields.has("health_status") && !fields.has("status")) row.add("status", fields.get("health_status"));
    }

    /** A primitive field as text (numbers and strings compare alike), else null. */
    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
    }
}
