package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the backend's database: named collections of JSON records ("zenggu/jyxx",
 * "member/user", ...) kept in memory, with string ids, equality filters, sorting and paging
 * as the app's listing calls ask for them.
 */
public class Store {

    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1700000000000000000L);

    /** Adds the records of a seed file: {"<collection>": [record, ...], ...}. */
    public synchronized void seed(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement record : e.getValue().getAsJsonArray()) {
                put(e.getKey(), record.getAsJsonObject().deepCopy());
            }
        }
    }

    public String newId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    /** Stores the record (a new id when it has none), stamping createTime and modifyTime. */
    public synchronized JsonObject put(String collection, JsonObject record) {
        String id = text(record, "id");
        if (id.isEmpty() || "null".equals(id)) {
            id = newId();
            record.addProperty("id", id);
        }
        String now = now();
        if (text(record, "createTime").isEmpty()) {
            record.addProperty("createTime", now);
        }
        record.addProperty("modifyTime", now);
        collection(collection).put(id, record);
        return record.deepCopy();
    }

    /** Merges the given fields into record {@code id}; creates it when there is none (upsert). */
    public synchronized JsonObject update(String collection, String id, JsonObject fields) {
        JsonObject record = collection(collection).get(id);
        if (record == null) {
            JsonObject created = fields.deepCopy();
            created.addProperty("id", id);
            return put(collection, created);
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!"id".equals(e.getKey())) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        record.addProperty("modifyTime", now());
        return record.deepCopy();
    }

    public synchronized JsonObject get(String collection, String id) {
        JsonObject record = collection(collection).get(id);
        return record == null ? null : record.deepCopy();
    }

    public synchronized boolean delete(String collection, String id) {
        return collection(collection).remove(id) != null;
    }

    /** Every record whose fields equal the given non-empty filters (keys matched ignoring case). */
    public synchronized List<JsonObject> find(String collection, JsonObject filters) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : collection(collection).values()) {
            if (matches(record, filters)) {
                result.add(record.deepCopy());
            }
        }
        return result;
    }

    /** One page of {@link #find}: {records, current, size, total, pages}, sorted by sortProps. */
    public JsonObject page(String collection, JsonObject filters, JsonElement sortProps, int current, int size) {
        List<JsonObject> all = find(collection, filters);
        all.sort(order(sortProps));
        if (current < 1) {
            current = 1;
        }
        if (size < 1) {
            size = 10;
        }
        long from = Math.min((long) (current - 1) * size, all.size());
        long to = Math.min(from + size, all.size());
        JsonArray records = new JsonArray();
        for (JsonObject record : all.subList((int) from, (int) to)) {
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + (long) size - 1) / size);
        return page;
    }

    private static boolean matches(JsonObject record, JsonObject filters) {
        if (filters == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
            if (!f.getValue().isJsonPrimitive() || f.getValue().getAsString().isEmpty()) {
                continue;
            }
            JsonElement value = field(record, f.getKey());
            if (value == null || !value.isJsonPrimitive()
                    || !value.getAsString().equals(f.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** sortProps: [{key, value}] or one {key, value}; value false = descending (newest first). */
    private static Comparator<JsonObject> order(JsonElement sortProps) {
        List<JsonObject> props = new ArrayList<>();
        if (sortProps != null && sortProps.isJsonArray()) {
            for (JsonElement p : sortProps.getAsJsonArray()) {
                if (p.isJsonObject()) {
                    props.add(p.getAsJsonObject());
                }
            }
        } else if (sortProps != null && sortProps.isJsonObject()) {
            props.add(sortProps.getAsJsonObject());
        }
        Comparator<JsonObject> order = (a, b) -> 0;
        for (JsonObject p : props) {
            String key = text(p, "key");
            JsonElement ascending = p.get("value");
            boolean asc = ascending != null && ascending.isJsonPrimitive() && ascending.getAsBoolean();
            Comparator<JsonObject> byKey = (a, b) -> compare(field(a, key), field(b, key));
            order = order.thenComparing(asc ? byKey : byKey.reversed());
        }
        return order;
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = a == null || !a.isJsonPrimitive() ? "" : a.getAsString();
        String y = b == null || !b.isJsonPrimitive() ? "" : b.getAsString();
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    /** The field {@code key}, or one whose name differs only in case (the app sends userId and CRTIME). */
    public static JsonElement field(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value != null) {
            return value;
        }
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The field as text; "" when absent or not a plain value. */
    public static String text(JsonObject record, String key) {
        JsonElement value = record == null ? null : field(record, key);
        return value == null || !(value instanceof JsonPrimitive) ? "" : value.getAsString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Map<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
