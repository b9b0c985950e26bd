/*
 * Part of the stand-in web API (see ApiServer): the member's own account (edit, log out) and the
 * people the member works with per staff role (list, find by phone and add, remove). Who holds
 * which role is seed/member_roles.json; each member's people per role is seed/friends.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MemberApi {

    static void install(ApiServer s) {
        s.member("/App/Member/memberEdit", (r, m) -> {
            boolean changed = false;
            for (String field : new String[]{"nickname", "name", "head_url"}) {
                String v = r.p(field);
                if (v != null && !v.trim().isEmpty()) {
                    m.addProperty(field, v.trim());
                    changed = true;
                }
            }
            return changed ? ApiServer.ok("修改成功") : ApiServer.fail("没有要修改的内容");
        });
        s.member("/App/Member/loginOut", (r, m) -> {
            s.tokens.remove(r.token);
            return ApiServer.ok("已退出登录");
        });
        s.member("/App/Member/memberRoleFriend", (r, m) -> {
            JsonArray people = new JsonArray();
            for (JsonObject f : s.table("friends")) {
                if (f.get("member_id").equals(m.get("id")) && f.get("type").getAsString().equals(r.p("type"))) {
                    people.add(person(s, s.find("members", "id", f.get("friend_id").getAsString())));
                }
            }
            return ApiServer.ok("", people);
        });
        s.member("/App/Member/searchMemberRole", (r, m) -> {
            String type = String.valueOf(r.p("type"));
            JsonObject role = s.find("roles", "key", type);
            JsonObject p = s.find("members", "phone", String.valueOf(r.p("phone")));
            if (role == null || p == null || record(s, "member_roles", p.get("id").getAsString(), type, null) == null) {
                return ApiServer.fail(role == null ? "没有该角色" : "没有找到该手机号的" + role.get("name").getAsString());
            }
            if (record(s, "friends", m.get("id").getAsString(), type, p.get("id").getAsString()) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("member_id", m.get("id").getAsString());
                f.addProperty("type", type);
                f.addProperty("friend_id", p.get("id").getAsString());
                s.table("friends").add(f);
            }
            return ApiServer.ok("", person(s, p));
        });
        s.member("/App/Member/memberRoleFriendRemove", (r, m) -> {
            JsonObject f = record(s, "friends", m.get("id").getAsString(), String.valueOf(r.p("type")), String.valueOf(r.p("member_id")));
            if (f == null) {
                return ApiServer.fail("该人员不在列表中");
            }
            s.table("friends").remove(f);
            return ApiServer.ok("删除成功");
        });
    }

    /** The first record of the table for the member and role (and the person, when given), or null. */
    private static JsonObject record(ApiServer s, String table, String memberId, String type, String friendId) {
        for (JsonObject f : s.table(table)) {
            if (f.get("member_id").getAsString().equals(memberId) && f.get("type").getAsString().equals(type)
                    && (friendId == null || f.get("friend_id").getAsString().equals(friendId))) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject person(ApiServer s, JsonObject member) {
        JsonObject p = new JsonObject();
        p.addProperty("member_id", member.get("id").getAsString());
        p.addProperty("name", member.get("name").getAsString());
        p.addProperty("head_url", s.imgUrl(member.get("head_url").getAsString()));
        return p;
    }
}
