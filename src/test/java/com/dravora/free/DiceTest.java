/*
 * Exercises the dice screen. Single-die buttons must stay within range and move the previous
 * result to a past-tense line, and a multi-die roll's total must match its listed dice. Bad counts
 * or face numbers must leave the last result showing and put a hint on the field.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiceTest {
    private Dice dice;

    @Before
    public void open() {
        dice = Screens.start(Dice.class, new Intent());
    }

    private int lastRoll() {
        String shown = Screens.text(dice, R.id.diceText);
        // Takes the number after the last space, so "You throw d20 and get: 17" gives 17.
        return Integer.parseInt(shown.substring(shown.lastIndexOf(' ') + 1));
    }

    @Test
    public void rollOneDieAndSeveralDice() {
        Screens.press(dice, "d20");
        String first = Screens.text(dice, R.id.diceText);
        // The first roll leaves the previous-roll line empty. The second roll moves the first
        // result there with "throw" and "get" changed to "threw" and "got".
        assertTrue(first, first.matches("You throw d20 and get: \\d+"));
        assertEquals("", Screens.text(dice, R.id.diceTextDiceDown));
        Screens.press(dice, "d20");
        assertEquals(first.replace("throw", "threw").replace("get", "got"),
                Screens.text(dice, R.id.diceTextDiceDown));

        Screens.type(dice, R.id.EditTextNumeroDados, "3");
        Screens.type(dice, R.id.EditTextNumeroCaras, "6");
        Screens.press(dice, "Roll");
        String shown = Screens.text(dice, R.id.diceTextMultiDice);
        // Each die appears as " D6=n" on its own line, and n is a single digit because six faces
        // is the maximum. The count must be 3, and the sum must equal the printed total.
        Matcher die = Pattern.compile(" D6=(\\d)\n").matcher(shown);
        int dies = 0;
        int sum = 0;
        while (die.find()) {
            dies++;
            sum += Integer.parseInt(die.group(1));
        }
        assertEquals(3, dies);
        assertTrue(shown, shown.endsWith("** Total ** = " + sum));

        Screens.press(dice, "Exit");
        assertTrue(dice.isFinishing());
    }

    @Test
    public void eachDieStaysWithinItsFaces() {
        int[] faces = {4, 6, 8, 10, 12, 20, 100};
        for (int f : faces) {
            boolean top = false;
            // A die with f faces is rolled 40·f times, and the highest face must come up at least
            // once. If the rolls were uniform, the chance of never seeing it would be about e^-40.
            for (int i = 0; i < 40 * f; i++) {
                Screens.press(dice, "d" + f);
                int roll = lastRoll();
                assertTrue("d" + f + " gave " + roll, roll >= 1 && roll <= f);
                top |= roll == f;
            }
            assertTrue("d" + f + " never gave " + f, top);
        }
    }

    @Test
    public void rollAsksForNumbers() {
        Screens.type(dice, R.id.EditTextNumeroDados, "2");
        Screens.type(dice, R.id.EditTextNumeroCaras, "6");
        Screens.press(dice, "Roll");
        String before = Screens.text(dice, R.id.diceTextMultiDice);

        // Text that is not a number clears that field and sets its hint, and the multi-die result
        // keeps the earlier roll.
        Screens.type(dice, R.id.EditTextNumeroCaras, "six");
        Screens.press(dice, "Roll");
        assertEquals("", Screens.text(dice, R.id.EditTextNumeroCaras));
        assertEquals("Put a number", Screens.hint(dice, R.id.EditTextNumeroCaras));

        Screens.type(dice, R.id.EditTextNumeroCaras, "6");
        Screens.type(dice, R.id.EditTextNumeroDados, "");
        Screens.press(dice, "Roll");
        assertEquals("Put a number", Screens.hint(dice, R.id.EditTextNumeroDados));
        assertEquals(before, Screens.text(dice, R.id.diceTextMultiDice));

        // Fewer than one face rolls nothing.
        Screens.type(dice, R.id.EditTextNumeroDados, "2");
        // "0.5" is accepted as input, yet the result still equals the earlier roll, so nothing new
        // was rolled.
        Screens.type(dice, R.id.EditTextNumeroCaras, "0.5");
        Screens.press(dice, "Roll");
        assertEquals(before, Screens.text(dice, R.id.diceTextMultiDice));
    }
}
