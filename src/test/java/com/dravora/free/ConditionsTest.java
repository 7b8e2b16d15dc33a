/*
 * Checks the condition list. A tapped condition must open ShowCondition with that condition's
 * rules text, and the options menu must open Dice and the main menu.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionsTest {
    private ConditionsActivity conditions;

    @Before
    public void open() {
        conditions = Screens.start(ConditionsActivity.class, new Intent());
    }

    /**
     * Clicks the row whose adapter item equals the name, then reads the text shown by the screen
     * that click started. An unmatched name clicks nothing.
     */
    private String tap(String condition) {
        ListView list = conditions.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (condition.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
            }
        }
        ShowCondition shown = Screens.follow(conditions, ShowCondition.class);
        return Screens.text(shown, R.id.textshowCond);
    }

    @Test
    public void aTappedConditionShowsItsText() {
        // The list holds 24 conditions, and the tapped texts are matched by their opening words
        // only.
        assertEquals(24, conditions.getListAdapter().getCount());
        String text = tap("Blinded");
        assertTrue(text, text.startsWith("The hero can\u2019t see at all"));
        assertTrue(tap("Unconscious").startsWith("An unconscious character"));
    }

    @Test
    public void menuOpensDiceAndMain() {
        // Each menu item is checked right after its click.
        shadowOf(conditions).clickMenuItem(R.id.itemDice);
        Screens.opened(conditions, Dice.class);
        shadowOf(conditions).clickMenuItem(R.id.itemMain);
        Screens.opened(conditions, ChoiceActivity.class);
    }
}
