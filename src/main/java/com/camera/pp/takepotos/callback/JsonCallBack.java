package com.camera.pp.takepotos.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the response body with Gson into the type given by the subclass's type argument, e.g.
 * new JsonCallBack&lt;Basebean2&lt;ZoomBean&gt;&gt;() {..}.
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
    }
}
