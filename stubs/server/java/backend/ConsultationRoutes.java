package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in: the consultation list (咨询与留言). The screens ask for one
 * type with a short word (quesType "教育", "政策", "就业") while the form stores the full type
 * ("教育培训咨询", "政策咨询", "就业咨询"), so quesType matches when the stored type contains it;
 * every other filter (isPublic...) is exact, as in the generic store. Adding a consultation is the
 * generic POST zenggu/userconsultation.
 */
final class ConsultationRoutes {

    static final String COLLECTION = "zenggu/userconsultation";

    private ConsultationRoutes() {
    }

    static void install(BackendServer server) {
        server.route("POST " + COLLECTION + "/listing", r -> listing(server.store(), r));
    }

    private static BackendServer.Answer listing(Store store, BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                ? body.getAsJsonObject("entity").deepCopy() : new JsonObject();
        String type = Store.text(filters, "quesType");
        filters.remove("quesType");
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
        int current = Math.max(1, number(pager.get("current"), 1));
        int size = number(pager.get("size"), 10);
        size = size < 1 ? 10 : size;
        // every match in the order asked for, then this page of them
        JsonArray sorted = store.page(COLLECTION, filters, pager.get("sortProps"), 1, Integer.MAX_VALUE)
                .getAsJsonArray("records");
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement record : sorted) {
            if (type.isEmpty() || Store.text(record.getAsJsonObject(), "quesType").contains(type)) {
                matches.add(record);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < matches.size() && i < current * size; i++) {
            records.add(matches.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", matches.size());
        page.addProperty("pages", (matches.size() + size - 1) / size);
        return BackendServer.Answer.ok(page);
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
