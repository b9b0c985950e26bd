/*
 * Gson fills term_id and name by their JSON names; there are no setters.
 */
package com.camera.pp.takepotos.bean;

/**
 * A template category.
 */
public class MbtypeBean {
    private String term_id;
    private String name;

    public String getTerm_id() {
        return term_id;
    }

    public String getName() {
        return name;
    }
}
