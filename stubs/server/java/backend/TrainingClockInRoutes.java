package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.BackendServer.Answer;
import backend.BackendServer.Request;

/**
 * Stand-in routes of my trainings, class clock-in and leave.
 * - zenggu/jmetatrainapply/listing: my training sign-ups, the records of zenggu/peixunbaoming (where
 *   cancelling one puts state 取消); the review filter qixianshenhe is the record's state.
 * - zenggu/xueyuandaka/signarea: whether (lat, lon) lies within the class's circle (zenggu/jypxbjb
 *   lat, lon, distance in metres, 200 when unset).
 * - zenggu/xueyuandaka/addentity: the signed-in student's clock-in, refused outside the circle. The
 *   first of the day opens today's record (上课: classTime, classAdd); one after it closes that record
 *   (下课: finishClassTime, finishClassAdd and the two ratings).
 * - POST zenggu/xueyuandaka: a leave request (isLeave), kept under the student's ID card (flowUser).
 * Listings, the review PUT and the teaching progress stay with the generic store.
 */
final class TrainingClockInRoutes {

    private static final String SIGN_UPS = "zenggu/peixunbaoming";
    private static final String CLASSES = "zenggu/jypxbjb";
    private static final String CLOCK_INS = "zenggu/xueyuandaka";
    private static final double EARTH_RADIUS = 6371000.0;

    private final BackendServer server;
    private final Store store;

    private TrainingClockInRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(BackendServer server) {
        TrainingClockInRoutes r = new TrainingClockInRoutes(server);
        server.route("POST zenggu/jmetatrainapply/listing", r::myTrainings);
        server.route("POST zenggu/xueyuandaka/signarea", r::signArea);
        server.route("POST zenggu/xueyuandaka/addentity", r::clockIn);
        server.route("POST zenggu/xueyuandaka", r::askForLeave);
    }

    private Answer myTrainings(Request r) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") ? body.getAsJsonObject("entity").deepCopy() : new JsonObject();
        if (filters.has("qixianshenhe")) {
            filters.add("state", filters.remove("qixianshenhe"));
        }
        JsonObject pager = body.has("pager") ? body.getAsJsonObject("pager") : new JsonObject();
        int current = pager.has("current") ? pager.get("current").getAsInt() : 1;
        int size = pager.has("size") ? pager.get("size").getAsInt() : 20;
        return Answer.ok(store.page(SIGN_UPS, filters, pager.get("sortProps"), current, size));
    }

    private Answer signArea(Request r) {
        JsonObject body = r.json();
        JsonObject klass = store.get(CLASSES, Store.text(body, "classId"));
        if (klass == null) {
            return Answer.fail("500", "班级不存在");
        }
        return Answer.ok(new JsonPrimitive(inside(klass, body)));
    }

    private Answer clockIn(Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return Answer.fail("401", "请先登录");
        }
        JsonObject body = r.json();
        String classId = Store.text(body, "classId");
        JsonObject klass = store.get(CLASSES, classId);
        if (klass == null) {
            return Answer.fail("500", "班级不存在");
        }
        if (!inside(klass, body)) {
            return Answer.fail("500", "您当前不在规定范围内");
        }
        String cardId = Store.text(user, "cardId");
        String now = Store.now();
        JsonObject today = new JsonObject();
        today.addProperty("classId", classId);
        today.addProperty("flowUser", cardId);
        today.addProperty("dakaTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        List<JsonObject> records = store.find(CLOCK_INS, today);
        records.removeIf(k -> "true".equals(Store.text(k, "isLeave")));
        JsonObject open = records.stream().filter(k -> "上课".equals(Store.text(k, "curriculumStatus")))
                .findFirst().orElse(null);
        if (open != null && body.has("finishClassAdd")) {
            JsonObject end = new JsonObject();
            end.addProperty("finishClassTime", now);
            end.add("finishClassAdd", body.get("finishClassAdd"));
            end.add("finishLat", body.get("lat"));
            end.add("finishLon", body.get("lon"));
            copy(body, end, "curriculumEvaluation");
            copy(body, end, "tutorEvaluation");
            end.addProperty("curriculumStatus", "下课");
            store.update(CLOCK_INS, Store.text(open, "id"), end);
        } else {
            JsonObject start = today.deepCopy();
            copy(body, start, "userid");
            copy(body, start, "xingming");
            copy(body, start, "lat");
            copy(body, start, "lon");
            copy(body, start, "classAdd");
            start.addProperty("classTime", now);
            start.addProperty("curriculumStatus", "上课");
            start.addProperty("isLeave", false);
            store.put(CLOCK_INS, start);
        }
        return Answer.ok(new JsonPrimitive(true)).msg("打卡成功");
    }

    private Answer askForLeave(Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return Answer.fail("401", "请先登录");
        }
        JsonObject leave = r.json();
        leave.remove("id");
        leave.addProperty("flowUser", Store.text(user, "cardId"));
        leave.addProperty("isLeave", true);
        return Answer.ok(store.put(CLOCK_INS, leave)).msg("提交成功");
    }

    /** Great-circle distance from the class's point to (lat, lon), against its radius. */
    private static boolean inside(JsonObject klass, JsonObject at) {
        double lat1 = Math.toRadians(Double.parseDouble(Store.text(klass, "lat")));
        double lon1 = Math.toRadians(Double.parseDouble(Store.text(klass, "lon")));
        double lat2 = Math.toRadians(at.get("lat").getAsDouble());
        double lon2 = Math.toRadians(at.get("lon").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        double metres = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
        String radius = Store.text(klass, "distance");
        return metres <= (radius.isEmpty() ? 200.0 : Double.parseDouble(radius));
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        if (from.has(key)) {
            to.add(key, from.get(key));
        }
    }
}
