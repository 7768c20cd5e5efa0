package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

/**
 * OCR and the file cabinet. The app's paths for these calls were stripped: they all go to
 * the base /tyjrjypx (path "tyjrjypx" here) and to /tyjrjypx/{id}. A POST to the base is told apart by
 * its body:
 * <ul>
 * <li>{feed:[{image: base64}], fetch:["res"]}: OCR. The image is handed on to Debian's tesseract-ocr
 * (chi_sim+eng where installed); the answer is {result:{res:[one entry per line]}}. Without the
 * tesseract command the route answers 503, for no image or one tesseract cannot read 400.</li>
 * <li>{entity:{userid}, pager}: a page of the user's file cabinet. The recordings tab calls it at
 * 203.0.113.1 (only voice transcripts, records with voicepath), the OCR list and search at
 * 203.0.113.10 (only OCR records).</li>
 * <li>{title, content, userid, imgpath}: a new OCR record of the signed-in user's cabinet, a title
 * required (RecordingRoutes saves the voice transcripts, {voicepath...}, into the same collection).</li>
 * </ul>
 * Other bodies (transcripts, approvals, the job list) go on to the route installed for the base before this one.
 * The records sit in the collection "" (the base), so the generic PUT/DELETE /tyjrjypx/{id} rename,
 * edit and delete them.
 */
public class OcrRoutes {

    static final String CABINET = "";
    private static final String RECORDINGS_HOST = "203.0.113.1";

    private final BackendServer server;
    private final BackendServer.Route before;

    private OcrRoutes(BackendServer server, BackendServer.Route before) {
        this.server = server;
        this.before = before;
    }

    public static void install(BackendServer server) {
        OcrRoutes[] routes = new OcrRoutes[1];
        routes[0] = new OcrRoutes(server, server.route("POST tyjrjypx", r -> routes[0].base(r)));
    }

    private BackendServer.Answer base(BackendServer.Request r) throws IOException {
        JsonObject body = r.json();
        if (body.has("feed")) {
            return recognise(body);
        }
        if (body.has("entity") && body.get("entity").isJsonObject() && body.getAsJsonObject("entity").has("userid")) {
            return listing(r, body);
        }
        if (!body.has("voicepath") && (body.has("title") || body.has("imgpath"))) {
            return save(r, body);
        }
        return before != null ? before.handle(r) : BackendServer.Answer.fail("404", "没有这个接口");
    }

    private BackendServer.Answer listing(BackendServer.Request r, JsonObject body) {
        JsonObject filters = body.getAsJsonObject("entity").deepCopy();
        String host = r.header("Host") == null ? "" : r.header("Host").replaceAll(":\\d+$", "");
        filters.addProperty("filetype", RECORDINGS_HOST.equals(host) ? "voice" : "ocr");
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : new JsonObject();
        return BackendServer.Answer.ok(server.store().page(CABINET, filters, pager.get("sortProps"),
                number(pager.get("current"), 1), number(pager.get("size"), 10)));
    }

    private BackendServer.Answer save(BackendServer.Request r, JsonObject record) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        if (Store.text(record, "title").trim().isEmpty()) {
            return BackendServer.Answer.fail("400", "请填写文件名");
        }
        record.remove("id");
        record.addProperty("userid", Store.text(user, "id"));
        record.addProperty("filetype", "ocr");
        return BackendServer.Answer.ok(server.store().put(CABINET, record)).msg("保存成功");
    }

    /** Hands the image to tesseract and answers its lines, as the OCR service the app calls does. */
    private BackendServer.Answer recognise(JsonObject body) throws IOException {
        byte[] image;
        try {
            JsonElement feed = body.getAsJsonArray("feed").get(0);
            image = Base64.getMimeDecoder().decode(Store.text(feed.getAsJsonObject(), "image"));
        } catch (RuntimeException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return raw(400, "{\"err_msg\":\"没有图片\"}");
        }
        String languages;
        try {
            languages = run("tesseract", "--list-langs").contains("chi_sim") ? "chi_sim+eng" : "eng";
        } catch (IOException e) {
            return raw(503, "{\"err_msg\":\"OCR不可用: 没有 tesseract-ocr\"}");
        }
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            // the app sends a cropped picture: one block of text
            String text = run("tesseract", file.toString(), "stdout", "-l", languages, "--psm", "6");
            JsonArray lines = new JsonArray();
            for (String line : text.split("\\R")) {
                // tesseract spaces out Chinese characters; the text has none between them
                line = line.replaceAll("(?<=\\p{IsHan}) +(?=\\p{IsHan})", "").trim();
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
            JsonObject result = new JsonObject();
            result.add("res", lines);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return raw(200, answer.toString());
        } catch (IOException e) {
            return raw(400, "{\"err_msg\":\"图片无法识别\"}");
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static String run(String... command) throws IOException {
        ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        // one thread: tesseract's thread pool only slows it down on a busy machine
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        try (InputStream out = process.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            out.transferTo(text);
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException(command[0] + " failed");
            }
            return text.toString(StandardCharsets.UTF_8);
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
    }

    private static BackendServer.Answer raw(int code, String json) {
        return new BackendServer.Answer(code, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
