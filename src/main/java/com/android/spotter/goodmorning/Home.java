/*
 * Main screen, offering three entry points: an English quote list (size 20), a Hindi quote list,
 * and the Wallpaper screen. onCreate loads a banner ad, sets a custom asset font on the two
 * language labels, and fills a horizontal RecyclerView through HomeAdepter. Taps on that list's
 * items feed a static counter that reloads a self-showing interstitial. Camera and storage
 * permissions are requested on API 23 and up under code 124 and checked in
 * onRequestPermissionsResult. Back opens a rate or exit dialog instead of closing at once, and
 * onDestroy releases both ads.
 */
package com.android.spotter.goodmorning;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.spotter.goodmorning.adapters.HomeAdepter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class Home extends AppCompatActivity implements View.OnClickListener {
    RecyclerView design_recyclerview;
    /**
     * Passed to HomeAdepter empty; nothing here adds to it.
     */
    ArrayList<Integer> integers;
    LinearLayout linear_editor_english, linear_editor_hindi, images, adContainer;
    TextView editor_text_eng;
    TextView editor_text_hindi;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    /**
     * Static, separate from CategoryQuoteListActivity.count, and kept across recreation of this
     * activity.
     */
    public static int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        integers = new ArrayList<>();
        adContainer = findViewById(R.id.banner_container);
        // adContainer must be found before loadAdView adds the banner to it.
        loadAdView();

        // createFromAsset throws a RuntimeException if the font file is absent from assets.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/kab066.TTF");
        design_recyclerview = findViewById(R.id.design_recyclerview);
        linear_editor_english = findViewById(R.id.linear_editor_english);
        linear_editor_hindi = findViewById(R.id.linear_editor_hindi);
        images = findViewById(R.id.images);
        editor_text_eng = findViewById(R.id.text_english);
        editor_text_eng.setTypeface(face);
        editor_text_hindi = findViewById(R.id.text_hindi);
        editor_text_hindi.setTypeface(face);

        // Horizontal and not reversed, so items run left to right.
        design_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkMultiplePermissions();
        }

        linear_editor_english.setOnClickListener(this);
        linear_editor_hindi.setOnClickListener(this);
        images.setOnClickListener(this);

        design_recyclerview.setAdapter(new HomeAdepter(this, integers));

        // HomeAdepter's touch listener turns taps on the list into onClick calls with the item
        // position; only taps are counted, and the position is ignored.
        design_recyclerview.addOnItemTouchListener(new HomeAdepter.RecyclerTouchListener(getApplicationContext(), design_recyclerview, new HomeAdepter.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Taps 1 to 5 raise count to 5; tap 6 loads the interstitial and leaves count at
                // 1, so ads load on taps 6, 11, 16 and so on.
                if (count == 5) {
                    loadads();
                    count = 0;

                }
                count++;

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    @Override
    public void onClick(View view) {
        // English passes size 20; Hindi passes none, so the list screen falls back to 0.
        if (view.getId() == R.id.linear_editor_english) {
            Intent intent = new Intent(this, CategoryQuoteListActivity.class);
            intent.putExtra("size", 20);
            intent.putExtra("name_quote", "english");
            startActivity(intent);
        } else if (view.getId() == R.id.linear_editor_hindi) {
            Intent intent = new Intent(this, CategoryQuoteListActivity.class);
            intent.putExtra("name_quote", "hindi");
            startActivity(intent);
        } else if (view.getId() == R.id.images) {
            startActivity(new Intent(this, Wallpaper.class));
        }
    }


    ////////////////////PERMISSIONS//////////////
    private void checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsToRequest = new ArrayList<>();

            if (!addPermission(permissionsToRequest, Manifest.permission.CAMERA))
                permissionsNeeded.add("camera");
            if (!addPermission(permissionsToRequest, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");
            if (!addPermission(permissionsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");

            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 124);
            }
        }
    }

    /**
     * Adds the permission to the request list when ungranted; returns false only when it is
     * ungranted and no rationale should be shown.
     */
    private boolean addPermission(List<String> permissionsToRequest, String permission) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes go to the default handling.
        if (requestCode != 124) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Fill with results
        Map<String, Integer> results = new HashMap<>();
        // Defaults count unrequested permissions as granted so that only real answers, written in
        // by the loop, can fail the check.
        results.put(Manifest.permission.CAMERA, PERMISSION_GRANTED);
        results.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_GRANTED);
        results.put(Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++)
            results.put(permissions[i], grantResults[i]);
        if (results.get(Manifest.permission.CAMERA) == PERMISSION_GRANTED && results.get(
                Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED && results
                .get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {

            // All Permissions Granted
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Shown when any of the three is denied; nothing else happens and the screen stays
            // open.
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * super is never called, so back always opens this dialog; setCancelable(false) means the user
     * must pick one of the three buttons. "Yes" opens this app's store listing, "Cancle"
     * dismisses, and "Exit" finishes the activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The app's own package name completes the store link, so the link follows whatever
        // package the app is built under.
        final String appPackageName = getApplicationContext().getPackageName();

        builder.setTitle("Exit from application ?");
        builder
                .setMessage("Do you want to Rate us !")
                .setCancelable(false)
                .setNeutralButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        // If no app can handle the link, startActivity throws
                        // ActivityNotFoundException.
                        startActivity(intent);
                }
        })
        .setPositiveButton("Cancle", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    })

    .setNegativeButton("Exit",

    new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int id) {
            finish();
        }
    });
        builder.create().show();
}



    /**
     * Destroys any previous interstitial and starts a new load; the listener shows the ad the
     * moment it loads, and load errors are only logged.
     */
    public void loadads() {


        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(this.getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                // Interstitial ad displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {


                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Replaces any existing banner; the is_tablet resource picks 90 dp on tablets and 50 dp
     * otherwise.
     */
    private void loadAdView() {


        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new AdView(this.getApplicationContext(), "YOUR_BANNER_PLACEMENT_ID", isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Both ads are destroyed before super.onDestroy, even if they never finished loading.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

}
