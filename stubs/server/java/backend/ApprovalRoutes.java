package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

/**
 * Special routes of the office approvals and collaborative documents (公文审批, 协同文稿). The app lost
 * the paths of these calls and sends them to the bare base address: POST /tyjrjypx is told apart by
 * its body, and /tyjrjypx{id} (GET, PUT, DELETE) names a record of these collections by its id.
 * The application lists (leave, missed punch, loan, ...) are plain listings of the generic store.
 */
final class ApprovalRoutes {

    /** 公文审批: flowId, flowUser (the approver now), historyAuditor (who last audited), status, the document's fields */
    static final String APPROVALS = "oa/approval";
    /** the approval's nodes: metadataId (approval id), seq, nodeName, approver (user id), passed "1", typeName */
    static final String NODES = "oa/approvalnode";
    /** the approval's operation log: metadataId, userName, typeName, message, timeStr */
    static final String OPERATIONS = "oa/operation";
    /** 协同待办: loginuser, dustatus ("5" not started, "1" agreed), xtwgid (the document) */
    static final String COTASKS = "oa/cotask";
    /** 文稿: manuname, fqr, cyr, cyr1 (its participants' wgid), wgid, wjdz (file path), llqx, xzqx */
    static final String MANUSCRIPTS = "oa/manuscript";
    /** 参与人: wgid, cyr (name), crUser, cyrzt ("1" agreed) */
    static final String PARTICIPANTS = "oa/participant";
    private static final String[] BY_ID = {APPROVALS, COTASKS, MANUSCRIPTS, PARTICIPANTS};
    private static final String BASE = "tyjrjypx";

    private ApprovalRoutes() {
    }

    static void install(BackendServer server) {
        BackendServer.Route[] before = new BackendServer.Route[1];
        before[0] = server.route("POST " + BASE, r -> base(server, r, before[0]));
        server.route("GET " + BASE + "*", r -> byId(server, r));
        server.route("PUT " + BASE + "*", r -> byId(server, r));
        server.route("DELETE " + BASE + "*", r -> byId(server, r));
    }

    /** POST to the base address: which call it is shows in the query and body. */
    private static BackendServer.Answer base(BackendServer server, BackendServer.Request r, BackendServer.Route before)
            throws java.io.IOException {
        JsonObject body = r.json();
        JsonObject entity = body.has("entity") && body.get("entity").isJsonObject() ? body.getAsJsonObject("entity") : null;
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
        if (r.query.containsKey("wgid")) {
            JsonObject filter = new JsonObject();
            filter.addProperty("wgid", r.query.get("wgid"));
            return page(server, PARTICIPANTS, filter, pager);
        }
        if (body.has("auditOpinion")) {
            return audit(server, r, body);
        }
        if (body.has("metadataId")) {
            return progress(server.store(), Store.text(body, "metadataId"));
        }
        if (entity != null && entity.has("metadataId")) {
            return page(server, OPERATIONS, entity, pager);
        }
        if (entity != null && (entity.has("flowUser") || entity.has("historyAuditor"))) {
            return page(server, APPROVALS, entity, pager);
        }
        if (entity != null && entity.has("loginuser")) {
            return page(server, COTASKS, entity, pager);
        }
        if (entity != null && entity.has("id")) {
            return page(server, MANUSCRIPTS, entity, pager);
        }
        return before != null ? before.handle(r) : BackendServer.Answer.fail("404", "不支持的请求");
    }

    private static BackendServer.Answer page(BackendServer server, String collection, JsonObject filters, JsonObject pager) {
        return BackendServer.Answer.ok(server.store().page(collection, filters, pager.get("sortProps"),
                number(pager.get("current"), 1), number(pager.get("size"), 10)));
    }

    /** The approval's nodes in order: [{nodeName, passed, typeName}]. */
    private static BackendServer.Answer progress(Store store, String approvalId) {
        JsonArray nodes = new JsonArray();
        for (JsonObject node : nodes(store, approvalId)) {
            nodes.add(node);
        }
        return BackendServer.Answer.ok(nodes);
    }

    /**
     * Agree ({id: flowId, auditOpinion}) or reject ({taskId: flowId, auditOpinion}) by the approver of the
     * current node: the node is passed, the opinion logged; an agreed flow moves to the next node's approver
     * or ends agreed, a rejected one ends rejected.
     */
    private static BackendServer.Answer audit(BackendServer server, BackendServer.Request r, JsonObject body) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        Store store = server.store();
        boolean agree = !body.has("taskId");
        JsonObject filter = new JsonObject();
        filter.addProperty("flowId", Store.text(body, agree ? "id" : "taskId"));
        List<JsonObject> found = filter.get("flowId").getAsString().isEmpty() ? List.of() : store.find(APPROVALS, filter);
        if (found.isEmpty()) {
            return BackendServer.Answer.fail("404", "审批流程不存在");
        }
        JsonObject approval = found.get(0);
        String userId = Store.text(user, "id");
        if (!userId.equals(Store.text(approval, "flowUser"))) {
            return BackendServer.Answer.fail("403", "您不是当前审批人");
        }
        String id = Store.text(approval, "id");
        JsonObject current = null;
        JsonObject next = null;
        for (JsonObject node : nodes(store, id)) {
            if (!"1".equals(Store.text(node, "passed"))) {
                if (current == null) {
                    current = node;
                } else if (next == null) {
                    next = node;
                }
            }
        }
        String typeName = agree ? "同意" : "驳回";
        if (current != null) {
            JsonObject passed = new JsonObject();
            passed.addProperty("passed", "1");
            passed.addProperty("typeName", typeName);
            store.update(NODES, Store.text(current, "id"), passed);
        }
        JsonObject operation = new JsonObject();
        operation.addProperty("metadataId", id);
        operation.addProperty("userName", Store.text(user, "trueName"));
        operation.addProperty("typeName", typeName);
        operation.addProperty("message", Store.text(body, "auditOpinion"));
        operation.addProperty("timeStr", Store.now());
        store.put(OPERATIONS, operation);

        JsonObject change = new JsonObject();
        change.addProperty("historyAuditor", userId);
        change.addProperty("opertime", Store.now());
        if (agree && next != null) {
            change.addProperty("flowUser", Store.text(next, "approver"));
            change.addProperty("doctitle", Store.text(next, "nodeName"));
            change.addProperty("status", "10");
        } else {
            change.addProperty("flowUser", "");
            change.addProperty("doctitle", agree ? "已完成" : "已驳回");
            change.addProperty("status", agree ? "11" : "5");
            change.addProperty("operuser", agree ? "1" : "0");
        }
        store.update(APPROVALS, id, change);
        return BackendServer.Answer.ok(JsonNull.INSTANCE).msg(agree ? "审批通过" : "已驳回");
    }

    private static List<JsonObject> nodes(Store store, String approvalId) {
        JsonObject filter = new JsonObject();
        filter.addProperty("metadataId", approvalId);
        List<JsonObject> nodes = approvalId.isEmpty() ? new java.util.ArrayList<>() : store.find(NODES, filter);
        nodes.sort(Comparator.comparingInt(n -> number(n.get("seq"), 0)));
        return nodes;
    }

    /** /tyjrjypx{id}: read, change (signed in) or delete (signed in) the record with that id. */
    private static BackendServer.Answer byId(BackendServer server, BackendServer.Request r) {
        String id = r.path.substring(BASE.length());
        Store store = server.store();
        for (String collection : BY_ID) {
            if (id.isEmpty() || store.get(collection, id) == null) {
                continue;
            }
            if ("GET".equals(r.method)) {
                return BackendServer.Answer.ok(store.get(collection, id));
            }
            if (server.sessionUser(r) == null) {
                return BackendServer.Answer.fail("500", "登录超时，请重新登录");
            }
            if ("PUT".equals(r.method)) {
                store.update(collection, id, r.json());
                return BackendServer.Answer.ok(JsonNull.INSTANCE).msg("修改成功");
            }
            store.delete(collection, id);
            return BackendServer.Answer.ok(new JsonPrimitive(true)).msg("删除成功");
        }
        return BackendServer.Answer.fail("404", "记录不存在");
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
