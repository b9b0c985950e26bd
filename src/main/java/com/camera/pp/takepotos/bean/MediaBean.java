package com.camera.pp.takepotos.bean;

/**
 * A local picture (path, size and name) and whether it is uploaded and chosen.
 */
public class MediaBean {
    private String path;
    private int size;
    private String displayName;
    private boolean up;
    private boolean chose;

    public MediaBean(String path, int size, String displayName) {
        this.path = path;
        this.size = size;
        this.displayName = displayName;
    }

    public boolean isUp() {
        return up;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
