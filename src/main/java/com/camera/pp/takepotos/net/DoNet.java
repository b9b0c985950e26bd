/*
 * Builds pre-configured OkGo requests that callers finish with their own params and then execute.
 * One lazily created instance is shared. Most builders join a path from Api to App.BESE_URL and
 * attach the U-TOKEN header from App.token. They also add a time value plus a sign, which is the
 * MD5.MD532 digest of Api.KEY followed by that time. login and imgToken skip the signature.
 */
package com.camera.pp.takepotos.net;

import android.content.Context;
import android.util.Log;

import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.MD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class DoNet {
    private static DoNet instance;
    private static final String TAG = "DoNet";

    private DoNet() {
    }

    public static DoNet getInstance() {
        if (instance == null) {
            instance = new DoNet();
        }
        return instance;
    }

    public PostRequest donet(String url, Context activity) {
        // Tenths of a second since the epoch, not milliseconds: 1,700,000,000,123 ms / 100 gives
        // 17,000,000,001, and that same number is both hashed into sign and sent as time.
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        // Tagging with the context lets OkGo cancel every request carrying that tag in one call.
        return OkGo.post(App.BESE_URL + url)
                .tag(activity)
                .headers("U-TOKEN", App.token)
                .params("sign", MD5.MD532(Api.KEY + timeTenths + ""))
                .params("time", timeTenths);
    }

    /**
     * Posts to the full URL given, with only the tag; no token header, sign or time is attached,
     * and the time is computed only for the log.
     */
    public PostRequest login(String url, Context activity) {
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        return OkGo.post(url)
                .tag(activity);
    }

    public PostRequest donet(String url) {
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        return OkGo.post(App.BESE_URL + url)
                .headers("U-TOKEN", App.token)
                .params("sign", MD5.MD532(Api.KEY + timeTenths + ""))
                .params("time", timeTenths);
    }

    public GetRequest doget(String url) {
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        return OkGo.get(App.BESE_URL + url)
                .headers("U-TOKEN", App.token)
                .params("sign", MD5.MD532(Api.KEY + timeTenths + ""))
                .params("time", timeTenths);
    }

    /**
     * Requests an upload token from the absolute IMAGETOKEN URL with the user token and
     * upload_from=APP but no signature; callers add img_type.
     */
    public GetRequest imgToken() {
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        return OkGo.get(Api.IMAGETOKEN)
                .headers("U-TOKEN", App.token)
                .params("upload_from", "APP");
    }

    public PostRequest deletePic() {
        long timeTenths = System.currentTimeMillis() / 100;
        Log.i(TAG, "donet: ==" + timeTenths);
        return OkGo.post(Api.DELETEPIC)
                .headers("U-TOKEN", App.token)
                .params("sign", MD5.MD532(Api.KEY + timeTenths + ""))
                .params("time", timeTenths);
    }
}
