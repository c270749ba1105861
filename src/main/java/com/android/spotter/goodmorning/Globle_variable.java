/*
 * Keeps process-wide static state: a list of files, an Integer array, an int and a Uri, each read
 * and replaced through static getters and setters. images starts as an empty list, and its getter
 * returns that same list object. ImageData and uri stay null, and postion stays 0, until they are
 * set.
 */
package com.android.spotter.goodmorning;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class Globle_variable extends Application {

    public static ArrayList<File> images=new ArrayList<>(); public static  Integer [] ImageData;
    public static  int postion;
    public static  Uri uri;

    public static Integer[] getImageData() {
        return ImageData;
    }

    public static void setImageData(Integer[] imageData) {
        ImageData = imageData;
    }

    public static int getPostion() {
        return postion;
    }

    public static void setPostion(int postion) {
        Globle_variable.postion = postion;
    }

    public static ArrayList<File> getImages() {
        return images;
    }

    public static void setImages(ArrayList<File> images) {
        Globle_variable.images = images;
    }

    public static Uri getUri() {
        return uri;
    }

    public static void setUri(Uri uri) {
        Globle_variable.uri = uri;
    }
}
