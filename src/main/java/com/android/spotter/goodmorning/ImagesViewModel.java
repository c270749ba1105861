package com.android.spotter.goodmorning;

import java.io.Serializable;

/**
 * One wallpaper's drawable resource id. Serializable, since the list travels in a Bundle.
 */
public class ImagesViewModel implements Serializable {

    int image;

    public ImagesViewModel(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
