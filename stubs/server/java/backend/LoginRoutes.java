package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Special route of the sign-in area: a forgotten password is set again with the SMS code sent to
 * the user's mobile (member/home/forgetPassword {mobile, verifyCode, password}).
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store();
        server.route("POST member/home/forgetPassword", r -> {
            JsonObject body = r.json();
            String mobile = Store.text(body, "mobile");
            String password = Store.text(body, "password");
            JsonObject byMobile = new JsonObject();
            byMobile.addProperty("mobile", mobile);
            List<JsonObject> users = mobile.isEmpty() ? List.of() : store.find("member/user", byMobile);
            if (users.isEmpty()) {
                return BackendServer.Answer.fail("400", "该手机号未注册");
            }
            if (password.isEmpty()) {
                return BackendServer.Answer.fail("400", "新密码不能为空");
            }
            if (!server.takeCode(mobile, Store.text(body, "verifyCode"))) {
                return BackendServer.Answer.fail("400", "验证码错误");
            }
            JsonObject change = new JsonObject();
            change.addProperty("password", password);
            store.update("member/user", Store.text(users.get(0), "id"), change);
            return BackendServer.Answer.ok(JsonNull.INSTANCE).msg("密码已重置");
        });
    }
}
