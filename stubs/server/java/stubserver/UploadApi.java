/*
 * Part of the stand-in web API (see ApiServer): upload tokens and picture uploads. A token is
 * given to a logged-in member for one kind of picture (img_type); the upload endpoint takes the
 * token and the file, stores it, and serves it under the image host.
 */
package stubserver;

import com.google.gson.JsonObject;

class UploadApi {
    static void install(ApiServer s) {
        s.on("/Api/Imgtoken/token", r -> {
            if (r.member() == null) {
                return ApiServer.fail("登录已失效，请重新登录");
            }
            String uptoken = ApiServer.newToken();
            s.uptokens.put(uptoken, r.p("img_type") == null ? "img" : r.p("img_type"));
            JsonObject response = new JsonObject();
            response.addProperty("domain", s.base() + "/upload");
            response.addProperty("uptoken", uptoken);
            JsonObject data = new JsonObject();
            data.add("response", response);
            return ApiServer.ok("", data);
        });
        s.on("/upload", r -> {
            String type = s.uptokens.get(String.valueOf(r.p("token")));
            byte[] file = r.files.get("file");
            if (type == null) {
                return ApiServer.fail("上传凭证无效");
            }
            if (file == null || file.length == 0) {
                return ApiServer.fail("没有文件");
            }
            String key = type + "/" + ApiServer.newToken() + ".jpg";
            s.files.put(key, file);
            JsonObject answer = ApiServer.ok("上传成功");
            answer.addProperty("img", s.imgUrl(key));
            answer.addProperty("imgkey", key);
            answer.addProperty("urlkey", key);
            return answer;
        });
    }
}
