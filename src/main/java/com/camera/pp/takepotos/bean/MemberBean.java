/*
 * A read-only record filled by Gson, which MainActivity stores through ToolsUtils.savemember after
 * each load with status 1.
 */
package com.camera.pp.takepotos.bean;

/**
 * The logged-in member, as the member data endpoint answers it.
 */
public class MemberBean {
    private String phone;
    private String head_url;
    /**
     * Both album counts are typed as String, so any arithmetic on them needs parsing first.
     */
    private String albumsFinishNum;
    private String albumsWaitNum;
    private String nickname;
    private String name;

    public String getPhone() {
        return phone;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getAlbumsFinishNum() {
        return albumsFinishNum;
    }

    public String getAlbumsWaitNum() {
        return albumsWaitNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }
}
