/*
 * Robolectric tests for Home's three entry points, its exit dialog and its permission request,
 * each run against a freshly set-up Home. Clicks are checked through the intents Home starts. The
 * dialog is reached by calling onBackPressed and taking the latest dialog, and its buttons are
 * pressed through click, which drains the main looper so the dialog's reactions have run before
 * the asserts.
 */
package com.android.spotter.goodmorning;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Home home;

    @Before
    public void setUp() {
        // setup drives create, start and resume, so a permission request made during that
        // lifecycle is already recorded for deniedPermissionShowsToast.
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void entriesStartTheirScreens() {
        home.findViewById(R.id.linear_editor_english).performClick();
        Intent english = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryQuoteListActivity.class.getName(), english.getComponent().getClassName());
        assertEquals("english", english.getStringExtra("name_quote"));
        // The English entry passes size 20; the default of 0 used here would expose a missing
        // extra.
        assertEquals(20, english.getIntExtra("size", 0));

        home.findViewById(R.id.linear_editor_hindi).performClick();
        Intent hindi = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryQuoteListActivity.class.getName(), hindi.getComponent().getClassName());
        assertEquals("hindi", hindi.getStringExtra("name_quote"));
        // The Hindi entry sends no size extra at all, so the list keeps its layout's text size.
        assertFalse(hindi.hasExtra("size"));

        home.findViewById(R.id.images).performClick();
        assertEquals(Wallpaper.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensExitDialog() {
        AlertDialog dialog = pressBack();
        assertEquals("Exit from application ?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button only dismisses the dialog and leaves Home running.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Each pressBack opens a new dialog. The neutral button starts an ACTION_VIEW intent for
        // the app's own store page and also keeps Home open.
        click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.android.spotter.goodmorning"), store.getData());
        assertFalse(home.isFinishing());

        // Only the negative button finishes Home.
        click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void deniedPermissionShowsToast() {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // 124 is the request code Home sends, and the same code is fed back to
        // onRequestPermissionsResult below.
        assertEquals(124, request.requestCode);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, request.requestedPermissions);

        // When all three permissions are granted, no toast may appear.
        home.onRequestPermissionsResult(124, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());

        // A result that denies only the storage write permission must show the storage toast; this
        // array holds one permission, not the three that were asked for.
        home.onRequestPermissionsResult(124, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions"));
    }

    private AlertDialog pressBack() {
        home.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the button posted, such as dismissing the dialog,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
