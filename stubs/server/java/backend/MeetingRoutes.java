package backend;

import com.google.gson.JsonObject;

/**
 * Video-consultation routes of the stand-in: the meeting-queue service (203.0.113.11) that counts
 * the people in a meeting room. Participants are the records of zenggu/meetusers
 * ({meetingCallNumber, userId, userName}; the app asks by the room's channel name); frequency is how many consultations the asking user has
 * had in that room (zenggu/onlineconsult with meetingId = the room).
 */
final class MeetingRoutes {
    private MeetingRoutes() {
    }

    static void install(BackendServer server) {
        server.route("POST zenggu/meetusers/getPeople", r -> {
            String room = r.query.getOrDefault("meetingCallNumber", "");
            if (room.isEmpty()) {
                return BackendServer.Answer.fail("400", "缺少会议号");
            }
            JsonObject inRoom = new JsonObject();
            inRoom.addProperty("meetingCallNumber", room);
            int count = server.store().find("zenggu/meetusers", inRoom).size();
            JsonObject mine = new JsonObject();
            mine.addProperty("meetingId", room);
            mine.addProperty("userId", r.query.getOrDefault("userId", ""));
            JsonObject obj = new JsonObject();
            obj.addProperty("participantCount", count);
            obj.addProperty("frequency", server.store().find("zenggu/onlineconsult", mine).size());
            obj.addProperty("meetStatus", count > 0 ? "进行中" : "空闲");
            return BackendServer.Answer.ok(obj);
        });
    }
}
