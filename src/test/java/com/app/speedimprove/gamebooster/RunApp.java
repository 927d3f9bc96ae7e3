/*
 * Launches the app the way the launcher would, prints the visible text it shows and saves a PNG of
 * its window. launch() gets the launch intent from the package manager and loads the activity
 * class it names. It drives that activity through Robolectric to a resumed state and idles the
 * main looper. It then passes the decor view to printTexts, then measures, lays out and draws the
 * same view into a bitmap.
 */
package com.app.speedimprove.gamebooster;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does: the manifest's launcher activity under App. Prints the texts it
 * shows and saves a screenshot to target/launch.png. Run with: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the window and its views exist before they are read.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs tasks the activity posted to the main thread while starting up, so text set by
        // those tasks is printed too.
        shadowOf(getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getSimpleName() + " under " + activity.getApplication().getClass().getSimpleName());
        printTexts(root);
        // The decor view is not attached to a real screen, so it is given an exact 1080 by 1920
        // size here; without measure and layout it would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist there.
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and prints each non-empty TextView in child order. A view that is
     * not VISIBLE returns at once, so none of its children are printed, even visible ones.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
