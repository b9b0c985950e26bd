/*
 * Holds an album's watermark settings as five Strings and is reached from Albumbean through its
 * waterinfo field, so it is written out whenever an album is serialized. Scale and opacity are
 * text, so a caller must parse them and must handle null or non-numeric values before using them
 * in any computation. No serialVersionUID is declared, so changing the members changes the serial
 * form that older data was written with.
 */
package com.camera.pp.takepotos.bean;

import java.io.Serializable;

public class WarterBean implements Serializable {
    private   String  watermark_img_url;
    private   String  watermark_location;
    private   String  watermark_scale;
    private   String  watermark_opacity;
    private   String  watermark_urlkey;

    @Override
    public String toString() {
        // Prints all five fields in quotes, showing 'null' for any that were never set.
        return "WarterBean{" +
                "watermark_img_url='" + watermark_img_url + '\'' +
                ", watermark_location='" + watermark_location + '\'' +
                ", watermark_scale='" + watermark_scale + '\'' +
                ", watermark_opacity='" + watermark_opacity + '\'' +
                ", watermark_urlkey='" + watermark_urlkey + '\'' +
                '}';
    }

    public String getWatermark_img_url() {
        return watermark_img_url;
    }

    public void setWatermark_img_url(String watermark_img_url) {
        this.watermark_img_url = watermark_img_url;
    }

    public String getWatermark_location() {
        return watermark_location;
    }

    public void setWatermark_location(String watermark_location) {
        this.watermark_location = watermark_location;
    }

    public String getWatermark_scale() {
        return watermark_scale;
    }

    public void setWatermark_scale(String watermark_scale) {
        this.watermark_scale = watermark_scale;
    }

    public String getWatermark_opacity() {
        return watermark_opacity;
    }

    public void setWatermark_opacity(String watermark_opacity) {
        this.watermark_opacity = watermark_opacity;
    }

    public String getWatermark_urlkey() {
        return watermark_urlkey;
    }

    public void setWatermark_urlkey(String watermark_urlkey) {
        this.watermark_urlkey = watermark_urlkey;
    }
}
