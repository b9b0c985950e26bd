/*
 * Stand-in for OkGo's request base (see com.lzy.okgo.OkGo): url, tag, headers and params; sends
 * the request with okhttp3 and reports to an AbsCallback on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<T> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, List<Object>> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest<T> headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return this;
    }

    /** With isReplace false the key is added once more; otherwise its value is replaced. */
    public BaseRequest<T> params(String key, String value, boolean... isReplace) {
        return put(key, value, isReplace);
    }

    public BaseRequest<T> params(String key, int value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public BaseRequest<T> params(String key, long value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public BaseRequest<T> params(String key, File file) {
        return put(key, file);
    }

    private BaseRequest<T> put(String key, Object value, boolean... isReplace) {
        List<Object> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        if (value != null) {
            values.add(value);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, List<Object>> getParams() {
        return params;
    }

    protected abstract Request buildRequest();

    public void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                // Any status outside 200 to 299 is reported through onError here, while OkGo
                // itself fails only on 404 and codes of 500 and above and passes other codes to
                // convertSuccess.
                if (!response.isSuccessful()) {
                    deliverError(callback, call, response, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }

    protected Request.Builder newBuilder() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        return builder;
    }
}
