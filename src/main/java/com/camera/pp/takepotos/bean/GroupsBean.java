package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * A tag (photo group) of an album; acode is the album's code.
 */
public class GroupsBean implements Serializable {
    private String id;
    private String group_name;
    private String acode;

    public String getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getAlbum_id() {
        return acode;
    }
}
