/*
 * Part of the stand-in web API (see ApiServer): one album's detail for a member who sees it: its
 * info and tags (the first tag, 全部, stands for the whole album), its pictures by tag (paged),
 * adding and deleting tags, deleting and moving pictures, the storage used against the album's
 * limits, and its comments with their replies, newest or hottest first (paged).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class DetailApi {
    static final int PAGE = 10;

    interface AlbumHandler {
        JsonObject handle(ApiServer.Req r, JsonObject album, JsonObject member) throws Exception;
    }

    /** A member endpoint on the album named by acode, refused when the member doesn't see it. */
    static void album(ApiServer s, String path, AlbumHandler h) {
        s.member(path, (r, m) -> {
            JsonObject album = s.find("albums", "acode", String.valueOf(r.p("acode")));
            if (album == null || !Albums.sees(album, m)) {
                return ApiServer.fail("相册不存在");
            }
            return h.handle(r, album, m);
        });
    }

    static void install(ApiServer s) {
        album(s, "/App/AlbumApi/albumInfo", (r, album, m) -> {
            JsonObject data = new JsonObject();
            data.add("album_info", Albums.view(s, album, m));
            data.add("groups", ApiServer.array(groups(s, album)));
            return ApiServer.ok("", data);
        });
        album(s, "/App/AlbumApi/albumImages", (r, album, m) -> {
            String group = r.p("group_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject img : pictures(s, album)) {
                if (group == null || group.equals(img.get("group_id").getAsString())) {
                    JsonObject v = img.deepCopy();
                    v.addProperty("img_url", s.imgUrl(img.get("urlkey").getAsString()));
                    v.addProperty("img_thumb_url", s.imgUrl(img.get("urlkey").getAsString()));
                    rows.add(v);
                }
            }
            rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            return ApiServer.ok("", ApiServer.array(page(rows, r.page())));
        });
        album(s, "/App/AlbumApi/groupAdd", (r, album, m) -> {
            String name = r.p("group_name") == null ? "" : r.p("group_name").trim();
            if (name.isEmpty()) {
                return ApiServer.fail("标签名不能为空");
            }
            for (JsonObject g : groups(s, album)) {
                if (g.get("group_name").getAsString().equals(name)) {
                    return ApiServer.fail("标签已经存在");
                }
            }
            JsonObject g = group("", album, name);
            g.addProperty("id", s.nextId("groups"));
            s.table("groups").add(g);
            return ApiServer.ok("添加成功");
        });
        album(s, "/App/AlbumApi/groupDelete", (r, album, m) -> {
            JsonObject g = tag(s, album, r.p("group_id"));
            if (g == null) {
                return ApiServer.fail("标签不存在");
            }
            s.table("groups").remove(g);
            for (JsonObject img : pictures(s, album)) {
                if (img.get("group_id").getAsString().equals(g.get("id").getAsString())) {
                    img.addProperty("group_id", "0");
                }
            }
            return ApiServer.ok("删除成功");
        });
        album(s, "/App/AlbumApi/imgsdel", (r, album, m) -> {
            List<String> ids = r.all("img_ids[]");
            if (ids.isEmpty()) {
                return ApiServer.fail("请先选择图片");
            }
            s.table("images").removeIf(img -> img.get("acode").equals(album.get("acode")) && ids.contains(img.get("id").getAsString()));
            return ApiServer.ok("删除成功");
        });
        album(s, "/App/AlbumApi/imgsgroupMove", (r, album, m) -> {
            JsonObject g = tag(s, album, r.p("group_id"));
            List<String> ids = r.all("img_ids[]");
            if (g == null || ids.isEmpty()) {
                return ApiServer.fail(g == null ? "标签不存在" : "请先选择图片");
            }
            for (JsonObject img : pictures(s, album)) {
                if (ids.contains(img.get("id").getAsString())) {
                    img.add("group_id", g.get("id"));
                }
            }
            return ApiServer.ok("移动成功");
        });
        album(s, "/App/AlbumApi/albumMemory", (r, album, m) -> {
            double size = 0;
            List<JsonObject> imgs = pictures(s, album);
            for (JsonObject img : imgs) {
                size += img.get("img_size").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.addProperty("imgs_num", String.valueOf(imgs.size()));
            data.add("limit_num", album.get("limit_num"));
            data.addProperty("imgs_size", String.format("%.2f", size));
            data.add("limit_size", album.get("limit_size"));
            return ApiServer.ok("", data);
        });
        album(s, "/App/AlbumApi/albumDiscussList", (r, album, m) -> {
            String key = "hot".equals(r.p("order")) ? "likes" : "add_time";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.table("comments")) {
                if (c.get("acode").equals(album.get("acode"))) {
                    found.add(c);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject o) -> o.get(key).getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : page(found, r.page())) {
                JsonObject v = person(s, c, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.get("add_time").getAsLong() * 1000)));
                v.add("likes", c.get("likes"));
                JsonArray replies = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("replies")) {
                    replies.add(person(s, e.getAsJsonObject(), String.valueOf(e.getAsJsonObject().get("add_time").getAsLong() * 1000)));
                }
                v.add("replyData", replies);
                rows.add(v);
            }
            return ApiServer.ok("", ApiServer.array(rows));
        });
    }

    /** The album's tags, first the one that stands for the whole album. */
    static List<JsonObject> groups(ApiServer s, JsonObject album) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(group("0", album, "全部"));
        for (JsonObject g : s.table("groups")) {
            if (g.get("acode").equals(album.get("acode"))) {
                rows.add(g);
            }
        }
        return rows;
    }

    static JsonObject group(String id, JsonObject album, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.add("acode", album.get("acode"));
        g.addProperty("group_name", name);
        return g;
    }

    /** One of the album's own tags (not 全部), or null. */
    static JsonObject tag(ApiServer s, JsonObject album, String id) {
        List<JsonObject> rows = groups(s, album);
        for (JsonObject g : rows.subList(1, rows.size())) {
            if (g.get("id").getAsString().equals(id)) {
                return g;
            }
        }
        return null;
    }

    static List<JsonObject> pictures(ApiServer s, JsonObject album) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject img : s.table("images")) {
            if (img.get("acode").equals(album.get("acode"))) {
                rows.add(img);
            }
        }
        return rows;
    }

    /** A comment or reply as the app reads it: the writer's name and picture, text and time. */
    static JsonObject person(ApiServer s, JsonObject c, String time) {
        JsonObject writer = s.find("members", "id", c.get("member_id").getAsString());
        JsonObject v = new JsonObject();
        v.add("name", writer.get("nickname"));
        v.addProperty("head_url", s.imgUrl(writer.get("head_url").getAsString()));
        v.add("msg", c.get("msg"));
        v.addProperty("add_time", time);
        return v;
    }

    static List<JsonObject> page(List<JsonObject> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }
}
