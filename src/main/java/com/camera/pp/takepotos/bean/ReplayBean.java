/*
 * Gson builds a comment and its nested list of replies from one JSON object; there are only
 * getters, so it is read as loaded. Because add_time has a different form at each level, a reply's
 * value needs formatting before display, while the comment's can be shown as it is.
 */
package com.camera.pp.takepotos.bean;

import java.util.List;

/**
 * A comment on an album with its replies. The comment's add_time is "yyyy-MM-dd HH:mm"; a
 * reply's add_time is in milliseconds.
 */
public class ReplayBean {
    private String name;
    /**
     * likes is a String, so it must be parsed before it is counted or compared.
     */
    private String likes;
    private String msg;
    private String head_url;
    private String add_time;
    private List<ReplyDataBean> replyData;

    public String getName() {
        return name;
    }

    public String getLikes() {
        return likes;
    }

    public String getMsg() {
        return msg;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<ReplyDataBean> getReplyData() {
        return replyData;
    }

    /**
     * Static nested, so Gson can create each reply without an outer ReplayBean instance.
     */
    public static class ReplyDataBean {
        private String head_url;
        private String name;
        private String msg;
        private String add_time;

        public String getHead_url() {
            return head_url;
        }

        public String getName() {
            return name;
        }

        public String getMsg() {
            return msg;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
