/*
 * Serializable holder pairing a String with an Integer; the constructor sets both, and each can be
 * read and replaced through its getter and setter.
 */
package com.android.spotter.goodmorning;

import java.io.Serializable;

public class Data implements Serializable {

    String Images;
    Integer images1;

    public Data(String s, Integer i) {
        Images = s;
        images1 = i;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public Integer getImages1() {
        return images1;
    }

    public void setImages1(Integer images1) {
        this.images1 = images1;
    }
}
