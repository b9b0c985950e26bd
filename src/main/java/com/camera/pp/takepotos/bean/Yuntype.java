package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * An album type and how many albums of it the member may still create.
 */
public class Yuntype implements Serializable {
    private int type_id;
    private String type_name;
    private int usable_num;

    public int getType_id() {
        return type_id;
    }

    public int getUsable_num() {
        return usable_num;
    }
}
