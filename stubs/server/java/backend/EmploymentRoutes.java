package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Employment and résumé, the older native screens. The job list posts to the bare base
 * path (POST /tyjrjypx?jobname=, paging {current, size} in the body): jobs of zhaopin/job, the
 * jobname a substring match, newest deadline first. A sign-up (POST zhaopin/jobapply) needs the
 * session and an existing job, once per user and job; its SMS notice (POST
 * message/phoneMessage/sendJobApplyMessage) is printed and kept instead of sent. Education records
 * (anbao/educationid) are the generic store's.
 */
public class EmploymentRoutes {

    static final String JOBS = "zhaopin/job";
    static final String APPLIES = "zhaopin/jobapply";
    static final String NOTICES = "message/jobapplysms";

    private final BackendServer server;

    private EmploymentRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        EmploymentRoutes routes = new EmploymentRoutes(server);
        server.route("POST tyjrjypx", routes::jobs);
        server.route("POST " + APPLIES, routes::apply);
        server.route("POST message/phoneMessage/sendJobApplyMessage", routes::notice);
    }

    private BackendServer.Answer jobs(BackendServer.Request r) {
        JsonObject body = r.json();
        String keyword = r.query.getOrDefault("jobname", "");
        int current = Math.max(1, number(body.get("current"), 1));
        int size = number(body.get("size"), 10);
        size = size < 1 ? 10 : size;
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement job : server.store().page(JOBS, new JsonObject(), null, 1, Integer.MAX_VALUE).getAsJsonArray("records")) {
            if (Store.text(job.getAsJsonObject(), "jobname").contains(keyword)) {
                found.add(job);
            }
        }
        found.sort((a, b) -> Store.text(b.getAsJsonObject(), "deadline").compareTo(Store.text(a.getAsJsonObject(), "deadline")));
        JsonArray records = new JsonArray();
        int from = (int) Math.min((long) (current - 1) * size, found.size());
        found.subList(from, Math.min(from + size, found.size())).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + size - 1) / size);
        return BackendServer.Answer.ok(page);
    }

    private BackendServer.Answer apply(BackendServer.Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject body = r.json();
        String jobId = Store.text(body, "jobid");
        if (jobId.isEmpty() || server.store().get(JOBS, jobId) == null) {
            return BackendServer.Answer.fail("404", "职位不存在");
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("jobid", jobId);
        mine.addProperty("userid", Store.text(user, "id"));
        if (!server.store().find(APPLIES, mine).isEmpty()) {
            return BackendServer.Answer.fail("400", "您已报名该职位");
        }
        body.addProperty("userid", Store.text(user, "id"));
        body.addProperty("createTime", Store.now());
        return BackendServer.Answer.ok(server.store().put(APPLIES, body)).msg("报名成功");
    }

    private BackendServer.Answer notice(BackendServer.Request r) {
        JsonObject body = r.json();
        String mobile = Store.text(body, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return BackendServer.Answer.fail("400", "手机号格式不正确");
        }
        body.addProperty("createTime", Store.now());
        server.store().put(NOTICES, body);
        System.out.println("[backend stand-in] job sign-up SMS to " + mobile + " (" + Store.text(body, "name") + ")");
        return BackendServer.Answer.ok(JsonNull.INSTANCE).msg("短信已发送");
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || value.isJsonNull() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
