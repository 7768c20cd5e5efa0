package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * News and policies: the static JSON feeds a news CMS publishes under /sjwy/, which the
 * news tab, the policy tabs and the veteran-story screens read (hosts news-site.example,
 * tyjrswt.nmg.gov.cn, portal.example). Each directory is a channel: its documents are the store
 * collection named by the directory (e.g. "sjwy/xwdt_sj/szyw_sj"), its name and parent are a record
 * of collection "sjwy" whose id is the directory.
 * <ul>
 * <li>{@code <dir>/<feed>.json}, {@code <dir>/<feed>_<n>.json}: page n (0 = the first file) of the
 * channel's documents, newest first, {@value #PAGE_SIZE} per page, as {chinalname, chinal_doc_count,
 * doclist}; a page past the last one has an empty doclist.</li>
 * <li>{@code <dir>/appjson_<n>.json}: the channel's sub-channels as {chinalname1, chinallist:
 * [{chinalname, chinalpuburl}]}, each pointing at its first page.</li>
 * </ul>
 * The answers are the CMS's own JSON, not the backend envelope.
 */
public class NewsRoutes {

    static final int PAGE_SIZE = 10;
    private static final String CHANNELS = "sjwy";
    private static final Pattern FILE = Pattern.compile("(.+)/(jsonapp|appjson)_\\d+(?:_(\\d+))?\\.json");
    private static final Gson GSON = new Gson();

    private final BackendServer server;

    private NewsRoutes(BackendServer server) {
        this.server = server;
    }

    public static void install(BackendServer server) {
        server.route("GET sjwy/*", new NewsRoutes(server)::feed);
    }

    private BackendServer.Answer feed(BackendServer.Request r) {
        Matcher m = FILE.matcher(r.path);
        if (!m.matches()) {
            return notFound();
        }
        String dir = m.group(1);
        Store store = server.store();
        JsonObject channel = store.get(CHANNELS, dir);
        if (channel == null) {
            return notFound();
        }
        JsonObject json = new JsonObject();
        if (m.group(2).equals("appjson")) {
            json.addProperty("chinalname1", Store.text(channel, "chinalname"));
            JsonObject filter = new JsonObject();
            filter.addProperty("parent", dir);
            JsonArray list = new JsonArray();
            String host = r.header("Host") == null ? "127.0.0.1" : r.header("Host");
            for (JsonObject sub : store.find(CHANNELS, filter)) {
                JsonObject item = new JsonObject();
                item.addProperty("chinalname", Store.text(sub, "chinalname"));
                item.addProperty("chinalpuburl", "http://" + host + "/" + Store.text(sub, "id") + "/jsonapp_7635.json");
                list.add(item);
            }
            json.add("chinallist", list);
            return answer(json);
        }
        int page = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        List<JsonObject> docs = store.find(dir, new JsonObject());
        docs.sort(Comparator.comparing((JsonObject d) -> Store.text(d, "docpubtime")).reversed());
        int from = page * PAGE_SIZE;
        JsonArray doclist = new JsonArray();
        for (JsonObject doc : docs.subList(Math.min(from, docs.size()), Math.min(from + PAGE_SIZE, docs.size()))) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"doctitle", "docpubtime", "docpuburl", "docsource", "docabstract", "picappendix", "fileappendix"}) {
                item.addProperty(key, Store.text(doc, key));
            }
            doclist.add(item);
        }
        json.addProperty("chinalname", Store.text(channel, "chinalname"));
        json.addProperty("chinal_doc_count", String.valueOf(docs.size()));
        json.add("doclist", doclist);
        return answer(json);
    }

    private static BackendServer.Answer answer(JsonObject json) {
        return new BackendServer.Answer(200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static BackendServer.Answer notFound() {
        return new BackendServer.Answer(404, "text/html;charset=UTF-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
    }
}
