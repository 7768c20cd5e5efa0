package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import backend.BackendServer.Answer;
import backend.BackendServer.Request;

/**
 * Stand-in routes of workplace sign-in, pay slips and performance (the legacy "anbao" office suite).
 * - anbao/signin/signarea: the sign area of the user's company (anbao/signinarea: range "lon,lat", area = radius
 *   in metres) and whether (lat, lon) lies inside it: success true inside, false outside, obj the area either way.
 * - anbao/signin/addentity: a punch of the signed-in user on the device bound to the account (qqname set, nation =
 *   the device's fingerprint), inside the area. The first of the day opens the day's record (clockdate, signTime,
 *   locationinfo, remark); every later one is the clock-out (offworktime, offworkaddr, offremark).
 * - anbao/signin/listing: the user's records whose clockdate starts with the given day or month.
 * - anbao/payslipinfo/list: the signed-in user's own pay slip of a month (emname must be the user's name).
 * - anbao/psweeklyachievements/list: the signed-in user's weeks from mondaydate on.
 * Feedback (POST anbao/feedback) and the device binding (PUT member/user/{id}) are the generic store's.
 */
final class OfficeSignInRoutes {

    private static final String AREAS = "anbao/signinarea";
    private static final String SIGN_INS = "anbao/signin";
    private static final String PAY_SLIPS = "anbao/payslipinfo";
    private static final String WEEKS = "anbao/psweeklyachievements";
    private static final double EARTH_RADIUS = 6371000.0;

    private final BackendServer server;
    private final Store store;

    private OfficeSignInRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(BackendServer server) {
        OfficeSignInRoutes r = new OfficeSignInRoutes(server);
        server.route("POST anbao/signin/signarea", r::signArea);
        server.route("POST anbao/signin/addentity", r::signIn);
        server.route("POST anbao/signin/listing", r::history);
        server.route("POST anbao/payslipinfo/list", r::paySlips);
        server.route("POST anbao/psweeklyachievements/list", r::weeks);
    }

    private Answer signArea(Request r) {
        JsonObject body = r.json();
        JsonObject area = areaOf(store.get("member/user", Store.text(body, "userid")));
        if (area == null) {
            return Answer.fail("500", "未设置签到范围");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("range", Store.text(area, "range"));
        obj.add("area", area.get("area"));
        boolean inside = inside(area, body);
        JsonObject json = new JsonObject();
        json.addProperty("success", inside);
        json.addProperty("status", "200");
        json.addProperty("msg", inside ? "在签到范围内" : "不在签到范围内");
        json.addProperty("timestamp", System.currentTimeMillis());
        json.add("obj", obj);
        return new Answer(200, "application/json;charset=UTF-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private Answer signIn(Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject body = r.json();
        if (Store.text(user, "qqname").isEmpty()) {
            return Answer.fail("400", "您还没有绑定设备");
        }
        if (!Store.text(user, "nation").equals(Store.text(body, "deviceid"))) {
            return Answer.fail("400", "该设备不是您绑定的设备");
        }
        JsonObject area = areaOf(user);
        if (area == null || !inside(area, body)) {
            return Answer.fail("400", "您不在打卡范围内");
        }
        Date now = new Date();
        JsonObject today = new JsonObject();
        today.addProperty("userid", Store.text(user, "id"));
        today.addProperty("clockdate", new SimpleDateFormat("yyyy-MM-dd").format(now));
        String time = new SimpleDateFormat("HH:mm:ss").format(now);
        List<JsonObject> records = store.find(SIGN_INS, today);
        if (records.isEmpty()) {
            JsonObject record = today.deepCopy();
            record.addProperty("signTime", time);
            record.addProperty("locationinfo", Store.text(body, "locationinfo"));
            record.addProperty("completeInfo", Store.text(body, "completeInfo"));
            record.addProperty("remark", Store.text(body, "remark"));
            record.add("lon", body.get("lon"));
            record.add("lat", body.get("lat"));
            record.addProperty("deviceid", Store.text(body, "deviceid"));
            store.put(SIGN_INS, record);
            return Answer.ok(record).msg("上班打卡成功");
        }
        JsonObject off = new JsonObject();
        off.addProperty("offworktime", time);
        off.addProperty("offworkaddr", Store.text(body, "locationinfo"));
        off.addProperty("offremark", Store.text(body, "remark"));
        return Answer.ok(store.update(SIGN_INS, Store.text(records.get(0), "id"), off)).msg("下班打卡成功");
    }

    private Answer history(Request r) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                ? body.getAsJsonObject("entity").deepCopy() : new JsonObject();
        JsonElement day = filters.remove("clockdate");
        String prefix = day == null || !day.isJsonPrimitive() ? "" : day.getAsString();
        if (Store.text(filters, "userid").isEmpty()) {
            return Answer.fail("400", "缺少用户");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.find(SIGN_INS, filters)) {
            if (Store.text(record, "clockdate").startsWith(prefix)) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing(rec -> Store.text(rec, "clockdate")));
        return Answer.ok(page(records, body.has("pager") ? body.getAsJsonObject("pager") : new JsonObject()));
    }

    private Answer paySlips(Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        if (!Store.text(user, "trueName").equals(r.query.get("emname"))) {
            return Answer.fail("403", "只能查看自己的工资条");
        }
        JsonObject filters = new JsonObject();
        filters.addProperty("emname", Store.text(user, "trueName"));
        filters.addProperty("wagesmonth", r.query.getOrDefault("wagesmonth", ""));
        return Answer.ok(page(store.find(PAY_SLIPS, filters), r.json()));
    }

    private Answer weeks(Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject filters = new JsonObject();
        filters.addProperty("userid", Store.text(user, "id"));
        String from = r.query.getOrDefault("mondaydate", "");
        List<JsonObject> weeks = new ArrayList<>();
        for (JsonObject week : store.find(WEEKS, filters)) {
            if (Store.text(week, "mondaydate").compareTo(from) >= 0) {
                weeks.add(week);
            }
        }
        weeks.sort(Comparator.comparing(rec -> Store.text(rec, "mondaydate")));
        return Answer.ok(page(weeks, r.json()));
    }

    /** The sign area of the user's company, else the first one there is. */
    private JsonObject areaOf(JsonObject user) {
        JsonObject filter = new JsonObject();
        filter.addProperty("companyName", Store.text(user, "companyName"));
        List<JsonObject> areas = store.find(AREAS, filter);
        if (areas.isEmpty()) {
            areas = store.find(AREAS, new JsonObject());
        }
        return areas.isEmpty() ? null : areas.get(0);
    }

    /** Great-circle distance from the area's centre ("lon,lat") to (lat, lon) of the request, against its radius. */
    private static boolean inside(JsonObject area, JsonObject at) {
        String[] centre = Store.text(area, "range").split(",");
        try {
            double lat1 = Math.toRadians(Double.parseDouble(centre[1]));
            double lon1 = Math.toRadians(Double.parseDouble(centre[0]));
            double lat2 = Math.toRadians(Double.parseDouble(Store.text(at, "lat")));
            double lon2 = Math.toRadians(Double.parseDouble(Store.text(at, "lon")));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a)) <= Double.parseDouble(Store.text(area, "area"));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** {records, current, size, total, pages} of the given records ({current, size} of the pager). */
    private static JsonObject page(List<JsonObject> all, JsonObject pager) {
        int current = Math.max(1, pager.has("current") ? pager.get("current").getAsInt() : 1);
        int size = Math.max(1, pager.has("size") ? pager.get("size").getAsInt() : 10);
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
        return page;
    }
}
