/*
 * Shows the images passed in its arguments as full-screen pages the user can swipe through,
 * starting at a given page. The caller creates it with newInstance, sets a Bundle holding the
 * serialized list under images and the start index under position, then shows it. onCreateView
 * reads both values and builds a PagerAdapter whose page views are themselves the keys the
 * ViewPager tracks.
 */
package com.android.spotter.goodmorning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Full-screen pager over the "images" argument, opened at "position".
 */
public class SlideshowDialogFragment extends DialogFragment {

    /**
     * Returns a fragment with no arguments, so the caller must set them before the view is
     * created; otherwise getArguments in onCreateView returns null.
     */
    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the full-screen black theme
        // without a title bar to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager viewPager = (ViewPager) inflater.inflate(R.layout.fragment_image_slider, container, false);
        // The anonymous adapter captures the list once, so the page count and the page content
        // stay fixed for this view.
        final ArrayList<ImagesViewModel> images = (ArrayList<ImagesViewModel>) getArguments().getSerializable("images");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so matching by identity
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                // Inflated with attachToRoot false and then added by hand, because the pager
                // expects instantiateItem to add the page itself and return the key.
                ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.image_fullscreen_preview, pager, false);
                imageView.setImageResource(images.get(position).getImage());
                pager.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
        // Jumps straight to the start page without a scroll animation. This call must come after
        // setAdapter, and a missing position reads as 0, the first page.
        viewPager.setCurrentItem(getArguments().getInt("position"), false);
        return viewPager;
    }
}
