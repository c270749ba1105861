/*
 * Walks from Home's images entry to Wallpaper and on into the slideshow. It checks the banner, the
 * two-column grid of 100 drawables, and that tapping a cell opens SlideshowDialogFragment at that
 * cell's position. The tap is a real down-and-up pair sent to the RecyclerView, so it passes
 * through the grid's own touch handling rather than a direct click call.
 */
package com.android.spotter.goodmorning;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void gridFromHomeOpensSlideshowAtTappedImage() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.images).performClick();
        Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(((LinearLayout) wallpaper.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        RecyclerView grid = wallpaper.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(100, grid.getAdapter().getItemCount());
        for (int i = 0; i < 100; i++) {
            // Position i must hold the drawable named a followed by i + 1, so position 3 holds a4.
            assertEquals(drawable(wallpaper, i), wallpaper.images.get(i).getImage());
        }
        // getChildAt(3) is the fourth laid-out child. With two columns and no scrolling, that is
        // adapter position 3, in the right column of the second row.
        View cell = grid.getChildAt(3);
        assertEquals(drawable(wallpaper, 3), shadowOf(((ImageView) cell).getDrawable()).getCreatedFromResId());

        long now = SystemClock.uptimeMillis();
        // Aims at the cell's centre, so both events fall inside that cell and not on a neighbour.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one timestamp, so the lift comes well inside the tap timeout and
        // counts as a single tap, not a long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper lets the fragment transaction that shows the slideshow finish
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) wallpaper.getSupportFragmentManager().findFragmentByTag("slideshow");
        ViewPager pager = (ViewPager) slideshow.getView();
        assertEquals(100, pager.getAdapter().getCount());
        // The pager must open at the tapped position, 3.
        assertEquals(3, pager.getCurrentItem());
        // Moving to 4 and back checks that pages on both sides of the start page can be created
        // and selected.
        pager.setCurrentItem(4);
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());
    }

    private static int drawable(Wallpaper wallpaper, int position) {
        // Looks up the drawable id by name at run time; names are 1-based, so position 0 maps to
        // a1.
        return wallpaper.getResources().getIdentifier("a" + (position + 1), "drawable", wallpaper.getPackageName());
    }
}
