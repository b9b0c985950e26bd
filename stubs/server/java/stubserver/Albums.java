/*
 * Part of the stand-in web API (see ApiServer): album records as the app reads them, and their
 * phase (1 not started, 2 running, 3 ended) by their start and end time against now.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class Albums {

    static int phase(JsonObject album) {
        long now = System.currentTimeMillis() / 1000;
        if (now < album.get("act_stime").getAsLong()) {
            return 1;
        }
        return now < album.get("act_etime").getAsLong() ? 2 : 3;
    }

    /** Whether the member owns the album or is on its staff. */
    static boolean sees(JsonObject album, JsonObject member) {
        String id = member.get("id").getAsString();
        if (album.get("owner_id").getAsString().equals(id)) {
            return true;
        }
        JsonObject staff = album.getAsJsonObject("staff");
        for (String role : staff.keySet()) {
            if (staff.getAsJsonArray(role).toString().contains("\"" + id + "\"")) {
                return true;
            }
        }
        return false;
    }

    /** The album as the app reads it: full picture URLs, time texts, and whether it may edit. */
    static JsonObject view(ApiServer s, JsonObject album, JsonObject member) {
        JsonObject v = album.deepCopy();
        v.remove("staff");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        v.addProperty("act_stimestr", f.format(new Date(album.get("act_stime").getAsLong() * 1000)));
        v.addProperty("act_etimestr", f.format(new Date(album.get("act_etime").getAsLong() * 1000)));
        v.addProperty("canedit", album.get("owner_id").getAsString().equals(member.get("id").getAsString()) ? "1" : "0");
        v.addProperty("cover_urlshow", s.imgUrl(album.get("cover_url").getAsString()));
        v.addProperty("bannershow", s.imgUrl(album.get("banner").getAsString()));
        v.addProperty("album_img", s.imgUrl(album.get("banner").getAsString()));
        v.addProperty("them_logo", s.imgUrl(album.get("them_logo").getAsString()));
        v.addProperty("share_url", s.base() + "/share/" + album.get("acode").getAsString());
        return v;
    }
}
