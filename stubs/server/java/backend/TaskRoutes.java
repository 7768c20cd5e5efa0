package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Special routes of the task tab, projects and CRM (the legacy "anbao" office suite): the listings
 * whose filters are not plain equality (a month, a date inside a plan, a name inside a member list,
 * part of a title). Everything else of the area is served by the generic store.
 */
final class TaskRoutes {

    private TaskRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store();
        // attendance of one employee in a month: attendanceday=yyyy-MM against the day "yyyy-MM-dd"
        server.route("POST anbao/attereportinfo/list", r -> {
            JsonObject filters = queryFilters(r);
            String month = take(filters, "attendanceday");
            return page(store, "anbao/attereportinfo", r, filters,
                    rec -> Store.text(rec, "attendanceday").startsWith(month));
        });
        // the plan tasks of a day: planstart <= day <= planend
        server.route("POST anbao/projectswbs/getTodayTasks", r -> {
            JsonObject filters = entity(r);
            String start = take(filters, "planstart");
            String end = take(filters, "planend");
            return page(store, "anbao/projectswbs", r, filters,
                    rec -> day(rec, "planstart").compareTo(end) <= 0 && day(rec, "planend").compareTo(start) >= 0);
        });
        // tasks; planendBT2 = day: the delayed ones, planned to end before that day and not finished;
        // parentid = a task's id: its child tasks, the rows one WBS level deeper under the same path
        server.route("POST anbao/projectswbs/listing", r -> {
            JsonObject filters = entity(r);
            String before = take(filters, "planendBT2");
            String parentId = take(filters, "parentid");
            JsonObject parent = store.get("anbao/projectswbs", parentId);
            return page(store, "anbao/projectswbs", r, filters, rec -> (before.isEmpty()
                    || (day(rec, "planend").compareTo(before) < 0 && Store.text(rec, "actualend").isEmpty()))
                    && (parentId.isEmpty() || parent != null && depth(rec) == depth(parent) + 1
                    && path(rec, depth(parent)).equals(path(parent, depth(parent)))));
        });
        // projects (contracts): title contains, leader, a member among projectmembers, running on workdate
        server.route("POST anbao/crmcontractinfo/getList", r -> {
            JsonObject filters = entity(r);
            String title = take(filters, "contracttitle");
            String member = take(filters, "projectmembers");
            String workdate = take(filters, "workdate");
            return page(store, "anbao/crmcontractinfo", r, filters, rec ->
                    Store.text(rec, "contracttitle").contains(title)
                            && (member.isEmpty() || names(Store.text(rec, "projectmembers")).contains(member))
                            && (workdate.isEmpty() || (day(rec, "startdate").compareTo(workdate) <= 0
                            && day(rec, "enddate").compareTo(workdate) >= 0)));
        });
        // the signed-in user's daily reports of a month (yearandmonth=yyyy-MM)
        server.route("POST anbao/userdaily/getByMonth", r -> {
            JsonObject user = server.sessionUser(r);
            if (user == null) {
                return BackendServer.Answer.fail("500", "登录超时，请重新登录");
            }
            JsonObject filters = new JsonObject();
            filters.addProperty("userid", Store.text(user, "id"));
            String month = r.query.getOrDefault("yearandmonth", "");
            JsonArray days = new JsonArray();
            for (JsonObject rec : store.find("anbao/userdaily", filters)) {
                if (Store.text(rec, "dailydate").startsWith(month)) {
                    days.add(rec);
                }
            }
            return BackendServer.Answer.ok(days);
        });
    }

    private static JsonObject entity(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                ? body.getAsJsonObject("entity") : new JsonObject();
        for (Map.Entry<String, String> q : r.query.entrySet()) {
            if (!filters.has(q.getKey())) {
                filters.addProperty(q.getKey(), q.getValue());
            }
        }
        return filters;
    }

    private static JsonObject queryFilters(BackendServer.Request r) {
        JsonObject filters = new JsonObject();
        r.query.forEach(filters::addProperty);
        return filters;
    }

    /** Removes a filter the generic equality must not see and returns its text ("" when absent). */
    private static String take(JsonObject filters, String key) {
        JsonElement value = filters.remove(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static String day(JsonObject record, String key) {
        String text = Store.text(record, key);
        return text.length() > 10 ? text.substring(0, 10) : text;
    }

    /** The WBS levels of a task row, from the top. */
    private static final String[] LEVELS = {"milepost", "projectphase", "threeleveltask", "fourleveltask",
            "fiveleveltask", "sixleveltask", "sevenleveltask"};

    /** How many WBS levels the row fills, from the top. */
    private static int depth(JsonObject task) {
        int depth = 0;
        while (depth < LEVELS.length && !Store.text(task, LEVELS[depth]).isEmpty()) {
            depth++;
        }
        return depth;
    }

    /** The row's first {@code levels} WBS names. */
    private static List<String> path(JsonObject task, int levels) {
        List<String> path = new ArrayList<>();
        for (int i = 0; i < levels; i++) {
            path.add(Store.text(task, LEVELS[i]));
        }
        return path;
    }

    private static List<String> names(String list) {
        List<String> names = new ArrayList<>();
        for (String name : list.split("[,，]")) {
            names.add(name.trim());
        }
        return names;
    }

    /** The equality filters, then {@code rule}, paged as the generic listings are ({current, size} in pager or the body). */
    private static BackendServer.Answer page(Store store, String collection, BackendServer.Request r,
                                             JsonObject filters, Predicate<JsonObject> rule) {
        JsonObject body = r.json();
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject rec : store.find(collection, filters)) {
            if (rule.test(rec)) {
                all.add(rec);
            }
        }
        int current = Math.max(1, number(pager.get("current"), 1));
        int size = Math.max(1, number(pager.get("size"), 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + size - 1) / size);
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
