/*
 * A mutable holder that the watermark screen fills field by field through its setters; being
 * Serializable, it can be passed on in an Intent or Bundle.
 */
package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * Watermark settings chosen on the watermark screen: the uploaded picture, its position, size and opacity.
 */
public class ShuiyinBean implements Serializable {
    private String path;
    private String imgurl;
    private String location;
    /**
     * scale and opacity stay 0 until they are set, since int fields default to zero.
     */
    private int scale;
    private int opacity;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /**
     * Lists every field for log output; the strings are printed unquoted, so a null shows as null.
     */
    @Override
    public String toString() {
        return "ShuiyinBean{" +
                "path=" + path +
                ", imgurl=" + imgurl +
                ", location=" + location +
                ", scale=" + scale +
                ", opacity=" + opacity +
                '}';
    }
}
