package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Personal records (area A10): the field-code dictionary the record forms pick from,
 * POST metadata/class/tree with {parentId}: the entries under that parent, in their seqencing order.
 * The records themselves (zenggu/jichuxinx, canjunxinxi, xlxxpxyy, jyxx, cyxxxq) are regular
 * store routes.
 */
public class RecordsRoutes {

    static final String DICTIONARY = "metadata/class";

    private final BackendServer server;

    private RecordsRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        server.route("POST metadata/class/tree", new RecordsRoutes(server)::tree);
    }

    private BackendServer.Answer tree(BackendServer.Request r) {
        JsonObject body = r.json();
        String parentId = body.has("parentId") ? Store.text(body, "parentId") : r.query.getOrDefault("parentId", "");
        if (parentId.isEmpty()) {
            return BackendServer.Answer.fail("500", "parentId不能为空");
        }
        JsonObject filters = new JsonObject();
        filters.addProperty("parentId", parentId);
        JsonObject sort = new JsonObject();
        JsonArray sortProps = new JsonArray();
        sort.addProperty("key", "seqencing");
        sort.addProperty("value", true);
        sortProps.add(sort);
        return BackendServer.Answer.ok(server.store()
                .page(DICTIONARY, filters, sortProps, 1, Integer.MAX_VALUE).getAsJsonArray("records"));
    }
}
