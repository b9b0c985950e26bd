/*
 * Holds one template entry whose String fields mirror the keys of the JSON sample in the comment
 * below, where every value, including counts and ids, is quoted text. That is why count and
 * category_id are Strings: a sample value such as "39" must be parsed by the caller before use as
 * a number. cover_url_show and banner_show are extra fields that do not appear in that sample and
 * are set separately. The class is Serializable, and because no serialVersionUID is declared,
 * adding or removing a member changes the serial form.
 */
package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/*{
"temp_id":"1",
"temp_name":"\u90fd\u8981\u5403\u8f66\u706b",
"cover_url":"http:\/\/cdn.example\/images\/template\/1.jpg",
"banner":"http:\/\/cdn.example\/images\/template\/banner1.jpg",
"count":"39",
"category_id":"6"
},*/
public class MBbean implements Serializable {
    private  String temp_id;
    private  String temp_name;
    private  String cover_url;
    private  String banner;
    private  String count;
    private  String category_id;
    private  String cover_url_show;
    private  String banner_show;

    /**
     * Independent of cover_url; no code here fills it from that field, so it stays null unless
     * set.
     */
    public String getCover_url_show() {
        return cover_url_show;
    }

    public void setCover_url_show(String cover_url_show) {
        this.cover_url_show = cover_url_show;
    }

    public String getBanner_show() {
        return banner_show;
    }

    public void setBanner_show(String banner_show) {
        this.banner_show = banner_show;
    }



    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getTemp_name() {
        return temp_name;
    }

    public void setTemp_name(String temp_name) {
        this.temp_name = temp_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    @Override
    public String toString() {
        // Prints the six fields that appear in the JSON sample, so values set in cover_url_show or
        // banner_show do not appear in the output.
        return "MBbean{" +
                "temp_id='" + temp_id + '\'' +
                ", temp_name='" + temp_name + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", banner='" + banner + '\'' +
                ", count='" + count + '\'' +
                ", category_id='" + category_id + '\'' +
                '}';
    }
}
