package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The stand-in's routes of training sign-up. Announcements (zenggu/fagonggao/listing),
 * classes (GET zenggu/jypxbjb/{classId}) and the sign-up listing are plain generic-store routes.
 * Special: POST zenggu/peixunbaoming (a new application: the form's keys become the keys the
 * listings filter by; one application per class, one personalised one per user) and POST
 * zenggu/expensereimbursed (a subsidy claim needs the user's approved application, status 3).
 */
final class PeixunRoutes {

    static final String APPLICATIONS = "zenggu/peixunbaoming";
    static final String CLAIMS = "zenggu/expensereimbursed";
    /** 审核通过 */
    static final int APPROVED = 3;

    private final BackendServer server;
    private final Store store;

    private PeixunRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(BackendServer server) {
        PeixunRoutes routes = new PeixunRoutes(server);
        server.route("POST " + APPLICATIONS, routes::apply);
        server.route("POST " + CLAIMS, routes::claim);
    }

    private BackendServer.Answer apply(BackendServer.Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject form = r.json();
        for (String key : new String[]{"xingming", "shenfenzheng", "shenqingpeixunleixing", "applicantImg"}) {
            if (Store.text(form, key).isEmpty()) {
                return BackendServer.Answer.fail("400", "报名信息不完整: " + key);
            }
        }
        String type = Store.text(form, "shenqingpeixunleixing");
        JsonObject mine = new JsonObject();
        mine.addProperty("userid", Store.text(user, "id"));
        if ("个性化培训".equals(type)) {
            mine.addProperty("trainingType", type);
        } else {
            mine.addProperty("classId", Store.text(form, "classcode"));
        }
        List<JsonObject> earlier = store.find(APPLICATIONS, mine);
        earlier.removeIf(a -> "取消".equals(Store.text(a, "state")));
        if (!earlier.isEmpty()) {
            return BackendServer.Answer.fail("400", "您已报名该培训，请勿重复报名");
        }
        JsonObject record = form.deepCopy();
        record.remove("id");
        record.addProperty("userid", Store.text(user, "id"));
        record.addProperty("classId", Store.text(form, "classcode"));
        record.addProperty("trainingType", type);
        record.addProperty("flowUser", Store.text(user, "cardId"));
        record.addProperty("status", 0);
        record.addProperty("state", "待审核");
        record.addProperty("crtime", Store.now());
        return BackendServer.Answer.ok(store.put(APPLICATIONS, record)).msg("报名成功");
    }

    private BackendServer.Answer claim(BackendServer.Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject form = r.json();
        JsonObject application = store.get(APPLICATIONS, Store.text(form, "baomingid"));
        if (application == null || !Store.text(application, "userid").equals(Store.text(user, "id"))) {
            return BackendServer.Answer.fail("400", "报名信息不存在");
        }
        if (!String.valueOf(APPROVED).equals(Store.text(application, "status"))) {
            return BackendServer.Answer.fail("400", "报名未审核通过，不能申请补助");
        }
        for (String key : new String[]{"fapiaoImg", "zizhiImg", "jieyeImg"}) {
            if (Store.text(form, key).isEmpty()) {
                return BackendServer.Answer.fail("400", "请上传发票、资质和结业证书");
            }
        }
        form.addProperty("userid", Store.text(user, "id"));
        form.addProperty("flowUser", Store.text(user, "cardId"));
        form.addProperty("crtime", Store.now());
        return BackendServer.Answer.ok(store.put(CLAIMS, form)).msg("提交成功");
    }
}
