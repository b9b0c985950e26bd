/*
 * Stand-in for OkGo's callback base (see com.lzy.okgo.OkGo): converts the response off the main
 * thread, then reports on the main thread.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    /** Turns the HTTP response into the result; runs on OkHttp's thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
        Log.w("OkGo", "request failed", e);
    }
}
