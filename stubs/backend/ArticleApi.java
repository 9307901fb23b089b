// Stand-in backend, articles: categories, article lists and view, comments, publishing (NewsApi).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ArticleApi {
    private final BackendServer s;

    ArticleApi(BackendServer server) {
        s = server;
        s.route("GET", "rf-article/article-cate/index", false, this::categories);
        s.route("GET", "rf-article/article/index", false, r -> list(r, false));
        s.route("GET", "rf-article/article/list", false, r -> list(r, true));
        s.route("GET", "rf-article/article/view", false, this::view);
        s.route("GET", "rf-article/article/evaluate", false, this::comments);
        s.route("POST", "rf-article/article/evaluate-add", true, this::addComment);
        s.route("POST", "rf-article/article/create", true, this::create);
    }

    private Object categories(BackendServer.Req r) {
        List<JsonObject> cates = new ArrayList<>();
        for (JsonElement c : s.categories) {
            cates.add(c.getAsJsonObject());
        }
        cates.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return Collections.singletonMap("cates", cates);
    }

    /** Newest first, one page; the list form also filters by cate_id and title keyword and says open_adv. */
    private Object list(BackendServer.Req r, boolean filtered) throws BackendServer.Refused {
        int page = BackendServer.pageNumber(r.param("page"), 1);
        int pageSize = BackendServer.pageNumber(r.param("pageSize"), 10);
        String cateId = filtered ? r.param("cate_id") : "";
        String keyword = filtered ? r.param("keyword").toLowerCase() : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.articles) {
            if ((cateId.isEmpty() || cateId.equals(BackendServer.text(a, "cate_id")))
                    && BackendServer.text(a, "title").toLowerCase().contains(keyword)) {
                found.add(a);
            }
        }
        found.sort((a, b) -> a.get("created_at").getAsLong() != b.get("created_at").getAsLong()
                ? Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong())
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("articles", BackendServer.slice(found, page, pageSize));
        if (filtered) {
            data.put("open_adv", BackendServer.text(s.config, "open_adv"));
        }
        return data;
    }

    private Object view(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject a = article(r.param("id"));
        a.addProperty("view", a.get("view").getAsInt() + 1);
        return a;
    }

    private Object comments(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject a = article(r.param("id"));
        List<JsonObject> all = new ArrayList<>(comments(BackendServer.text(a, "id")));
        Collections.reverse(all);
        return BackendServer.slice(all, BackendServer.pageNumber(r.param("page"), 1),
                BackendServer.pageNumber(r.param("pageSize"), 15));
    }

    private Object addComment(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject a = article(r.param("article_id"));
        String content = r.param("content");
        if (content.isEmpty()) {
            throw new BackendServer.Refused("评论内容不能为空");
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", r.member.id);
        member.addProperty("nickname", r.member.get("nickname"));
        member.addProperty("head_portrait", r.member.get("head_portrait"));
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(s.newId()));
        c.addProperty("article_id", BackendServer.text(a, "id"));
        c.addProperty("content", content);
        c.addProperty("created_at", String.valueOf(s.now()));
        c.addProperty("member_id", r.member.id);
        c.add("member", member);
        comments(BackendServer.text(a, "id")).add(c);
        a.addProperty("comment_num", a.get("comment_num").getAsInt() + 1);
        return c;
    }

    private Object create(BackendServer.Req r) throws BackendServer.Refused {
        String title = r.param("title");
        String cateId = r.param("cate_id");
        if (title.isEmpty()) {
            throw new BackendServer.Refused("标题不能为空");
        }
        if (r.param("content").isEmpty() && r.param("cover").isEmpty() && r.param("video_url").isEmpty()) {
            throw new BackendServer.Refused("请填写内容或选择视频/图片");
        }
        boolean known = false;
        for (JsonElement c : s.categories) {
            known |= cateId.equals(BackendServer.text(c.getAsJsonObject(), "id"));
        }
        if (!known) {
            throw new BackendServer.Refused("请选择文章分类");
        }
        long id = s.newId();
        long now = s.now();
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(id));
        a.addProperty("cate_id", cateId);
        a.addProperty("title", title);
        a.addProperty("author", r.member.get("nickname"));
        a.addProperty("cover", r.param("cover"));
        a.addProperty("video_url", r.param("video_url"));
        a.addProperty("content", r.param("content"));
        a.addProperty("view", 0);
        a.addProperty("comment_num", 0);
        a.addProperty("member_id", r.member.id);
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        s.articles.add(a);
        return a;
    }

    private JsonObject article(String id) throws BackendServer.Refused {
        for (JsonObject a : s.articles) {
            if (BackendServer.text(a, "id").equals(id)) {
                return a;
            }
        }
        throw new BackendServer.Refused("文章不存在");
    }

    private List<JsonObject> comments(String articleId) {
        return s.comments.computeIfAbsent(articleId, k -> new ArrayList<>());
    }
}
