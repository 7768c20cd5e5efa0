package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * Notice routes of the backend stand-in that the generic store does not cover: my messages
 * (message/msg: the list, soft delete, mark read) and the read mark of the older notify messages.
 * Notices (zenggu/notice) and activity sign-ups (zenggu/noticeapply) are served generically.
 */
final class NoticesRoutes {
    private static final String MESSAGES = "message/msg";
    private static final String NOTIFY = "anbao/notifymsg";

    private NoticesRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store();
        // {entity: {isDisplay: 0, receptionId}, pager}: the app posts it without the session cookie
        server.route("POST message/msg/list1", r -> {
            JsonObject body = r.json();
            JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                    ? body.getAsJsonObject("entity") : new JsonObject();
            JsonObject pager = body.has("pager") && body.get("pager").isJsonObject()
                    ? body.getAsJsonObject("pager") : new JsonObject();
            return BackendServer.Answer.ok(store.page(MESSAGES, filters, pager.get("sortProps"),
                    number(pager.get("current"), 1), number(pager.get("size"), 10)));
        });
        // ?ids=a,b: hidden from the list (isDisplay 1), not removed
        server.route("GET message/msg/unrealdelByIds1", r -> {
            int hidden = 0;
            for (String id : r.query.getOrDefault("ids", "").split(",")) {
                if (!id.isEmpty() && store.get(MESSAGES, id) != null) {
                    JsonObject fields = new JsonObject();
                    fields.addProperty("isDisplay", 1);
                    store.update(MESSAGES, id, fields);
                    hidden++;
                }
            }
            return hidden > 0 ? BackendServer.Answer.ok(new JsonPrimitive(hidden))
                    : BackendServer.Answer.fail("404", "记录不存在");
        });
        // body: [id, ...]; status "1" = read
        server.route("POST message/msg/setRead", r -> {
            JsonElement body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            JsonArray ids = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject fields = new JsonObject();
                fields.addProperty("status", "1");
                if (store.get(MESSAGES, id.getAsString()) != null) {
                    store.update(MESSAGES, id.getAsString(), fields);
                }
            }
            return BackendServer.Answer.ok(new JsonPrimitive(ids.size()));
        });
        // {id, readlist: userId}: the reader joins the message's comma-separated readlist
        server.route("POST anbao/notifymsg/readUpdate", r -> {
            JsonObject body = r.json();
            JsonObject record = store.get(NOTIFY, Store.text(body, "id"));
            if (record == null) {
                return BackendServer.Answer.fail("404", "记录不存在");
            }
            String readers = Store.text(record, "readlist");
            String reader = Store.text(body, "readlist");
            if (!("," + readers + ",").contains("," + reader + ",")) {
                JsonObject fields = new JsonObject();
                fields.addProperty("readlist", readers.isEmpty() ? reader : readers + "," + reader);
                record = store.update(NOTIFY, record.get("id").getAsString(), fields);
            }
            return BackendServer.Answer.ok(record);
        });
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
