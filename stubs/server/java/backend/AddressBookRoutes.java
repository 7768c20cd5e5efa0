/*
 * Registers the address-book routes on the given BackendServer and answers them from its shared
 * Store. The group tree is built by walking parentId links down from each root group. Member and
 * user lists are filtered in memory and then cut into pages by page(). The routes that add
 * reporting relations check the session user and every id before writing any record. Adding or
 * removing a type-03 relation also updates the subordinate's leaderId on the user record.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer.Answer;
import backend.BackendServer.Request;

/**
 * Stand-in routes of the address book and organisation: the group tree and its members
 * (member/group, member/grpUser), the user search, the reporting relations (anbao/workreportrel:
 * reportrel 03 = superior userid over subordinate partyid, 02 = userid's virtual reporter partyid)
 * and the project address book (anbao/jmetaproject with its members anbao/jmetaprojectusers).
 * The plain listings (workreportrel/list, jmetaprojectusers/listing) stay with the generic store.
 */
final class AddressBookRoutes {

    private static final String USERS = "member/user";
    private static final String GROUPS = "member/group";
    private static final String GROUP_USERS = "member/grpUser";
    private static final String RELATIONS = "anbao/workreportrel";
    private static final String PROJECTS = "anbao/jmetaproject";
    private static final String PROJECT_USERS = "anbao/jmetaprojectusers";
    private static final String SUPERIOR = "03";
    private static final String VIRTUAL = "02";

    private final BackendServer server;
    private final Store store;

    private AddressBookRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(BackendServer server) {
        AddressBookRoutes r = new AddressBookRoutes(server);
        server.route("GET member/group/getGroupTree", r::groupTree);
        server.route("POST member/grpUser/getUser", r::groupUsers);
        server.route("POST member/user/list", r::userList);
        server.route("POST anbao/workreportrel/getLowers", r::usersByIds);
        server.route("POST user/setLowerLv", r::addSubordinates);
        server.route("POST user/delLeader", r::removeSubordinates);
        server.route("POST anbao/workreportrel/addRelations", r::addRelations);
        server.route("POST anbao/workreportrel/deleteLeader", r::deleteRelation);
        server.route("POST anbao/jmetaprojectusers/getProjects", r::projects);
    }

    /** All groups as a tree: the roots (no or unknown parentId), each with its children. */
    private Answer groupTree(Request r) {
        List<JsonObject> groups = store.find(GROUPS, new JsonObject());
        Set<String> ids = new LinkedHashSet<>();
        groups.forEach(g -> ids.add(Store.text(g, "id")));
        JsonArray roots = new JsonArray();
        for (JsonObject g : groups) {
            if (!ids.contains(Store.text(g, "parentId"))) {
                roots.add(withChildren(g, groups, new LinkedHashSet<>()));
            }
        }
        return Answer.ok(roots);
    }

    private JsonObject withChildren(JsonObject group, List<JsonObject> groups, Set<String> path) {
        path.add(Store.text(group, "id"));
        JsonArray children = new JsonArray();
        for (JsonObject g : groups) {
            if (Store.text(g, "parentId").equals(Store.text(group, "id")) && !path.contains(Store.text(g, "id"))) {
                children.add(withChildren(g, groups, path));
            }
        }
        group.add("children", children);
        return group;
    }

    /** {entity: {groupId}, pager}: the group's members, each with its user record. */
    private Answer groupUsers(Request r) {
        JsonObject body = r.json();
        JsonObject filter = new JsonObject();
        filter.addProperty("groupId", Store.text(entity(body), "groupId"));
        if (Store.text(filter, "groupId").isEmpty()) {
            return Answer.fail("400", "缺少组织");
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : store.find(GROUP_USERS, filter)) {
            JsonObject user = user(Store.text(member, "userId"));
            if (user != null) {
                member.add("user", user);
                members.add(member);
            }
        }
        return Answer.ok(page(members, pager(body)));
    }

    /** {entity: {trueName (part of the name), sign}, pager}: users; a user without sign counts as sign 0. */
    private Answer userList(Request r) {
        JsonObject body = r.json();
        String name = Store.text(entity(body), "trueName");
        String sign = Store.text(entity(body), "sign");
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : store.find(USERS, new JsonObject())) {
            String userSign = Store.text(user, "sign").isEmpty() ? "0" : Store.text(user, "sign");
            if (Store.text(user, "trueName").contains(name) && (sign.isEmpty() || sign.equals(userSign))) {
                users.add(user(Store.text(user, "id")));
            }
        }
        return Answer.ok(page(users, pager(body)));
    }

    /** ?ids=a,b: those users, in that order (unknown ids left out). */
    private Answer usersByIds(Request r) {
        List<JsonObject> users = new ArrayList<>();
        for (String id : ids(r.query.get("ids"))) {
            JsonObject user = user(id);
            if (user != null) {
                users.add(user);
            }
        }
        return Answer.ok(page(users, pager(r.json())));
    }

    /** ?ids=a,b: the signed-in user becomes their superior (each has one superior; no cycles). */
    private Answer addSubordinates(Request r) {
        JsonObject me = server.sessionUser(r);
        if (me == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        String myId = Store.text(me, "id");
        List<String> ids = ids(r.query.get("ids"));
        for (String id : ids) {
            if (id.equals(myId)) {
                return Answer.fail("400", "不能把自己设为下级");
            }
            if (store.get(USERS, id) == null) {
                return Answer.fail("404", "用户不存在");
            }
            if (superiorsOf(myId).contains(id)) {
                return Answer.fail("400", "不能把自己的上级设为下级");
            }
        }
        if (ids.isEmpty()) {
            return Answer.fail("400", "请选择下级");
        }
        for (String id : ids) {
            for (JsonObject old : relations(SUPERIOR, null, id)) {
                store.delete(RELATIONS, Store.text(old, "id"));
            }
            store.put(RELATIONS, relation(SUPERIOR, myId, id));
            setLeader(id, myId);
        }
        return Answer.ok(JsonNull.INSTANCE).msg("添加下级成功");
    }

    /** ?ids=a,b: they stop being subordinates of the signed-in user. */
    private Answer removeSubordinates(Request r) {
        JsonObject me = server.sessionUser(r);
        if (me == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        String myId = Store.text(me, "id");
        int removed = 0;
        for (String id : ids(r.query.get("ids"))) {
            for (JsonObject rel : relations(SUPERIOR, myId, id)) {
                store.delete(RELATIONS, Store.text(rel, "id"));
                setLeader(id, "");
                removed++;
            }
        }
        return removed == 0 ? Answer.fail("404", "不是你的下级") : Answer.ok(JsonNull.INSTANCE).msg("删除成功");
    }

    /** ?reportrel=02&partyids=a,b&userid=me: adds virtual reporters of the signed-in user. */
    private Answer addRelations(Request r) {
        JsonObject me = server.sessionUser(r);
        if (me == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        String myId = Store.text(me, "id");
        String type = r.query.getOrDefault("reportrel", VIRTUAL);
        if (!myId.equals(r.query.getOrDefault("userid", myId))) {
            return Answer.fail("403", "只能修改自己的汇报关系");
        }
        List<String> ids = ids(r.query.get("partyids"));
        if (ids.isEmpty()) {
            return Answer.fail("400", "请选择汇报人");
        }
        for (String id : ids) {
            if (id.equals(myId)) {
                return Answer.fail("400", "不能添加自己");
            }
            if (store.get(USERS, id) == null) {
                return Answer.fail("404", "用户不存在");
            }
            if (!relations(type, myId, id).isEmpty()) {
                return Answer.fail("400", "该用户已添加");
            }
        }
        for (String id : ids) {
            store.put(RELATIONS, relation(type, myId, id));
        }
        return Answer.ok(JsonNull.INSTANCE).msg("添加成功");
    }

    /** ?reportrel=02&partyid=x: removes the signed-in user's relation to x. */
    private Answer deleteRelation(Request r) {
        JsonObject me = server.sessionUser(r);
        if (me == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        List<JsonObject> rels = relations(r.query.getOrDefault("reportrel", VIRTUAL), Store.text(me, "id"),
                r.query.getOrDefault("partyid", ""));
        rels.forEach(rel -> store.delete(RELATIONS, Store.text(rel, "id")));
        return rels.isEmpty() ? Answer.fail("404", "记录不存在") : Answer.ok(JsonNull.INSTANCE).msg("删除成功");
    }

    /** {entity: {projecttype}, pager}: the projects of that type, each with its member count. */
    private Answer projects(Request r) {
        JsonObject body = r.json();
        JsonObject filter = new JsonObject();
        filter.addProperty("projecttype", Store.text(entity(body), "projecttype"));
        List<JsonObject> projects = store.find(PROJECTS, filter);
        for (JsonObject project : projects) {
            JsonObject members = new JsonObject();
            members.addProperty("contractno", Store.text(project, "contractno"));
            project.addProperty("count", String.valueOf(
                    Store.text(project, "contractno").isEmpty() ? 0 : store.find(PROJECT_USERS, members).size()));
        }
        return Answer.ok(page(projects, pager(body)));
    }

    // ---- helpers ----

    /** The user record with its group's name when the record has none. */
    private JsonObject user(String id) {
        JsonObject user = store.get(USERS, id);
        if (user != null && Store.text(user, "groupName").isEmpty()) {
            JsonObject filter = new JsonObject();
            filter.addProperty("userId", id);
            for (JsonObject member : store.find(GROUP_USERS, filter)) {
                JsonObject group = store.get(GROUPS, Store.text(member, "groupId"));
                if (group != null) {
                    user.addProperty("groupName", Store.text(group, "name"));
                    break;
                }
            }
        }
        return user;
    }

    private void setLeader(String userId, String leaderId) {
        JsonObject change = new JsonObject();
        change.addProperty("leaderId", leaderId);
        store.update(USERS, userId, change);
    }

    /** The chain of superiors above {@code userId}. */
    private Set<String> superiorsOf(String userId) {
        Set<String> above = new LinkedHashSet<>();
        String current = userId;
        while (true) {
            List<JsonObject> up = relations(SUPERIOR, null, current);
            if (up.isEmpty() || !above.add(Store.text(up.get(0), "userid"))) {
                return above;
            }
            current = Store.text(up.get(0), "userid");
        }
    }

    private List<JsonObject> relations(String type, String userId, String partyId) {
        JsonObject filter = relation(type, userId, partyId);
        return store.find(RELATIONS, filter);
    }

    private static JsonObject relation(String type, String userId, String partyId) {
        JsonObject rel = new JsonObject();
        rel.addProperty("reportrel", type);
        if (userId != null) {
            rel.addProperty("userid", userId);
        }
        rel.addProperty("partyid", partyId);
        return rel;
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(ids::add);
        }
        return ids;
    }

    private static JsonObject entity(JsonObject body) {
        return body.has("entity") && body.get("entity").isJsonObject() ? body.getAsJsonObject("entity") : new JsonObject();
    }

    /** {pager: {current, size}} or the paging fields in the body itself (legacy lists). */
    private static JsonObject pager(JsonObject body) {
        return body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
    }

    /** One page {records, current, size, total, pages} of {@code all}. */
    private static JsonObject page(List<JsonObject> all, JsonObject pager) {
        int current = Math.max(1, number(pager.get("current"), 1));
        int size = Math.max(1, number(pager.get("size"), 10));
        int from = (int) Math.min((long) (current - 1) * size, all.size());
        int to = (int) Math.min((long) from + size, all.size());
        JsonArray records = new JsonArray();
        all.subList(from, to).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
