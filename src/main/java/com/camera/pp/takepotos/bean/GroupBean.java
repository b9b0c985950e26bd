package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * A photo group inside an album record.
 */
public class GroupBean implements Serializable {
    private String id;
    private String group_name;
}
