/*
 * Holds one element of the groupdata array shown in the comment, with each value kept as the
 * quoted text the sample uses. For example, imgs_num "0" of limit_num "2000" and imgs_size "0.00"
 * of limit_size "5.00" must each be parsed before a caller compares usage with its limit. No field
 * is checked or converted here.
 */
package com.camera.pp.takepotos.bean;

/*
* "groupdata":[{"imgs_num":"0","limit_num":"2000","imgs_size":"0.00","limit_size":"5.00"}]
*/
public class ZoomBean {
    private String imgs_num;
    private String limit_num;
    private String imgs_size;
    private String limit_size;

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

    @Override
    public String toString() {
        // Prints all four fields in quotes, so a sample entry prints as imgs_num='0',
        // limit_num='2000' and so on.
        return "ZoomBean{" +
                "imgs_num='" + imgs_num + '\'' +
                ", limit_num='" + limit_num + '\'' +
                ", imgs_size='" + imgs_size + '\'' +
                ", limit_size='" + limit_size + '\'' +
                '}';
    }
}
