/*
 * Stand-in for OkGo's GET request (see com.lzy.okgo.OkGo): params go into the query string. Each
 * builder returns GetRequest so raw chains keep the type.
 */
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public GetRequest<T> tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    public GetRequest<T> headers(String key, String value) {
        super.headers(key, value);
        return this;
    }

    @Override
    public GetRequest<T> params(String key, String value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    public GetRequest<T> params(String key, int value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    public GetRequest<T> params(String key, long value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) {
                ub.addQueryParameter(e.getKey(), v.toString());
            }
        }
        return newBuilder().url(ub.build()).get().build();
    }
}
