/*
 * Mirrors the nested JSON of the upload token answer: status at the top, then data.response
 * holding domain and uptoken, so the token is read as getData().getResponse().getUptoken().
 */
package com.camera.pp.takepotos.bean;

/**
 * The upload token answer: where to upload (domain) and the token to send.
 */
public class ImageTokenbean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only a wrapper level of the JSON; it holds nothing but the response object.
     */
    public static class DataBean {
        private ResponseBean response;

        public ResponseBean getResponse() {
            return response;
        }
    }

    public static class ResponseBean {
        private String domain;
        private String uptoken;

        public String getDomain() {
            return domain;
        }

        public String getUptoken() {
            return uptoken;
        }
    }
}
