/*
 * Checks the library screen. A picked suggestion fills the field, and Search loads the page for
 * that entry in the web view. An unknown entry loads nothing, clears the field and leaves the
 * hint.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    private LibraryActivity library;
    private AutoCompleteTextView entry;

    @Before
    public void open() {
        library = Screens.start(LibraryActivity.class, new Intent());
        entry = library.findViewById(R.id.autocomplete);
    }

    /** Types the start of an entry and taps the first suggestion. */
    private void pick(String start) throws InterruptedException {
        entry.requestFocus();
        entry.setText(start);
        // Filtering runs off the main thread, so the loop waits up to 200 × 10 ms, that is 2 s,
        // for the first suggestion to begin with the typed text.
        for (int i = 0; i < 200 && !entry.getAdapter().getItem(0).toString().startsWith(start); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Robolectric reports the window as gone, so the field does not open the suggestions
        // itself once they are filtered; open them as the device does.
        entry.showDropDown();
        // Clicking the first suggestion fills the field with the whole entry.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String loaded() {
        return shadowOf((WebView) library.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void aChosenEntryLoadsItsPage() throws InterruptedException {
        // "Fire" completes to "Fireball", whose page is then loaded.
        pick("Fire");
        assertEquals("Fireball", entry.getText().toString());
        Screens.press(library, "Search");
        assertEquals("https://www.d20srd.org/srd/spells/fireball.htm", loaded());

        pick("power");
        Screens.press(library, "Search");
        assertEquals("https://www.d20srd.org/srd/feats.htm#powerAttack", loaded());
    }

    @Test
    public void anUnknownEntryLoadsNothing() {
        // With no matching page, loadUrl is never called, so the last loaded address stays null.
        entry.setText("Tarrasque");
        Screens.press(library, "Search");
        assertNull(loaded());
        assertEquals("", entry.getText().toString());
        assertEquals("Choose an entry of the list", Screens.hint(library, R.id.autocomplete));
    }
}
