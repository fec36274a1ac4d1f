/*
 * Builds each activity from the current intent's component class name, so one loop serves both the
 * launcher's activity and the activity that one starts next. NATIVE graphics mode makes drawing
 * the decor view produce real pixels.
 */
package com.lorlevex.ebdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as its launcher would and writes a PNG of the splash and of the screen it hands over to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Two passes: screen 0 is the launcher activity, and screen 1 is the activity whose intent
        // the first one started.
        for (int screen = 0; screen < 2; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's size after visible() has laid it out; PNG is
            // lossless, so the quality value of 100 is ignored.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so each file lands in its target
            // folder, and a new run overwrites the old file.
            File png = new File("target", activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(activity.getClass().getName() + ": " + png.getAbsolutePath());
            // The splash hands over after its one-second task.
            while (screen == 0 && (intent = shadowOf(app).getNextStartedActivity()) == null) Thread.sleep(50);
        }
    }
}
