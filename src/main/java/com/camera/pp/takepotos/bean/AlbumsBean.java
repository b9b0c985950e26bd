package com.camera.pp.takepotos.bean;

import java.util.List;

/**
 * An album with its tags, as the album info and edit endpoints answer it.
 */
public class AlbumsBean {
    private Albumbean album_info;
    private List<GroupsBean> groups;

    public Albumbean getAlbum_info() {
        return album_info;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }
}
