/*
 * Carries three Strings, img, imgkey and urlkey, all set by the only constructor; the fields are
 * package-private, so classes in this package may change them without the setters.
 */
package com.camera.pp.takepotos.bean;

public class Response {
    String  img;
    String  imgkey;
    String  urlkey;

    public Response(String img, String imgkey, String urlkey) {
        this.img = img;
        this.imgkey = imgkey;
        this.urlkey = urlkey;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgkey() {
        return imgkey;
    }

    public void setImgkey(String imgkey) {
        this.imgkey = imgkey;
    }

    public String getUrlkey() {
        return urlkey;
    }

    public void setUrlkey(String urlkey) {
        this.urlkey = urlkey;
    }
}
