package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Personal records: the field-code dictionary the record forms pick from,
 * POST metadata/class/tree with {parentId}: the entries under that parent, in their seqencing order.
 * The records themselves (zenggu/jichuxinx, canjunxinxi, xlxxpxyy, jyxx, cyxxxq) are regular
 * store routes.
 * POST member/user/getUserGroup?userId: the groups (member/group) the user belongs to (member/grpUser);
 * the employment hub shows class management to a member and keeps the first group's id.
 */
public class RecordsRoutes {

    static final String DICTIONARY = "metadata/class";

    private final BackendServer server;

    private RecordsRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        RecordsRoutes routes = new RecordsRoutes(server);
        server.route("POST metadata/class/tree", routes::tree);
        server.route("POST member/user/getUserGroup", routes::userGroups);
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

    private BackendServer.Answer userGroups(BackendServer.Request r) {
        if (r.session() == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject member = new JsonObject();
        member.addProperty("userId", r.query.getOrDefault("userId", ""));
        JsonArray groups = new JsonArray();
        for (JsonObject link : server.store().find("member/grpUser", member)) {
            JsonObject group = server.store().get("member/group", Store.text(link, "groupId"));
            if (group != null) {
                groups.add(group);
            }
        }
        return BackendServer.Answer.ok(groups);
    }
}
