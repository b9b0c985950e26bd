/*
 * Pairs an int handler with a String pictime, both set together by the only constructor, so every
 * instance is built with both values.
 */
package com.camera.pp.takepotos.bean;

public class HandleBean {
    private int handler;
    private  String pictime;

    /**
     * Declaring this constructor removes Java's default no-argument constructor, so callers must
     * always supply both values.
     */
    public HandleBean(int handler, String pictime) {
        this.handler = handler;
        this.pictime = pictime;
    }

    public int getHandler() {
        return handler;
    }

    public void setHandler(int handler) {
        this.handler = handler;
    }

    public String getPictime() {
        return pictime;
    }

    public void setPictime(String pictime) {
        this.pictime = pictime;
    }

    @Override
    public String toString() {
        // Prints handler as a bare number and pictime in quotes, for example handler=2,
        // pictime='null' when no time was given.
        return "HandleBean{" +
                "handler=" + handler +
                ", pictime='" + pictime + '\'' +
                '}';
    }
}
