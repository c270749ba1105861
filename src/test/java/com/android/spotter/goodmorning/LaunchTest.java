/*
 * Launches the app the way a launcher would and checks that it lands on Home with a banner. The
 * launch intent comes from the package manager, so the manifest's launcher entry decides the first
 * screen. Native graphics mode lets the test draw that screen to a PNG before asserting.
 */
package com.android.spotter.goodmorning;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start: does a phone launcher's part. It starts the package's launch activity, prints the
 * screen it reached and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be AdUnitsSampleApplication, so whatever setup
        // that class performs runs before the first screen.
        assertTrue(app instanceof AdUnitsSampleApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the intent, so the test builds whichever activity the
        // manifest marks as the launcher, rather than assuming Home.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Reached screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");

        View decor = activity.getWindow().getDecorView();
        // setup has already laid out the decor view, and createBitmap needs its width and height
        // to be above zero.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The target directory must exist beforehand, since FileOutputStream does not create it;
        // PNG is lossless, so the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture saved to target/start.png");

        // Checked only after the picture is saved, so the picture is written even when the launch
        // lands on another screen.
        assertTrue(activity instanceof Home);
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }
}
