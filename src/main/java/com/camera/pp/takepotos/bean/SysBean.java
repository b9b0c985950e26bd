package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * One person of a staff role (photographer, retoucher, copywriter).
 */
public class SysBean implements Serializable {
    private String member_id;
    private String head_url;
    private String name;

    public String getMember_id() {
        return member_id;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getName() {
        return name;
    }
}
