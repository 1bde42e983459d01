/*
 * Starts the app as a home-screen launcher would. It finds the launcher activity from the manifest
 * through the package manager and builds it with Robolectric up to the resumed state. It then
 * prints the tree of views that are not GONE to standard output. Two system properties change the
 * run: camera.granted grants the camera permission first, and a non-empty screenshot path makes it
 * draw the window into a PNG file.
 */
package com.veltedor.cameraui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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

import java.io.FileOutputStream;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: Android's way, from the manifest: the Application, then the launcher activity, resumed. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property. When the property is unset it gives false,
        // so by default the camera permission is not granted.
        if (Boolean.getBoolean("camera.granted")) {
            // the user has allowed the camera before
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Gives null when no activity in the manifest is set up as a launcher, and the assertion
        // message names that case.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        // Passing launch means the activity sees the same intent a launcher would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println(context.getClass().getName() + " started " + launcher.getName() + " (resumed)");
        print(root, "");
        String png = System.getProperty("screenshot");
        if (png != null && !png.isEmpty()) {
            // The bitmap takes the decor view's size after setup has laid it out, so the PNG
            // covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png);
        }
    }

    private static void print(View view, String indent) {
        // A GONE view is skipped together with all its children. An INVISIBLE view is still
        // printed with a marker.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes getResourceEntryName throw, and the numeric
                // id is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        // Text is printed only when it is not empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level down adds two spaces to the indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
