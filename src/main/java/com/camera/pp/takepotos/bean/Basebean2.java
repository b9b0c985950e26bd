/*
 * Gson fills these fields by their JSON names; the screens here treat status 1 as success and show
 * msg for any other status.
 */
package com.camera.pp.takepotos.bean;

/**
 * Answer envelope whose data is one object.
 */
public class Basebean2<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Basebean2{status=" + status + ", msg='" + msg + "', data=" + data + '}';
    }
}
