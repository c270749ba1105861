/*
 * Shows a scrolling list of quote texts for the language named in the launching intent, with a
 * banner ad and an interstitial ad around it. onCreate binds the views first, takes the header
 * title from a sticky String event, then calls init, which parses a bundled JSON asset into Quotes
 * objects and hands them to QuotesListAdapter. After that the banner and the interstitial are
 * loaded. Clicks share a static counter that reloads the interstitial, and the interstitial
 * appears as soon as it loads. On API 23 and up, camera and storage permissions are requested
 * under code 124, and onRequestPermissionsResult checks the answer; onDestroy releases both ads
 * and clears the sticky QuotesData event.
 */
package com.android.spotter.goodmorning;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.spotter.goodmorning.adapters.QuotesListAdapter;
import com.android.spotter.goodmorning.classes.Quotes;
import com.android.spotter.goodmorning.classes.QuotesData;
import com.android.spotter.goodmorning.utils.Functions;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;


public class CategoryQuoteListActivity extends AppCompatActivity implements View.OnClickListener {
    Context mContext;
    QuotesListAdapter adapter;
    RecyclerView rvQuotes;
    RelativeLayout rlHeader;
    RelativeLayout rlBack;
    TextView tvHeaderTitle;
    /**
     * Rebuilt by init on every call; stays empty if the language extra matches neither bundled
     * file.
     */
    ArrayList<Quotes> alQuotes = null;
    private final String TAG = CategoryQuoteListActivity.class.getSimpleName();
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    LinearLayout adContainer;
int adtype=1;
    /**
     * Static, so the click count is shared by every instance of this activity and outlives
     * recreation; it is separate from Home.count.
     */
    public static int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        adContainer = findViewById(R.id.banner_container);

        mContext = this;

        // Runtime permissions exist only from Marshmallow on, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkMultiplePermissions();
        }

        // Both branches bind the same views and attach the back handler, so network state does not
        // change what this screen sets up.
        if (Functions.isNetworkAvailable(this)) {
            rlHeader = findViewById(R.id.rl_header);
            rlHeader.setVisibility(View.GONE);
            rlBack = findViewById(R.id.rl_back);
            tvHeaderTitle = findViewById(R.id.tv_header_title);
            rvQuotes = findViewById(R.id.rv_category);
            // Tells the RecyclerView its own size does not depend on adapter contents, letting it
            // skip a relayout when items change.
            rvQuotes.setHasFixedSize(true);
            rvQuotes.setLayoutManager(new LinearLayoutManager(this));
            rvQuotes.setItemAnimator(new DefaultItemAnimator());
            rlBack.setOnClickListener(this);
        } else {
            rlHeader = findViewById(R.id.rl_header);
            rlHeader.setVisibility(View.GONE);
            rlBack = findViewById(R.id.rl_back);
            tvHeaderTitle = findViewById(R.id.tv_header_title);
            rvQuotes = findViewById(R.id.rv_category);
            rvQuotes.setHasFixedSize(true);
            rvQuotes.setLayoutManager(new LinearLayoutManager(this));
            rvQuotes.setItemAnimator(new DefaultItemAnimator());
            rlBack.setOnClickListener(this);
        }


        // A sticky event stays with EventBus after posting, so the last String posted before this
        // launch names the list, e.g. "morning" shows as "MORNING"; with none, "QUOTES" is shown.
        if (EventBus.getDefault().getStickyEvent(String.class) != null) {
            tvHeaderTitle.setText(EventBus.getDefault().getStickyEvent(String.class).toUpperCase());
        } else {
            tvHeaderTitle.setText("Quotes".toUpperCase());

        }

        // init needs rvQuotes bound above, and loadAdView needs adContainer, so these calls must
        // follow the view lookups.
        init();
        loadAdView();
        loadads();
    }

    /**
     * Destroys any earlier banner before making a new one; the is_tablet resource picks the 90 dp
     * height on tablets and 50 dp otherwise, and the application context is used rather than the
     * activity.
     */
    private void loadAdView() {
        if (bannerAdView != null) { bannerAdView.destroy();
            bannerAdView=null; }
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new AdView(this.getApplicationContext(),
                "YOUR_BANNER_PLACEMENT_ID",
                isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Each call destroys the previous interstitial and starts a fresh load; the listener shows the
     * ad as soon as it loads, so every call ends in a display unless loading fails, and failures
     * are only logged.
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
     * Reads the "name_quote" extra: "english" parses json/english.json, "hindi" parses
     * json/hindi.json, and any other value leaves the list empty. The file is an outer array of
     * category arrays whose objects each carry a "status" string; all categories are flattened in
     * order, so [[{a},{b}],[{c}]] gives a, b, c.
     */
    public void init() {
        alQuotes = new ArrayList<Quotes>();

        if (getIntent().getStringExtra("name_quote").equals("english")) {
            try {


                JSONArray jArr = new JSONArray(Functions.readJson(mContext, "json/english.json"));
                for (int i = 0; i < jArr.length(); i++) {
                    JSONArray array_category = jArr.getJSONArray(i);
                    for (int j = 0; j < array_category.length(); j++) {
                        JSONObject rec = array_category.getJSONObject(j);

                        Quotes obj = new Quotes();

                        obj.setQuotes(rec.getString("status"));

                        alQuotes.add(obj);


                    }


                }
            } catch (JSONException e) {
                // A malformed entry stops parsing here, but quotes added before it are kept and
                // the adapter is still set below.
                e.printStackTrace();
            }
        } else if (getIntent().getStringExtra("name_quote").equals("hindi")) {
            try {


                JSONArray jArr = new JSONArray(Functions.readJson(mContext, "json/hindi.json"));
                for (int i = 0; i < jArr.length(); i++) {
                    JSONArray array_category = jArr.getJSONArray(i);
                    for (int j = 0; j < array_category.length(); j++) {
                        JSONObject rec = array_category.getJSONObject(j);

                        Quotes obj = new Quotes();

                        obj.setQuotes(rec.getString("status"));
                        alQuotes.add(obj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Defaults to 0 when absent; Home passes 20 for English and no size for Hindi, so the
        // Hindi list gets 0.
        int size = getIntent().getIntExtra("size", 0);
        adapter = new QuotesListAdapter(mContext, alQuotes, size);
        rvQuotes.setAdapter(adapter);

    }


    /**
     * Clicks 1 to 5 raise count to 1 to 5; click 6 sees 5, loads the interstitial, resets to 0 and
     * then increments to 1, so ads load on clicks 6, 11, 16 and so on.
     */
    @Override
    public void onClick(View view) {
        if (count == 5) {
            loadads();
            count = 0;

        }
        count++;
        // The count is bumped before finishing, so a back tap still counts toward the next
        // interstitial.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * Ads are released before super.onDestroy; removing the sticky QuotesData event keeps it from
     * reaching the next screen that asks for it.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(QuotesData.class);

    }

    ////////////////////PERMISSIONS//////////////
    private void checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsToRequest = new ArrayList<>();

            // addPermission returns false when the permission is missing and no rationale should
            // be shown, for instance on a first request.
            if (!addPermission(permissionsToRequest, Manifest.permission.CAMERA))
                permissionsNeeded.add("camera");
            if (!addPermission(permissionsToRequest, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");
            if (!addPermission(permissionsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");

            // Only ungranted permissions are requested; code 124 must match the check in
            // onRequestPermissionsResult.
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 124);
            }
        }
    }

    /**
     * Adds the permission to the request list when it is not granted; returns true when it is
     * granted or when a rationale should be shown.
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
        results.put(Manifest.permission.CAMERA, PERMISSION_GRANTED);
        results.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_GRANTED);
        results.put(Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++)
            results.put(permissions[i], grantResults[i]);
        if (results.get(Manifest.permission.CAMERA) == PERMISSION_GRANTED && results.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED && results.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            // All Permissions Granted
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Shown when any of the three is denied; the activity keeps running either way.
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only delegates, so back behaves as default and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
