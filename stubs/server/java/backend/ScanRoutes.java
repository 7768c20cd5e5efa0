package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Special routes of the QR sign-in. The web console asks for a ticket
 * (GET member/qrlogin/create) and shows its url as a QR code; the app scans it and calls
 * GET {url} = member/qrlogin/confirm?uuid=<ticket> with its session, which signs the ticket in for
 * the app's user; the console polls the ticket with the generic GET member/qrlogin/{uuid}.
 */
final class ScanRoutes {

    private static final String TICKETS = "member/qrlogin";
    private static final long TICKET_LIFE = 2 * 60 * 1000L;

    private ScanRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store();
        server.route("GET member/qrlogin/create", r -> {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", uuid);
            ticket.addProperty("state", "waiting");
            ticket.addProperty("expires", System.currentTimeMillis() + TICKET_LIFE);
            ticket.addProperty("url", "/member/qrlogin/confirm?uuid=" + uuid);
            return BackendServer.Answer.ok(store.put(TICKETS, ticket));
        });
        server.route("GET member/qrlogin/confirm", r -> {
            JsonObject user = server.sessionUser(r);
            if (user == null) {
                return BackendServer.Answer.fail("500", "登录超时，请重新登录");
            }
            String uuid = r.query.getOrDefault("uuid", "");
            JsonObject ticket = uuid.isEmpty() ? null : store.get(TICKETS, uuid);
            if (ticket == null) {
                return BackendServer.Answer.fail("404", "二维码无效");
            }
            if (!"waiting".equals(Store.text(ticket, "state"))
                    || ticket.get("expires").getAsLong() < System.currentTimeMillis()) {
                return BackendServer.Answer.fail("400", "二维码已失效，请刷新后重新扫码");
            }
            JsonObject signedIn = new JsonObject();
            signedIn.addProperty("state", "confirmed");
            signedIn.addProperty("userId", Store.text(user, "id"));
            signedIn.addProperty("trueName", Store.text(user, "trueName"));
            return BackendServer.Answer.ok(store.update(TICKETS, uuid, signedIn)).msg("登录成功");
        });
    }
}
