/*
 * Holds one album's data as a plain mutable object whose values are mostly Strings, plus nested
 * lists of Mmber and GroupBean, a WarterBean and an untyped access_pwd. Each field is read and
 * written through a getter and setter pair that stores or returns the value as given, with no
 * parsing, checks or copying, so null stays null. Some accessors do not match their field names:
 * getAlbum_id and setAlbum_id use acode, getMember_id and setMember_id use canedit, and
 * getLnt/setLnt share lng with getLng/setLng. Because the class is Serializable, serializing it
 * also serializes the nested objects, and toString prints most fields on one line.
 */
package com.camera.pp.takepotos.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a member changes it, and serialized forms written before the change can no longer be
 * read. Serializing an instance writes member_group, imgsgroup, waterinfo and access_pwd as well,
 * so whatever objects they hold at runtime must be Serializable or writing fails.
 */
public class Albumbean implements Serializable {
    /**
     * Every String field starts as null and stays null until its setter is called; none of the
     * accessors substitute a default.
     */
    private String album_role_id;
    private String acode;
    private String canedit;
    private String group_id;
    private String id;
    private String owner_id;
    private String album_name;
    /**
     * Counts and sizes such as imgs_num, limit_num, imgs_size and limit_size are kept as text, so
     * a caller that compares a count with its limit must parse both first and must handle null or
     * non-numeric text itself.
     */
    private String imgs_num;
    private String limit_num;
    private String imgs_size;
    private String limit_size;
    private String creater_id;
    private String create_time;
    private String cover_url;
    private String banner;
    private String hits;
    /**
     * act_stime/act_etime and act_stimestr/act_etimestr are independent fields; setting one does
     * not update its counterpart, so code that changes a time must set both forms if both are
     * read.
     */
    private String act_stime;
    private String act_etime;
    private String prov;
    private String city;
    private String county;
    /**
     * Typed as Object, so any value set here is kept with its own runtime type; its getter returns
     * Object and callers must cast, and toString prints it through its own toString without
     * quotes.
     */
    private Object access_pwd;
    /**
     * watermark and watermark_img_url are separate from the WarterBean in waterinfo, which has its
     * own watermark_img_url; setting one does not change the other.
     */
    private String watermark;
    private String status;
    private String category_id;
    private String likes;
    private String retoucher_score;
    private String cameraman_score;
    private String editor_score;
    private String comment;
    private String address;
    private String area;
    private String act_stimestr;
    private String act_etimestr;
    private String description;
    private String lat;
    private String lng;
    private String discusses;
    private String share;
    private String share_url;
    private String watermark_img_url;
    /**
     * The getter returns this same list object, not a copy, so elements a caller adds or removes
     * through it show up in this album too.
     */
    private List<Mmber> member_group;
    private String simple_address;
    private String album_img;
    /**
     * cover_urlshow and bannershow are stored apart from cover_url and banner; no code here
     * derives one from the other.
     */
    private String cover_urlshow;
    private String bannershow;
    private String them_logo;
    private String custom_tip;
    /**
     * img_precision and allow_shoot are ints, so unlike the String fields they read as 0, not
     * null, when never set.
     */
    private int img_precision;
    private int allow_shoot;
    private WarterBean waterinfo;
    public int getImg_precision() {
        return img_precision;
    }

    public void setImg_precision(int img_precision) {
        this.img_precision = img_precision;
    }

    public int getAllow_shoot() {
        return allow_shoot;
    }

    public void setAllow_shoot(int allow_shoot) {
        this.allow_shoot = allow_shoot;
    }

    public String getThem_logo() {
        return them_logo;
    }

    public void setThem_logo(String them_logo) {
        this.them_logo = them_logo;
    }

    public String getAct_etimestr() {
        return act_etimestr;
    }

    public void setAct_etimestr(String act_etimestr) {
        this.act_etimestr = act_etimestr;
    }




    public String getCustom_tip() {
        return custom_tip;
    }

    public void setCustom_tip(String custom_tip) {
        this.custom_tip = custom_tip;
    }

    public String getAct_stimestr() {
        return act_stimestr;
    }

    public void setAct_stimestr(String act_stimestr) {
        this.act_stimestr = act_stimestr;
    }


    public WarterBean getWaterinfo() {
        return waterinfo;
    }

    public void setWaterinfo(WarterBean waterinfo) {
        this.waterinfo = waterinfo;
    }

    public String getCover_urlshow() {
        return cover_urlshow;
    }

    public void setCover_urlshow(String cover_urlshow) {
        this.cover_urlshow = cover_urlshow;
    }

    public String getBannershow() {
        return bannershow;
    }

    public void setBannershow(String bannershow) {
        this.bannershow = bannershow;
    }



    public String getAlbum_img() {
        return album_img;
    }

    public void setAlbum_img(String album_img) {
        this.album_img = album_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getSimple_address() {
        return simple_address;
    }

    public void setSimple_address(String simple_address) {
        this.simple_address = simple_address;
    }

    public List<Mmber> getMember_group() {
        return member_group;
    }

    public void setMember_group(List<Mmber> member_group) {
        this.member_group = member_group;
    }

    public String getWatermark_img_url() {
        return watermark_img_url;
    }

    public void setWatermark_img_url(String watermark_img_url) {
        this.watermark_img_url = watermark_img_url;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
    /**
     * imgsgroup has package-private access, unlike the private fields, so classes in this package
     * can read or replace it directly without the setter.
     */
    List<GroupBean> imgsgroup;

    /**
     * Returns the stored list itself, so changes made through it by a caller are seen by every
     * other holder of this album.
     */
    public List<GroupBean> getImgsgroup() {
        return imgsgroup;
    }

    public void setImgsgroup(List<GroupBean> imgsgroup) {
        this.imgsgroup = imgsgroup;
    }

    public String getDiscusses() {
        return discusses;
    }

    public void setDiscusses(String discusses) {
        this.discusses = discusses;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * getLnt and setLnt read and write the same lng field as getLng and setLng; a value set
     * through either pair is returned by both getters.
     */
    public String getLnt() {
        return lng;
    }

    public void setLnt(String lng) {
        this.lng = lng;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAlbum_role_id() {
        return album_role_id;
    }

    public void setAlbum_role_id(String album_role_id) {
        this.album_role_id = album_role_id;
    }

    /**
     * Returns acode, so getAlbum_id and setAlbum_id are the only accessors for that field.
     */
    public String getAlbum_id() {
        return acode;
    }

    public void setAlbum_id(String acode) {
        this.acode = acode;
    }

    /**
     * Returns canedit, so getMember_id and setMember_id are the only accessors for that field.
     */
    public String getMember_id() {
        return canedit;
    }

    public void setMember_id(String canedit) {
        this.canedit = canedit;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getImgs_num() {
        return imgs_num;
    }

    public void setImgs_num(String imgs_num) {
        this.imgs_num = imgs_num;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getImgs_size() {
        return imgs_size;
    }

    public void setImgs_size(String imgs_size) {
        this.imgs_size = imgs_size;
    }

    public String getLimit_size() {
        return limit_size;
    }

    public void setLimit_size(String limit_size) {
        this.limit_size = limit_size;
    }

    public String getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getAct_stime() {
        return act_stime;
    }

    public void setAct_stime(String act_stime) {
        this.act_stime = act_stime;
    }

    public String getAct_etime() {
        return act_etime;
    }

    public void setAct_etime(String act_etime) {
        this.act_etime = act_etime;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * Returns whatever object was last set, with its runtime type unchanged; a caller expecting a
     * String must check and cast.
     */
    public Object getAccess_pwd() {
        return access_pwd;
    }

    public void setAccess_pwd(Object access_pwd) {
        this.access_pwd = access_pwd;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getRetoucher_score() {
        return retoucher_score;
    }

    public void setRetoucher_score(String retoucher_score) {
        this.retoucher_score = retoucher_score;
    }

    public String getCameraman_score() {
        return cameraman_score;
    }

    public void setCameraman_score(String cameraman_score) {
        this.cameraman_score = cameraman_score;
    }

    public String getEditor_score() {
        return editor_score;
    }

    public void setEditor_score(String editor_score) {
        this.editor_score = editor_score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Builds one line of name=value pairs; String fields are quoted, access_pwd, member_group,
     * waterinfo and imgsgroup are printed through their own toString, and a list prints each
     * element's toString in brackets. img_precision is printed inside quotes even though it is an
     * int, for example '0' when unset, while act_etimestr, custom_tip and allow_shoot do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "Albumbean{" +
                "album_role_id='" + album_role_id + '\'' +
                ", acode='" + acode + '\'' +
                ", canedit='" + canedit + '\'' +
                ", group_id='" + group_id + '\'' +
                ", id='" + id + '\'' +
                ", owner_id='" + owner_id + '\'' +
                ", album_name='" + album_name + '\'' +
                ", imgs_num='" + imgs_num + '\'' +
                ", limit_num='" + limit_num + '\'' +
                ", imgs_size='" + imgs_size + '\'' +
                ", limit_size='" + limit_size + '\'' +
                ", creater_id='" + creater_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", banner='" + banner + '\'' +
                ", hits='" + hits + '\'' +
                ", act_stime='" + act_stime + '\'' +
                ", act_etime='" + act_etime + '\'' +
                ", prov='" + prov + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", access_pwd=" + access_pwd +
                ", watermark='" + watermark + '\'' +
                ", status='" + status + '\'' +
                ", category_id='" + category_id + '\'' +
                ", likes='" + likes + '\'' +
                ", retoucher_score='" + retoucher_score + '\'' +
                ", cameraman_score='" + cameraman_score + '\'' +
                ", editor_score='" + editor_score + '\'' +
                ", comment='" + comment + '\'' +
                ", address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", act_stimestr='" + act_stimestr + '\'' +
                ", description='" + description + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", discusses='" + discusses + '\'' +
                ", share='" + share + '\'' +
                ", share_url='" + share_url + '\'' +
                ", watermark_img_url='" + watermark_img_url + '\'' +
                ", member_group=" + member_group +
                ", simple_address='" + simple_address + '\'' +
                ", album_img='" + album_img + '\'' +
                ", cover_urlshow='" + cover_urlshow + '\'' +
                ", bannershow='" + bannershow + '\'' +
                ", them_logo='" + them_logo + '\'' +
                ", img_precision='" + img_precision + '\'' +
                ", waterinfo=" + waterinfo +
                ", imgsgroup=" + imgsgroup +
                '}';
    }
}
