/*
 * Part of the stand-in web API (see ApiServer): the album form. Template categories and their
 * templates (seed/categories.json, seed/templates.json); albumAdd creates an album from the form
 * and uses one of the member's usable count of its type, refusing when none is left;
 * albumEditInfo answers an album for its edit form and albumEdit changes it (owner only).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AlbumFormApi {
    private static final Pattern ROLES = Pattern.compile("member_roles\\[(\\w+)\\]\\[\\]");
    private static final Pattern NEEDS = Pattern.compile("need_roles\\[(\\w+)\\]");

    static void install(ApiServer s) {
        s.member("/App/AlbumApi/categories", (r, m) -> ApiServer.ok("", ApiServer.array(s.table("categories"))));
        s.member("/App/AlbumApi/albumTemps", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : s.table("templates")) {
                if (t.get("category_id").getAsString().equals(r.p("category_id"))) {
                    JsonObject v = t.deepCopy();
                    v.addProperty("cover_url", s.imgUrl(t.get("cover_url").getAsString()));
                    v.addProperty("banner", s.imgUrl(t.get("banner").getAsString()));
                    list.add(v);
                }
            }
            return ApiServer.ok("", list);
        });
        s.member("/App/AlbumApi/albumAdd", (r, m) -> {
            String id = s.nextId("albums");
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("acode", "A" + (1000 + Integer.parseInt(id)));
            a.addProperty("owner_id", m.get("id").getAsString());
            for (String zero : new String[]{"hits", "share", "likes", "discusses"}) {
                a.addProperty(zero, "0");
            }
            a.addProperty("status", "1");
            a.addProperty("allow_shoot", 1);
            a.addProperty("limit_num", "2000");
            a.addProperty("limit_size", "5.00");
            String error = fill(s, a, r);
            if (error == null && "1".equals(r.p("mission"))) {
                error = mission(a, r);
            }
            if (error != null) {
                return ApiServer.fail(error);
            }
            JsonObject type = null;
            for (JsonObject t : s.table("types")) {
                if (t.get("member_id").getAsString().equals(m.get("id").getAsString()) && t.get("type_id").getAsString().equals(r.p("type"))) {
                    type = t;
                }
            }
            if (type == null || type.get("usable_num").getAsInt() < 1) {
                return ApiServer.fail("次数不足，请先购买相册");
            }
            type.addProperty("usable_num", type.get("usable_num").getAsInt() - 1);
            a.addProperty("type_id", type.get("type_id").getAsInt());
            s.table("albums").add(a);
            JsonObject data = new JsonObject();
            data.addProperty("acode", a.get("acode").getAsString());
            return ApiServer.ok("创建成功", data);
        });
        s.member("/App/AlbumApi/albumEditInfo", (r, m) -> {
            JsonObject a = s.find("albums", "acode", String.valueOf(r.p("acode")));
            String error = a == null ? "相册不存在" : !a.get("owner_id").equals(m.get("id")) ? "无权修改该相册" : null;
            if (error != null) {
                return ApiServer.fail(error);
            }
            JsonObject info = Albums.view(s, a, m);
            JsonArray groups = new JsonArray();
            for (JsonObject role : s.table("roles")) {
                JsonObject g = role.deepCopy();
                JsonArray people = new JsonArray();
                JsonArray ids = a.getAsJsonObject("staff").getAsJsonArray(role.get("key").getAsString());
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    JsonObject p = s.find("members", "id", ids.get(i).getAsString());
                    JsonObject sys = new JsonObject();
                    sys.addProperty("member_id", p.get("id").getAsString());
                    sys.addProperty("name", p.get("name").getAsString());
                    sys.addProperty("head_url", s.imgUrl(p.get("head_url").getAsString()));
                    people.add(sys);
                }
                g.add("syssdata", people);
                groups.add(g);
            }
            info.add("member_group", groups);
            if (a.has("watermark_urlkey")) {
                JsonObject w = new JsonObject();
                for (String k : new String[]{"watermark_urlkey", "watermark_location", "watermark_scale", "watermark_opacity"}) {
                    w.add(k, a.get(k));
                }
                w.addProperty("watermark_img_url", s.imgUrl(a.get("watermark_urlkey").getAsString()));
                info.add("waterinfo", w);
            }
            JsonObject data = new JsonObject();
            data.add("album_info", info);
            return ApiServer.ok("", data);
        });
        s.member("/App/AlbumApi/albumEdit", (r, m) -> {
            JsonObject a = s.find("albums", "acode", String.valueOf(r.p("acode")));
            if (a == null || !a.get("owner_id").equals(m.get("id"))) {
                return ApiServer.fail(a == null ? "相册不存在" : "无权修改该相册");
            }
            JsonObject changed = a.deepCopy();
            String error = fill(s, changed, r);
            if (error != null) {
                return ApiServer.fail(error);
            }
            for (String k : changed.keySet()) {
                a.add(k, changed.get(k));
            }
            return ApiServer.ok("修改成功");
        });
    }

    /** Takes the form's fields into the album; the refusal's message, or null. */
    private static String fill(ApiServer s, JsonObject a, ApiServer.Req r) {
        String name = r.p("album_name");
        String address = r.p("simple_address");
        long start = seconds(r.p("act_stime"));
        long end = seconds(r.p("act_etime"));
        if (name == null || name.trim().isEmpty()) {
            return "请输入活动主题";
        } else if (start < 0 || end < 0) {
            return "请选择活动时间";
        } else if (end <= start) {
            return "结束时间必须在开始时间之后";
        } else if (address == null || address.trim().isEmpty()) {
            return "请选择活动地址";
        }
        String cover = r.p("cover_img_url");
        String banner = r.p("banner_url");
        if (r.p("temp_id") != null) {
            JsonObject t = s.find("templates", "temp_id", r.p("temp_id"));
            if (t == null) {
                return "模板不存在";
            }
            cover = t.get("cover_url").getAsString();
            banner = t.get("banner").getAsString();
            a.addProperty("category_id", t.get("category_id").getAsString());
        }
        if (cover == null || cover.isEmpty() || banner == null || banner.isEmpty()) {
            return "请选择模板";
        }
        a.addProperty("album_name", name.trim());
        a.addProperty("description", r.p("description") == null ? "" : r.p("description"));
        a.addProperty("act_stime", String.valueOf(start));
        a.addProperty("act_etime", String.valueOf(end));
        a.addProperty("simple_address", address);
        a.addProperty("area", address);
        a.addProperty("address", address);
        a.addProperty("lat", r.p("lat"));
        a.addProperty("lng", r.p("lng"));
        a.addProperty("cover_url", cover);
        a.addProperty("banner", banner);
        a.addProperty("them_logo", cover);
        a.addProperty("custom_tip", r.p("custom_tip") == null ? "" : r.p("custom_tip"));
        if (r.p("watermark_urlkey") != null) {
            for (String k : new String[]{"watermark_urlkey", "watermark_location", "watermark_scale", "watermark_opacity"}) {
                a.addProperty(k, r.p(k));
            }
        }
        JsonObject staff = new JsonObject();
        for (String key : r.params.keySet()) {
            Matcher matcher = ROLES.matcher(key);
            if (matcher.matches()) {
                JsonArray ids = new JsonArray();
                for (String id : r.all(key)) {
                    if (s.find("members", "id", id) == null) {
                        return "人员不存在";
                    }
                    ids.add(id);
                }
                staff.add(matcher.group(1), ids);
            }
        }
        a.add("staff", staff);
        return null;
    }

    /** The shooting task: people needed per role, the dates and the note. */
    private static String mission(JsonObject a, ApiServer.Req r) {
        JsonObject needs = new JsonObject();
        for (String key : r.params.keySet()) {
            Matcher matcher = NEEDS.matcher(key);
            if (matcher.matches() && Integer.parseInt(r.p(key)) > 0) {
                needs.addProperty(matcher.group(1), Integer.parseInt(r.p(key)));
            }
        }
        JsonArray dates = new JsonArray();
        for (String date : r.all("mission_date[]")) {
            dates.add(date);
        }
        if (needs.size() == 0) {
            return "创建任务至少添加一名人手";
        } else if (dates.size() == 0) {
            return "请选择拍摄任务时间";
        }
        JsonObject mission = new JsonObject();
        mission.add("need_roles", needs);
        mission.add("dates", dates);
        mission.addProperty("comment", r.p("mission_comment") == null ? "" : r.p("mission_comment"));
        a.add("mission", mission);
        return null;
    }

    /** Epoch seconds of "yyyy-MM-dd HH:mm", or -1. */
    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (Exception e) {
            return -1;
        }
    }
}
