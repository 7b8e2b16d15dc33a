/*
 * Checks that each name-generator button draws from its own table of 25 names, that the two tables
 * share none, and that Close finishes the screen.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NameActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a screen of its own.
     */
    private final NameActivity names = Screens.start(NameActivity.class, new Intent());

    /** The names one button gives over many presses. */
    private Set<String> drawn(String button) {
        Set<String> seen = new HashSet<>();
        // 400 presses. If the draws were uniform over 25 names, the chance of missing one would be
        // about 2 in a million.
        for (int i = 0; i < 400; i++) {
            Screens.press(names, button);
            seen.add(Screens.text(names, R.id.EditTextNameGenerator));
        }
        return seen;
    }

    @Test
    public void eachButtonGivesANameOfItsOwnTable() {
        Set<String> humans = drawn("Human male");
        Set<String> dwarves = drawn("Dwarf female");
        assertEquals(25, humans.size());
        assertEquals(25, dwarves.size());
        assertTrue(humans.contains("Nick Swiftsword"));
        assertTrue(humans.contains("Lenonard Stak"));
        assertTrue(dwarves.contains("Bofola Godshunter"));
        // After retainAll, the human set holds only the names in both tables, and that set must be
        // empty.
        humans.retainAll(dwarves);
        assertTrue(humans.isEmpty());

        Screens.press(names, "Close");
        assertTrue(names.isFinishing());
    }
}
