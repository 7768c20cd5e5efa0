package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Recording transcription: a plain STAND-IN for the speech-recognition service, which
 * cannot be had here (no served package recognises speech). It keeps the service's task cycle:
 * POST speechAnalysis {audio_path, property, channel_type...} opens a task for an audio file that was
 * uploaded to this stand-in (member/user/importHead) and answers obj.task_no; POST getStatus {task_no}
 * answers obj.status (SUCCESS / FAILED) and obj.progress; POST getResult {task_no} answers obj.url, a
 * zip (GET speech/result/{task_no}.zip) holding the transcript as text.
 * The "recognition" is no recognition: the transcript is the seeded one for the file's name
 * (stubs/server/seed/recording.json, collection speech/transcript), otherwise a line that says the
 * stand-in heard the file, with its length. What it does check, as the service would: an empty file
 * fails, and a two-channel WAV fails with channel_type MONO (the app then asks again for LEFT_AGENT,
 * then RIGHT_AGENT).
 * Saving a transcript posts to the bare base path (POST /tyjrjypx {title, content, voicepath, fromwhere...}),
 * which the job list also uses: a body with voicepath is a transcript of the user's file cabinet (userid,
 * filetype voice), kept in the blank collection "" where PUT/DELETE /tyjrjypx/{id} find it; any other body
 * goes on to the route installed before.
 */
public class RecordingRoutes {

    static final String TASKS = "speech/task";
    static final String TRANSCRIPTS = "speech/transcript";
    /** where the blank-path saves go: the collection of /tyjrjypx/{id} */
    static final String SAVED = "";

    private final BackendServer server;

    private RecordingRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        RecordingRoutes routes = new RecordingRoutes(server);
        server.route("POST speechAnalysis", routes::submit);
        server.route("POST getStatus", routes::status);
        server.route("POST getResult", routes::result);
        server.route("GET speech/result/*", routes::zip);
        BackendServer.Route[] before = new BackendServer.Route[1];
        before[0] = server.route("POST tyjrjypx", r -> r.json().has("voicepath") || before[0] == null ? routes.save(r) : before[0].handle(r));
    }

    /** A transcript of the signed-in user's file cabinet (filetype voice), as the cabinet's OCR records are kept. */
    private BackendServer.Answer save(BackendServer.Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject record = r.json();
        if (Store.text(record, "title").trim().isEmpty()) {
            return BackendServer.Answer.fail("400", "请填写文件名");
        }
        record.remove("id");
        record.addProperty("userid", Store.text(user, "id"));
        record.addProperty("filetype", "voice");
        return BackendServer.Answer.ok(server.store().put(SAVED, record)).msg("保存成功");
    }

    private BackendServer.Answer submit(BackendServer.Request r) {
        JsonObject body = r.json();
        String audioPath = Store.text(body, "audio_path");
        int at = audioPath.indexOf("/upload/");
        byte[] audio = at < 0 ? null : server.file(audioPath.substring(at + 1));
        if (audio == null) {
            return BackendServer.Answer.fail("404", "音频文件不存在: " + audioPath);
        }
        String fileName = audioPath.substring(audioPath.lastIndexOf('/') + 1);
        JsonObject task = new JsonObject();
        task.addProperty("audio_path", audioPath);
        task.addProperty("property", Store.text(body, "property"));
        task.addProperty("channel_type", Store.text(body, "channel_type"));
        int channels = wavChannels(audio);
        if (audio.length == 0) {
            task.addProperty("status", "FAILED");
            task.addProperty("reason", "音频为空");
        } else if (channels > 1 && "MONO".equals(Store.text(body, "channel_type"))) {
            task.addProperty("status", "FAILED");
            task.addProperty("reason", "双声道音频需指定声道");
        } else {
            task.addProperty("status", "SUCCESS");
            task.addProperty("text", transcript(fileName, audio));
        }
        task.addProperty("progress", 100);
        task = server.store().put(TASKS, task);
        JsonObject obj = new JsonObject();
        obj.addProperty("task_no", Store.text(task, "id"));
        return BackendServer.Answer.ok(obj);
    }

    private BackendServer.Answer status(BackendServer.Request r) {
        JsonObject task = server.store().get(TASKS, Store.text(r.json(), "task_no"));
        if (task == null) {
            return BackendServer.Answer.fail("404", "任务不存在");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("task_no", Store.text(task, "id"));
        obj.addProperty("status", Store.text(task, "status"));
        obj.addProperty("progress", task.get("progress").getAsInt());
        obj.addProperty("reason", Store.text(task, "reason"));
        return BackendServer.Answer.ok(obj);
    }

    private BackendServer.Answer result(BackendServer.Request r) {
        JsonObject task = server.store().get(TASKS, Store.text(r.json(), "task_no"));
        if (task == null || !"SUCCESS".equals(Store.text(task, "status"))) {
            return BackendServer.Answer.fail("404", "转写结果不存在");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("url", "/speech/result/" + Store.text(task, "id") + ".zip");
        return BackendServer.Answer.ok(obj);
    }

    private BackendServer.Answer zip(BackendServer.Request r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject task = server.store().get(TASKS, name.replaceAll("\\.zip$", ""));
        if (task == null || !"SUCCESS".equals(Store.text(task, "status"))) {
            return BackendServer.Answer.fail("404", "转写结果不存在");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(Store.text(task, "id") + ".txt"));
            zip.write(Store.text(task, "text").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new BackendServer.Answer(200, "application/zip", bytes.toByteArray());
    }

    /** The seeded transcript for this file name, else what the stand-in can tell of the file. */
    private String transcript(String fileName, byte[] audio) {
        JsonObject filter = new JsonObject();
        filter.addProperty("fileName", fileName);
        List<JsonObject> seeded = server.store().find(TRANSCRIPTS, filter);
        if (!seeded.isEmpty()) {
            return Store.text(seeded.get(0), "text");
        }
        int byteRate = wavByteRate(audio);
        String length = byteRate > 0 ? String.format("，时长 %.1f 秒", (audio.length - 44) / (double) byteRate) : "";
        return "（语音识别替身，无识别引擎）收到音频 " + fileName + "，" + audio.length + " 字节" + length + "。";
    }

    private static boolean isWav(byte[] audio) {
        return audio.length >= 44 && new String(audio, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(audio, 8, 4, StandardCharsets.US_ASCII).equals("WAVE");
    }

    private static int wavChannels(byte[] audio) {
        return isWav(audio) ? ByteBuffer.wrap(audio, 22, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() : 1;
    }

    private static int wavByteRate(byte[] audio) {
        return isWav(audio) ? ByteBuffer.wrap(audio, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
    }
}
