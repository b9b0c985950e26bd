/*
 * Filled by Gson from the JSON answer; on status 1 the screens store data or loop over it
 * directly, and on any other status they show msg.
 */
package com.camera.pp.takepotos.bean;

import java.util.List;

/**
 * Answer envelope whose data is a list.
 */
public class Beasbean<T> {
    private int status;
    private String msg;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Beasbean{status=" + status + ", msg='" + msg + "', data=" + data + '}';
    }
}
