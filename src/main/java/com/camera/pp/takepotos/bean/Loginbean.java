package com.camera.pp.takepotos.bean;

/**
 * The login answer; nm (the phone) is set locally before the bean is stored.
 */
public class Loginbean {
    private int status;
    private String msg;
    private String token;
    private String nm;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }
}
