/*
 * Hands the application to AudienceNetworkInitializeHelper.initialize when the process creates it,
 * before any activity starts.
 */
package com.android.spotter.goodmorning;

import android.app.Application;

import com.android.spotter.goodmorning.utils.AudienceNetworkInitializeHelper;

public class AdUnitsSampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkInitializeHelper.initialize(this);
    }
}
