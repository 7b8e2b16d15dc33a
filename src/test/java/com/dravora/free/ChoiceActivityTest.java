/*
 * Drives the main menu's drawn surface with synthetic taps and checks what each region does.
 * Tapping a region opens its screen, and tapping a border opens nothing. Premium regions raise an
 * upgrade dialog that can dismiss, start a market link or show an error. A separate check confirms
 * that destroying the activity ends its drawing thread. Every test first waits for one drawn
 * frame, so the taps reach a surface that has already painted.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCanvasSurfaceView.class)
public class ChoiceActivityTest {
    private ChoiceActivity menu;
    private MSurface surface;

    @Before
    public void startTheApp() throws InterruptedException {
        // Uses the intent that the package manager gives for launching the app, not an empty
        // intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravora.free");
        menu = Screens.start(ChoiceActivity.class, launch);
        surface = (MSurface) menu.findViewById(R.id.mSurface);
        ((ShadowCanvasSurfaceView) Shadow.extract(surface)).holder().awaitFrame();
    }

    /** Touches the surface at a point of the 628x871 grid; the canvas is twice as large. */
    private void touch(float x, float y) {
        // Grid points are scaled to canvas pixels: x is multiplied by WIDTH and divided by 628.
        // The grid's middle, x = 314, therefore lands at WIDTH / 2 whatever the canvas size is.
        float sx = x * ShadowCanvasSurfaceView.WIDTH / 628f;
        float sy = y * ShadowCanvasSurfaceView.HEIGHT / 871f;
        long now = SystemClock.uptimeMillis();
        // Sends a complete tap, with down and up at the same point and time.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
        // Running the queued main-thread work lets any activity start or dialog caused by the tap
        // happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRegionOpensItsScreen() {
        // Each point is the middle of a region; the opened check follows every tap, so each screen
        // is matched to the tap just before it.
        touch(65, 70);
        Screens.opened(menu, InitiativeListActivity.class);
        touch(65, 215);
        Screens.opened(menu, LibraryActivity.class);
        touch(565, 75);
        Screens.opened(menu, SheetListActivity.class);
        touch(565, 220);
        Screens.opened(menu, NameActivity.class);
        touch(236, 833);
        Screens.opened(menu, Dice.class);
        touch(387, 833);
        Screens.opened(menu, ConditionsActivity.class);

        // The centre bottom region opens no screen. It switches the drawable that the surface
        // remembers, and a second tap switches it back.
        touch(312, 833);
        assertEquals(R.drawable.main23_explicado, surface.memoriaDibujo);
        touch(312, 833);
        assertEquals(R.drawable.main23, surface.memoriaDibujo);
    }

    @Test
    public void leavingTheMenuStopsItsDrawing() throws InterruptedException {
        // Threads are recorded before a second menu is built, so the new drawing thread can be
        // told apart from the one that setup already started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ChoiceActivity> other = Robolectric.buildActivity(ChoiceActivity.class).setup();
        ((ShadowCanvasSurfaceView) Shadow.extract(other.get().findViewById(R.id.mSurface))).holder().awaitFrame();
        Thread drawing = null;
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // The drawing thread is recognised by a ChoiceActivity.run frame in its stack.
            if (!before.contains(thread.getKey())
                    && Arrays.toString(thread.getValue()).contains("ChoiceActivity.run")) {
                drawing = thread.getKey();
            }
        }
        assertNotNull(drawing);
        // The full pause, stop and destroy sequence is needed. The join then waits up to 2000 ms,
        // and a thread still alive after that fails the test.
        other.pause().stop().destroy();
        drawing.join(2000);
        assertFalse(drawing.isAlive());
    }

    @Test
    public void aTouchOnABorderOpensNothing() {
        // Each point lies between regions: (65,147) is between the taps at y 70 and 215, (130,70)
        // is beside the left column, and (270,833) is between the bottom taps at x 236 and 312.
        touch(65, 147);
        touch(130, 70);
        touch(270, 833);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void premiumRegionsAskForTheUpgrade() {
        // Four premium points. Each shows "Premium needed", and its negative button closes the
        // dialog without starting anything.
        float[][] premium = {{65, 370}, {65, 775}, {565, 375}, {565, 750}};
        for (float[] region : premium) {
            touch(region[0], region[1]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Premium needed", shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!dialog.isShowing());
        }
        assertNull(shadowOf(menu).getNextStartedActivity());

        touch(565, 750);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://details?id="));

        // Where no app takes the market link, the error dialog shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Once activity checking is on, a start with no handling app fails, so the same positive
        // button now ends in the error dialog whose title is spelled as shown.
        touch(65, 370);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Conection error", shadowOf(error).getTitle().toString());
        assertTrue(error.isShowing());
    }
}
