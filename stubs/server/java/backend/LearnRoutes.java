package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in's routes of the learning area: product search, a training's documents and
 * videos, and exams (questions, answering, score, right answers). The other learning lists (product
 * types, trainings, column documents, FAQ, exam columns) are plain listings of the generic store.
 * Collections: anbao/product, resourcess/picture, anbao/entrycheck (questions: columnid, title,
 * options, rightkey, score), anbao/answertable (one answer per user and question).
 */
final class LearnRoutes {

    private static final String PRODUCTS = "anbao/product";
    private static final String PICTURES = "resourcess/picture";
    private static final String QUESTIONS = "anbao/entrycheck";
    private static final String ANSWERS = "anbao/answertable";

    private final BackendServer server;
    private final Store store;

    private LearnRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(BackendServer server) {
        LearnRoutes routes = new LearnRoutes(server);
        server.route("POST anbao/product/list", routes::products);
        server.route("POST resourcess/picture/list", routes::pictures);
        server.route("POST anbao/entrycheckvo/listing", routes::questions);
        server.route("POST anbao/answertable/addAnswerRecords", routes::addAnswers);
        server.route("POST anbao/answertable/getUserAnswer", routes::score);
        server.route("POST anbao/answertable/getRightKey", routes::rightKeys);
    }

    /** ?producttype=<type name>&productname=<part of the name>; paging in the body. */
    private BackendServer.Answer products(BackendServer.Request r) {
        JsonObject filters = new JsonObject();
        filters.addProperty("producttype", r.query.getOrDefault("producttype", ""));
        String name = r.query.getOrDefault("productname", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : store.find(PRODUCTS, filters)) {
            if (Store.text(product, "productname").contains(name)) {
                found.add(product);
            }
        }
        JsonObject body = r.json();
        return BackendServer.Answer.ok(page(found, number(body, "current", 1), number(body, "size", 10)));
    }

    /** {picture: {sign: 1 video | 2 document, dataId: the training, tableid}, pager: {current, size}}. */
    private BackendServer.Answer pictures(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject filters = object(body, "picture");
        if (Store.text(filters, "dataId").isEmpty()) {
            return BackendServer.Answer.fail("400", "缺少培训 id");
        }
        JsonObject pager = object(body, "pager");
        return BackendServer.Answer.ok(store.page(PICTURES, filters, pager.get("sortProps"),
                number(pager, "current", 1), number(pager, "size", 10)));
    }

    /**
     * The questions of a column: [{entrycheck: {id, title, rightkey, score...}, optionArray}]; the
     * signed-in user's own answer too once they have answered. The exam screen shows the right answers
     * from this list once the exam is handed in, so they go with it.
     */
    private BackendServer.Answer questions(BackendServer.Request r) {
        JsonObject entity = object(r.json(), "entity");
        String column = Store.text(entity, "columnid");
        JsonObject user = server.sessionUser(r);
        List<JsonObject> answers = user == null ? new ArrayList<>() : answersOf(Store.text(user, "id"), column);
        JsonArray list = new JsonArray();
        for (JsonObject question : questionsOf(column, Store.text(entity, "docstatus"))) {
            JsonObject check = question.deepCopy();
            check.remove("options");
            if (!answers.isEmpty()) {
                JsonObject answer = answerTo(answers, Store.text(question, "id"));
                check.addProperty("useranswer", answer == null ? "" : Store.text(answer, "useranswer"));
            }
            list.add(item(check, question));
        }
        return BackendServer.Answer.ok(list);
    }

    /** {answertables: [{colid, subjectid, useranswer, userid}]}: each replaces the user's earlier answer. */
    private BackendServer.Answer addAnswers(BackendServer.Request r) {
        JsonObject user = server.sessionUser(r);
        if (user == null) {
            return BackendServer.Answer.fail("500", "登录超时，请重新登录");
        }
        String userId = Store.text(user, "id");
        JsonElement records = r.json().get("answertables");
        if (records == null || !records.isJsonArray() || records.getAsJsonArray().size() == 0) {
            return BackendServer.Answer.fail("400", "没有作答记录");
        }
        List<JsonObject> checked = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            String owner = Store.text(record, "userid");
            if (!owner.isEmpty() && !owner.equals(userId)) {
                return BackendServer.Answer.fail("403", "只能提交自己的答案");
            }
            JsonObject question = store.get(QUESTIONS, Store.text(record, "subjectid"));
            if (question == null || !Store.text(question, "columnid").equals(Store.text(record, "colid"))) {
                return BackendServer.Answer.fail("400", "题目不存在: " + Store.text(record, "subjectid"));
            }
            boolean right = Store.text(question, "rightkey").equals(Store.text(record, "useranswer"));
            JsonObject answer = new JsonObject();
            answer.addProperty("colid", Store.text(record, "colid"));
            answer.addProperty("subjectid", Store.text(record, "subjectid"));
            answer.addProperty("useranswer", Store.text(record, "useranswer"));
            answer.addProperty("userid", userId);
            answer.addProperty("isright", right ? "1" : "0");
            answer.addProperty("score", right ? score(question) : 0);
            checked.add(answer);
        }
        for (JsonObject answer : checked) {
            JsonObject earlier = answerTo(answersOf(userId, Store.text(answer, "colid")), Store.text(answer, "subjectid"));
            if (earlier == null) {
                store.put(ANSWERS, answer);
            } else {
                store.update(ANSWERS, Store.text(earlier, "id"), answer);
            }
        }
        return BackendServer.Answer.ok(JsonNull.INSTANCE).msg("提交成功");
    }

    /** {colid, userid} → {getscore, totalscore, rightcount, total (answered questions)}. */
    private BackendServer.Answer score(BackendServer.Request r) {
        JsonObject body = r.json();
        String column = Store.text(body, "colid");
        int got = 0;
        int right = 0;
        List<JsonObject> answers = answersOf(userOf(r, body), column);
        for (JsonObject answer : answers) {
            got += number(answer, "score", 0);
            right += "1".equals(Store.text(answer, "isright")) ? 1 : 0;
        }
        int total = 0;
        for (JsonObject question : questionsOf(column, "")) {
            total += score(question);
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("getscore", got);
        obj.addProperty("totalscore", total);
        obj.addProperty("rightcount", right);
        obj.addProperty("total", answers.size());
        return BackendServer.Answer.ok(obj);
    }

    /** {colid, userid} → [{title, answertables: {id, useranswer, rightkey}, optionArray}], after answering. */
    private BackendServer.Answer rightKeys(BackendServer.Request r) {
        JsonObject body = r.json();
        String column = Store.text(body, "colid");
        List<JsonObject> answers = answersOf(userOf(r, body), column);
        if (answers.isEmpty()) {
            return BackendServer.Answer.fail("400", "请先完成答题");
        }
        JsonArray list = new JsonArray();
        for (JsonObject question : questionsOf(column, "")) {
            JsonObject answer = answerTo(answers, Store.text(question, "id"));
            JsonObject table = new JsonObject();
            table.addProperty("id", Store.text(question, "id"));
            table.addProperty("useranswer", answer == null ? "" : Store.text(answer, "useranswer"));
            table.add("rightkey", question.get("rightkey"));
            JsonObject item = item(null, question);
            item.remove("entrycheck");
            item.addProperty("title", Store.text(question, "title"));
            item.add("answertables", table);
            list.add(item);
        }
        return BackendServer.Answer.ok(list);
    }

    // ---- helpers ----

    private String userOf(BackendServer.Request r, JsonObject body) {
        String userId = Store.text(body, "userid");
        JsonObject user = server.sessionUser(r);
        return userId.isEmpty() && user != null ? Store.text(user, "id") : userId;
    }

    private List<JsonObject> questionsOf(String column, String docstatus) {
        JsonObject filters = new JsonObject();
        filters.addProperty("columnid", column);
        filters.addProperty("docstatus", docstatus);
        List<JsonObject> questions = column.isEmpty() ? new ArrayList<>() : store.find(QUESTIONS, filters);
        questions.sort(Comparator.comparingInt(q -> number(q, "sort", 0)));
        return questions;
    }

    private List<JsonObject> answersOf(String userId, String column) {
        if (userId.isEmpty() || column.isEmpty()) {
            return new ArrayList<>();
        }
        JsonObject filters = new JsonObject();
        filters.addProperty("userid", userId);
        filters.addProperty("colid", column);
        return store.find(ANSWERS, filters);
    }

    private static JsonObject answerTo(List<JsonObject> answers, String questionId) {
        for (JsonObject answer : answers) {
            if (Store.text(answer, "subjectid").equals(questionId)) {
                return answer;
            }
        }
        return null;
    }

    private static JsonObject item(JsonObject check, JsonObject question) {
        JsonObject item = new JsonObject();
        item.add("entrycheck", check);
        JsonElement options = question.get("options");
        item.add("optionArray", options != null && options.isJsonArray() ? options.deepCopy() : new JsonArray());
        return item;
    }

    private static int score(JsonObject question) {
        return number(question, "score", 0);
    }

    private static JsonObject page(List<JsonObject> all, int current, int size) {
        current = Math.max(current, 1);
        size = size < 1 ? 10 : size;
        int from = Math.min((current - 1) * size, all.size());
        JsonArray records = new JsonArray();
        all.subList(from, Math.min(from + size, all.size())).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }

    private static JsonObject object(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static int number(JsonObject record, String key, int otherwise) {
        try {
            String text = Store.text(record, key);
            return text.isEmpty() ? otherwise : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
