/*
 * Shows a two-column grid of 100 bundled drawable images with a banner ad beneath or above it,
 * depending on the layout. Tapping a cell plays a click animation and opens a slideshow dialog
 * that starts at the tapped image. onCreate inflates the layout, finds the views, creates the
 * banner, sets up the grid and tap handling, and finally fills the image list and attaches the
 * adapter. The images list is shared state: it feeds the grid adapter and also travels whole into
 * the slideshow's arguments. The banner view is created in loadAdView and released in onDestroy.
 */
package com.android.spotter.goodmorning;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class Wallpaper  extends  AppCompatActivity implements AdListener {
    /**
     * Set by loadAdView and kept so that onDestroy, or a later call to loadAdView, can destroy it.
     * It is null before the first load and after destruction.
     */
    private AdView bannerAdView;
    /**
     * Filled in grid order by fetchImages and handed to the adapter. Because the same list goes
     * into the slideshow bundle, an adapter position from a tap is also a valid index into this
     * list.
     */
    public ArrayList<ImagesViewModel> images = new ArrayList<>();
    private GalleryAdapter mAdapter;
    private RecyclerView recyclerView;
    private String TAG = Wallpaper.class.getSimpleName();
    /**
     * Host layout for the banner. It must be looked up before loadAdView runs, because loadAdView
     * adds the ad view to it straight away.
     */
    LinearLayout adContainer;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be inflated first; the findViewById calls below search this content
        // view and would find nothing without it.
        setContentView(R.layout.wallpaper_tab);

        // Starts each onCreate with an empty list, so the fetchImages call at the end adds exactly
        // 100 entries rather than adding to leftovers.
        images = new ArrayList();
        recyclerView = findViewById(R.id.recycler_view);
        // Looked up here, ahead of the loadAdView call that needs it.
        adContainer = findViewById(R.id.banner_container);

        // Banner Ad..........................................
        loadAdView();
        // Banner Ad..........................................

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // A span count of 2 puts positions 0 and 1 in the first row, 2 and 3 in the second, and so
        // on, giving 50 rows for 100 images.
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that adapter content changes do not alter the RecyclerView's own size, so it
        // can skip relayout of itself when items change.
        recyclerView.setHasFixedSize(true);

        // Taps are caught by a touch listener on the RecyclerView rather than on each cell.
        // position is the adapter position of the touched child.
        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new GalleryAdapter.ClickListener() {
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The whole list goes into the bundle with the tapped index, so the slideshow can
                // page through every image and start at the one tapped; the index only matches
                // because the list is in grid order.
                bundle.putSerializable("images", images);
                bundle.putInt("position", position);

                // The animation runs on the tapped cell while the dialog is created and shown
                // below; the dialog does not wait for the animation to end.
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_click));

                // The transaction is not committed here, because show commits it after adding the
                // fragment under the tag "slideshow".
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment slideshow = SlideshowDialogFragment.newInstance();
                slideshow.setArguments(bundle);
                slideshow.show(transaction, "slideshow");
            }

            // A long press is caught by the same touch listener but has no effect.
            public void onLongClick(View view, int position) {
            }
        }));

        // Runs last, after the tap listener exists. The grid stays empty until this attaches the
        // adapter. The click handler reads the images field when a tap happens, so it sees the
        // filled list.
        fetchImages();
    }

    // Banner Ad..........................................
    private void loadAdView() {
        // Releases any banner from an earlier call before building a new one, so only one banner
        // view is held at a time.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        // Determine whether the device is a tablet
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        // Banner Ad
        bannerAdView = new AdView(getApplicationContext(), "YOUR_PLACEMENT_ID", isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
        // The view joins the container before loading, so the ad has a place in the layout once it
        // arrives.
        adContainer.addView(bannerAdView);
        // Starts the ad request; onCreate continues without waiting for the result.
        bannerAdView.loadAd();
    }

    /**
     * The callback bodies here are empty, so load success, clicks, impressions and errors cause no
     * change in this screen.
     */
    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    /**
     * An error leaves the empty banner view in the container; nothing retries or hides it.
     */
    public void onError(Ad ad, AdError adError) {
    }
    // Banner Ad..........................................



    public void fetchImages() {

        // Appends drawables a1 through a100 in numeric order, so list index i holds drawable
        // a(i+1). For example, a tap on position 0 opens a1, and a tap on position 99 opens a100.
        // Each call appends another 100 entries: a second call without clearing the list would
        // give 200 items, with each image appearing twice.
        ImagesViewModel imagesViewModel = new ImagesViewModel(R.drawable.a1);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a2);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a3);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a4);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a5);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a6);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a7);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a8);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a9);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a10);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a11);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a12);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a13);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a14);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a15);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a16);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a17);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a18);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a19);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a20);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a21);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a22);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a23);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a24);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a25);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a26);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a27);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a28);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a29);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a30);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a31);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a32);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a33);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a34);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a35);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a36);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a37);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a38);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a39);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a40);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a41);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a42);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a43);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a44);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a45);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a46);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a47);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a48);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a49);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a50);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a51);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a52);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a53);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a54);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a55);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a56);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a57);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a58);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a59);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a60);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a61);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a62);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a63);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a64);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a65);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a66);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a67);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a68);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a69);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a70);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a71);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a72);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a73);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a74);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a75);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a76);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a77);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a78);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a79);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a80);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a81);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a82);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a83);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a84);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a85);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a86);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a87);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a88);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a89);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a90);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a91);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a92);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a93);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a94);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a95);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a96);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a97);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a98);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a99);
        images.add(imagesViewModel);

        imagesViewModel = new ImagesViewModel(R.drawable.a100);
        images.add(imagesViewModel);

        // Built only after all 100 entries are added, so the first layout shows the full grid.
        // Each call builds a fresh adapter over the images list and replaces the one attached
        // before.
        mAdapter = new GalleryAdapter(images, getApplicationContext());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity's own teardown and drops the reference. The null
        // check skips this when no banner was created.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

}
