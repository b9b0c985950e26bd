/*
 * Stand-in for OkGo's POST request (see com.lzy.okgo.OkGo): a form body, or a multipart body
 * when a file is among the params. Each builder returns PostRequest so raw chains keep the type.
 */
package com.lzy.okgo.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> extends BaseRequest<T> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public PostRequest<T> tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    public PostRequest<T> headers(String key, String value) {
        super.headers(key, value);
        return this;
    }

    @Override
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    public PostRequest<T> params(String key, int value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    public PostRequest<T> params(String key, long value, boolean... isReplace) {
        super.params(key, value, isReplace);
        return this;
    }

    @Override
    public PostRequest<T> params(String key, File file) {
        super.params(key, file);
        return this;
    }

    @Override
    protected Request buildRequest() {
        boolean multipart = false;
        for (List<Object> values : params.values()) {
            for (Object v : values) {
                multipart |= v instanceof File;
            }
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object v : e.getValue()) {
                    if (v instanceof File) {
                        File f = (File) v;
                        // Every file part here is sent as application/octet-stream; OkGo itself
                        // guesses each file's media type from its file name.
                        mb.addFormDataPart(e.getKey(), f.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), f));
                    } else {
                        mb.addFormDataPart(e.getKey(), v.toString());
                    }
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object v : e.getValue()) {
                    fb.add(e.getKey(), v.toString());
                }
            }
            body = fb.build();
        }
        return newBuilder().url(url).post(body).build();
    }
}
