package com.camera.pp.takepotos.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * A staff role (key and name) with the count asked for a shooting task and the people chosen
 * for it. Stored with greenDAO; the people are not stored.
 */
@Entity
public class Mmber implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id(autoincrement = true)
    private Long id;
    private String key;
    private String name;
    private int nums;
    @Transient
    private List<SysBean> syssdata;

    @Generated(hash = 1372416208)
    public Mmber(Long id, String key, String name, int nums) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.nums = nums;
    }

    @Generated(hash = 1925459466)
    public Mmber() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNums() {
        return this.nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public List<SysBean> getSyssdata() {
        return syssdata;
    }

    public void setSyssdata(List<SysBean> syssdata) {
        this.syssdata = syssdata;
    }
}
