package com.android.spotter.goodmorning.utils;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initializes the ad SDK once per process, from the Application.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
