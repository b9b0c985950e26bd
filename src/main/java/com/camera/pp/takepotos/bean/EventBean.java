package com.camera.pp.takepotos.bean;

/**
 * EventBus payload: a code saying what happened, and its value.
 */
public class EventBean {
    private String code;
    private String event;

    public EventBean(String code, String event) {
        this.code = code;
        this.event = event;
    }

    public String getCode() {
        return code;
    }

    public String getEvent() {
        return event;
    }
}
