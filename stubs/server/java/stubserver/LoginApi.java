/*
 * Part of the stand-in web API (see ApiServer): logging in with phone and password.
 */
package stubserver;

import com.google.gson.JsonObject;

class LoginApi {

    static void install(ApiServer s) {
        s.on("/App/Index/login", r -> {
            if (!r.signed()) {
                return ApiServer.fail("签名错误");
            }
            JsonObject m = s.find("members", "phone", String.valueOf(r.p("phone")));
            if (m == null) {
                return ApiServer.fail("该手机号未注册");
            }
            if (!m.get("password").getAsString().equals(r.p("password"))) {
                return ApiServer.fail("密码错误");
            }
            String token = ApiServer.newToken();
            s.tokens.put(token, m.get("id").getAsString());
            JsonObject answer = ApiServer.ok("登录成功");
            answer.addProperty("token", token);
            return answer;
        });
    }
}
