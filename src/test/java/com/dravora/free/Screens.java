package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on a screen: press a button by its word, type into a field, follow a screen. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get();
    }

    /** A new run of the app: the list screen has read nothing stored yet. */
    static void forgetLoad(Class<? extends ListActivity> list) throws ReflectiveOperationException {
        Field loaded = list.getDeclaredField("loadPulsado");
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
    }

    static void press(Activity activity, String word) {
        Button button = find(activity.getWindow().getDecorView(), word);
        assertNotNull("no button " + word, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    static String hint(Activity activity, int field) {
        return String.valueOf(((TextView) activity.findViewById(field)).getHint());
    }

    /** The intent of the screen that activity opened last, checked against the expected screen. */
    static Intent opened(Activity activity, Class<? extends Activity> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen that activity opened last, as the system would. */
    static <T extends Activity> T follow(Activity activity, Class<T> screen) {
        Intent next = opened(activity, screen);
        return start(screen, next);
    }

    /** Opens the screen that the list opened last, leaving the list paused behind it. */
    static <T extends Activity> T open(ActivityController<? extends Activity> list, Class<T> screen) {
        list.pause();
        return follow(list.get(), screen);
    }

    /** Returns to the list once the screen above it has closed. */
    static void back(ActivityController<? extends Activity> list, Activity top) {
        assertTrue(top.getClass().getSimpleName() + " is still open", top.isFinishing());
        list.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses a row of the list and picks an item of the context menu that opens. */
    static void contextMenu(ListActivity list, int row, String item) {
        list.getListView().getChildAt(row).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Adapter items = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.contentEquals(((MenuItem) items.getItem(i)).getTitle())) {
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button find(View view, String word) {
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
