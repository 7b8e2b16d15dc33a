/*
 * Launches whatever activity the manifest names as launcher, with native graphics and the surface
 * shadow that hands out a real canvas, then renders its window into a bitmap, paints each
 * SurfaceView's last frame where that view sits, and writes the picture as a PNG under target. The
 * qualifiers fix the screen configuration, so the laid-out window has a definite size for the
 * bitmap.
 */
package com.dravora.free;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts the app under Robolectric, its host here: launches the activity the manifest names as
 * launcher, lets its surface draw and writes what the screen shows to target/start.png.
 * Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCanvasSurfaceView.class, qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names no launcher", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup lays the window out, so the decor's width and height are set before the bitmap is
        // sized from them.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // Drawing the decor paints ordinary views only; surface content comes from each holder's
        // frame bitmap, added by showSurfaces.
        decor.draw(canvas);
        showSurfaces(decor, canvas);

        // The path is relative to the working directory of the test run.
        File out = new File("target/start.png");
        try (OutputStream png = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("The screen is in " + out.getAbsolutePath());
    }

    /** Puts each surface's last frame where the surface stands, as the device's compositor does. */
    private static void showSurfaces(View view, Canvas canvas) throws InterruptedException {
        if (view instanceof SurfaceView) {
            ShadowCanvasSurfaceView.CanvasHolder holder =
                    ((ShadowCanvasSurfaceView) Shadow.extract(view)).holder();
            // Waits up to 500 sleeps of 10 ms for the drawing thread and fails if no frame was
            // posted.
            holder.awaitFrame();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The 1256 x 1742 frame is scaled into the view's bounds in window coordinates.
            canvas.drawBitmap(holder.frame, null,
                    new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()), null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                showSurfaces(group.getChildAt(i), canvas);
            }
        }
    }
}
