package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The government service catalogue: POST zenggu/servicedetails/listing. The catalogue is
 * the same for every user, so the userId the service tab sends selects nothing; menuName is the
 * search keyword (a substring match); every other entity field is an equality filter as in the
 * generic listing. Records: level-1 rows (menuLevel 一级) are the modules, level-2 rows (二级) the
 * services, grouped by moduleName.
 */
public class ServiceRoutes {

    static final String SERVICES = "zenggu/servicedetails";

    private final BackendServer server;

    private ServiceRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        server.route("POST " + SERVICES + "/listing", new ServiceRoutes(server)::listing);
    }

    private BackendServer.Answer listing(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                ? body.getAsJsonObject("entity").deepCopy() : new JsonObject();
        filters.remove("userId");
        String keyword = Store.text(filters, "menuName");
        filters.remove("menuName");
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
        int current = Math.max(1, number(pager.get("current"), 1));
        int size = number(pager.get("size"), 10);
        size = size < 1 ? 10 : size;

        JsonArray sorted = server.store().page(SERVICES, filters, pager.get("sortProps"), 1, Integer.MAX_VALUE)
                .getAsJsonArray("records");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement record : sorted) {
            if (Store.text(record.getAsJsonObject(), "menuName").contains(keyword)) {
                found.add(record);
            }
        }
        JsonArray records = new JsonArray();
        long from = Math.min((long) (current - 1) * size, found.size());
        for (JsonElement record : found.subList((int) from, (int) Math.min(from + size, found.size()))) {
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + (long) size - 1) / size);
        return BackendServer.Answer.ok(page);
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || value.isJsonNull() ? otherwise : Integer.parseInt(value.getAsString());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
