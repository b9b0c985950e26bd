/*
 * Holds two ints, chosetag and handles, set together by the only constructor.
 */
package com.camera.pp.takepotos.bean;

public class ImageBean2 {
    /**
     * Package-private, so classes in this package can change these fields directly without the
     * setters.
     */
    int chosetag;
    int handles;

    public ImageBean2(int chosetag, int handles) {
        this.chosetag = chosetag;
        this.handles = handles;
    }

    public int getChosetag() {
        return chosetag;
    }

    public void setChosetag(int chosetag) {
        this.chosetag = chosetag;
    }

    public int getHandles() {
        return handles;
    }

    public void setHandles(int handles) {
        this.handles = handles;
    }


}
