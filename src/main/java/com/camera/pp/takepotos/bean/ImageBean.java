/*
 * Describes one image as a MediaBean subclass, adding server-side metadata kept almost entirely as
 * Strings, plus two int state fields, isuploading and ytstate. The only constructor passes path,
 * size and displayName to the MediaBean constructor, and the other fields start as null or 0 until
 * their setters are called. Accessors store and return values unchanged, and
 * getAlbum_id/setAlbum_id read and write the acode field. toString prints this class's own fields
 * only.
 */
package com.camera.pp.takepotos.bean;

/**
 * Since ImageBean declares only the three-argument constructor, every instance must be built with
 * path, size and displayName, which go straight to MediaBean.
 */
public class ImageBean extends MediaBean{
    private String  id;
    private String  pid;
    private String  owner_id;
    private String  uploader_id;
    private String  acode;
    private  String  group_id;
    private String  img_name;
    private String  img_id;
    /**
     * Size, width and height are text, not numbers; for example a width of "1080" must be parsed
     * by the caller before any arithmetic, and a null value must be handled there too.
     */
    private String  img_size;
    private String  img_width;
    private String  img_height;
    private String  img_ext;
    private String  img_color;
    private String  camera_maker;
    private String  camera_model;
    private String  urlkey;
    /**
     * img_url, img_thumb_url and urlkey are separate fields; setting one does not derive or update
     * the others.
     */
    private String  img_url;
    private String  img_status;
    private String  expire_time;
    private String  ispush;
    private String  iswater;
    private String  imgpro;
    private String  upload_from;
    private String  dowload_num;
    private String  add_time;
    private String likes;
    private String  img_thumb_url;
    /**
     * isuploading and ytstate are ints that read as 0 until set; no code here limits them to
     * particular values.
     */
    private  int isuploading;
    private  int ytstate;

    public int getYtstate() {
        return ytstate;
    }

    public void setYtstate(int ytstate) {
        this.ytstate = ytstate;
    }

    /**
     * Returns the raw int, not a boolean, despite the is-prefix; callers must compare it with the
     * number they expect, and tools that look for a get-prefixed getter will not find one paired
     * with setIsuploading.
     */
    public int isuploading() {
      return isuploading;
    }

    public void setIsuploading(int isuploading) {
        this.isuploading = isuploading;
    }
    /**
     * Passes all three arguments unchanged to MediaBean and sets none of this class's own fields.
     */
    public ImageBean(String path, int size, String displayName) {
        super(path, size, displayName);
    }

    public String getImg_thumb_url() {
        return img_thumb_url;
    }

    public void setImg_thumb_url(String img_thumb_url) {
        this.img_thumb_url = img_thumb_url;
    }





    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getUploader_id() {
        return uploader_id;
    }

    public void setUploader_id(String uploader_id) {
        this.uploader_id = uploader_id;
    }

    /**
     * Reads acode; there is no getAcode, so this pair is the only way to reach that field from
     * outside.
     */
    public String getAlbum_id() {
        return acode;
    }

    public void setAlbum_id(String acode) {
        this.acode = acode;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getImg_name() {
        return img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getImg_size() {
        return img_size;
    }

    public void setImg_size(String img_size) {
        this.img_size = img_size;
    }

    public String getImg_width() {
        return img_width;
    }

    public void setImg_width(String img_width) {
        this.img_width = img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public void setImg_height(String img_height) {
        this.img_height = img_height;
    }

    public String getImg_ext() {
        return img_ext;
    }

    public void setImg_ext(String img_ext) {
        this.img_ext = img_ext;
    }

    public String getImg_color() {
        return img_color;
    }

    public void setImg_color(String img_color) {
        this.img_color = img_color;
    }

    public String getCamera_maker() {
        return camera_maker;
    }

    public void setCamera_maker(String camera_maker) {
        this.camera_maker = camera_maker;
    }

    public String getCamera_model() {
        return camera_model;
    }

    public void setCamera_model(String camera_model) {
        this.camera_model = camera_model;
    }

    public String getUrlkey() {
        return urlkey;
    }

    public void setUrlkey(String urlkey) {
        this.urlkey = urlkey;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_status() {
        return img_status;
    }

    public void setImg_status(String img_status) {
        this.img_status = img_status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getIspush() {
        return ispush;
    }

    public void setIspush(String ispush) {
        this.ispush = ispush;
    }

    public String getIswater() {
        return iswater;
    }

    public void setIswater(String iswater) {
        this.iswater = iswater;
    }

    public String getImgpro() {
        return imgpro;
    }

    public void setImgpro(String imgpro) {
        this.imgpro = imgpro;
    }

    public String getUpload_from() {
        return upload_from;
    }

    public void setUpload_from(String upload_from) {
        this.upload_from = upload_from;
    }

    public String getDowload_num() {
        return dowload_num;
    }

    public void setDowload_num(String dowload_num) {
        this.dowload_num = dowload_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    @Override
    public String toString() {
        // Does not call super.toString, so values held by MediaBean, such as those passed to the
        // constructor, are not printed. The trailing '\n' adds a line break just before the
        // closing brace, so the output always spans two lines.
        return "ImageBean{" +
                "id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", owner_id='" + owner_id + '\'' +
                ", uploader_id='" + uploader_id + '\'' +
                ", acode='" + acode + '\'' +
                ", group_id='" + group_id + '\'' +
                ", img_name='" + img_name + '\'' +
                ", img_id='" + img_id + '\'' +
                ", img_size='" + img_size + '\'' +
                ", img_width='" + img_width + '\'' +
                ", img_height='" + img_height + '\'' +
                ", img_ext='" + img_ext + '\'' +
                ", img_color='" + img_color + '\'' +
                ", camera_maker='" + camera_maker + '\'' +
                ", camera_model='" + camera_model + '\'' +
                ", urlkey='" + urlkey + '\'' +
                ", img_url='" + img_url + '\'' +
                ", img_status='" + img_status + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", ispush='" + ispush + '\'' +
                ", iswater='" + iswater + '\'' +
                ", imgpro='" + imgpro + '\'' +
                ", upload_from='" + upload_from + '\'' +
                ", dowload_num='" + dowload_num + '\'' +
                ", add_time='" + add_time + '\'' +
                ", likes='" + likes + '\'' +
                ", img_thumb_url='" + img_thumb_url + '\'' +
                ", isuploading=" + isuploading +
                ", ytstate=" + ytstate +
                '\n'+
                '}';
    }
}
