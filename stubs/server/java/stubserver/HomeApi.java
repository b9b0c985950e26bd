/*
 * Part of the stand-in web API (see ApiServer): what the home screen asks for. The member with
 * the counts of their albums not started and ended, the staff roles, the album types with their
 * usable counts, the member's albums of one phase in pages, deleting an album (its owner only)
 * and counting an album's shares.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HomeApi {
    static final int PAGE_SIZE = 6;

    static void install(ApiServer s) {
        s.member("/App/Member/memberData", (r, m) -> {
            int[] phases = new int[4];
            for (JsonObject a : s.table("albums")) {
                if (Albums.sees(a, m)) {
                    phases[Albums.phase(a)]++;
                }
            }
            JsonObject d = new JsonObject();
            for (String k : new String[]{"phone", "nickname", "name"}) {
                d.add(k, m.get(k));
            }
            d.addProperty("head_url", s.imgUrl(m.get("head_url").getAsString()));
            d.addProperty("albumsWaitNum", String.valueOf(phases[1]));
            d.addProperty("albumsFinishNum", String.valueOf(phases[3]));
            return ApiServer.ok("", d);
        });
        s.member("/App/Index/memberGroups", (r, m) -> ApiServer.ok("", ApiServer.array(s.table("roles"))));
        s.member("/App/AlbumApi/memberData", (r, m) -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : s.table("types")) {
                if (t.get("member_id").getAsString().equals(m.get("id").getAsString())) {
                    JsonObject v = t.deepCopy();
                    v.remove("member_id");
                    types.add(v);
                }
            }
            return ApiServer.ok("", types);
        });
        s.member("/App/AlbumApi/albumList", (r, m) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.table("albums")) {
                if (Albums.sees(a, m) && String.valueOf(Albums.phase(a)).equals(r.p("status"))) {
                    rows.add(a);
                }
            }
            JsonArray page = new JsonArray();
            int from = (r.page() - 1) * PAGE_SIZE;
            for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, rows.size()); i++) {
                page.add(Albums.view(s, rows.get(i), m));
            }
            return ApiServer.ok("", page);
        });
        s.member("/App/AlbumApi/albumDelete", (r, m) -> {
            JsonObject a = s.find("albums", "acode", String.valueOf(r.p("acode")));
            if (a == null || !Albums.sees(a, m)) {
                return ApiServer.fail("相册不存在");
            }
            if (!a.get("owner_id").getAsString().equals(m.get("id").getAsString())) {
                return ApiServer.fail("只有创建者可以删除相册");
            }
            s.table("albums").remove(a);
            return ApiServer.ok("删除成功");
        });
        s.member("/App/AlbumApi/shareCount", (r, m) -> {
            JsonObject a = s.find("albums", "acode", String.valueOf(r.p("acode")));
            if (a == null) {
                return ApiServer.fail("相册不存在");
            }
            a.addProperty("share", String.valueOf(a.get("share").getAsInt() + 1));
            return ApiServer.ok("");
        });
    }
}
