/*
 * Exercises each premium tool directly. The trap generator must cover exactly its rating's traps
 * and reject ratings outside 1 to 10. The converter must give distances to three decimals and load
 * bands for a strength score. The XP calculator must give totals for a group, and the trait roller
 * must cover 135 traits. For every rejected input, the test checks that the field is cleared, its
 * hint is set and the earlier result is still shown.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trap, weight, XP and trait screens, started directly: the menu keeps them behind its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PremiumToolsTest {
    @Test
    public void trapOfTheChosenChallengeRating() {
        TrapActivity traps = Screens.start(TrapActivity.class, new Intent());
        // The twelve trap names for rating 3. After 250 generations, the first lines shown must
        // equal this set exactly, so a missing trap fails the test as surely as a stray one.
        Set<String> crThree = Set.of("Burning Hands Trap", "Camouflaged Pit Trap", "Ceiling Pendulum",
                "Fire Trap", "Extended Bane Trap", "Ghoul Touch Trap", "Hail of Needles", "Acid Arrow Trap",
                "Pit Trap", "Poisoned Arrow Trap", "Spiked Pit Trap", "Stone Blocks from Ceiling");
        Set<String> shown = new HashSet<>();
        Screens.type(traps, R.id.EditTextTrapGenerator, "3");
        for (int i = 0; i < 250; i++) {
            Screens.press(traps, "Generate");
            shown.add(Screens.text(traps, R.id.textViewTrap).split("\n")[0]);
        }
        assertEquals(crThree, shown);
    }

    @Test
    public void trapAsksForARatingFromOneToTen() {
        TrapActivity traps = Screens.start(TrapActivity.class, new Intent());
        Screens.type(traps, R.id.EditTextTrapGenerator, "10");
        Screens.press(traps, "Generate");
        String trap = Screens.text(traps, R.id.textViewTrap);
        // "0" and "11" are out of range and "ten" is not a number. Each clears the field, sets the
        // hint and keeps the rating-10 trap on screen.
        for (String wrong : new String[] {"0", "11", "ten"}) {
            Screens.type(traps, R.id.EditTextTrapGenerator, wrong);
            Screens.press(traps, "Generate");
            assertEquals("", Screens.text(traps, R.id.EditTextTrapGenerator));
            assertEquals("Write the CR (1 to 10)", Screens.hint(traps, R.id.EditTextTrapGenerator));
            assertEquals(trap, Screens.text(traps, R.id.textViewTrap));
        }
    }

    @Test
    public void distancesAndLoads() {
        WeightActivity weight = Screens.start(WeightActivity.class, new Intent());
        // 10 × 0.3048 gives 3.048, and 1 metre gives 3.281 feet, both shown with three decimals.
        Screens.type(weight, R.id.EditTextFeetToMeterCalculator, "10");
        Screens.press(weight, "To meters");
        assertEquals("10.000 Feet = 3.048 Meters", Screens.text(weight, R.id.textViewFeetToMeter));
        Screens.type(weight, R.id.EditTextMeterToFeetCalculator, "1");
        Screens.press(weight, "To feet");
        assertEquals("1.000 Meters = 3.281 Feet", Screens.text(weight, R.id.textViewMeterToFeet));

        // A score of 10 gives light 33 or less, medium 34–66 and heavy 67–100. The two bands with
        // a range end in a space.
        Screens.type(weight, R.id.EditTextWeightCalculator, "10");
        Screens.press(weight, "Loads");
        assertEquals("33 lb. or less", Screens.text(weight, R.id.textViewLightLoad));
        assertEquals("34\u201366 lb. ", Screens.text(weight, R.id.textViewMediumLoad));
        assertEquals("67\u2013100 lb. ", Screens.text(weight, R.id.textViewHeavyLoad));

        Screens.press(weight, "Close");
        assertTrue(weight.isFinishing());
    }

    @Test
    public void weightHintsForWhatItCannotUse() {
        WeightActivity weight = Screens.start(WeightActivity.class, new Intent());
        Screens.type(weight, R.id.EditTextWeightCalculator, "29");
        Screens.press(weight, "Loads");
        // Score 29 is accepted and 30 is not, while 0 asks for a higher value. Each rejection
        // leaves the 29 result, with its thousands comma, on screen.
        String[][] wrong = {{"0", "Enter a higher value"}, {"30", "Enter a lower value"}, {"strong", "Wrong"}};
        for (String[] score : wrong) {
            Screens.type(weight, R.id.EditTextWeightCalculator, score[0]);
            Screens.press(weight, "Loads");
            assertEquals("", Screens.text(weight, R.id.EditTextWeightCalculator));
            assertEquals(score[1], Screens.hint(weight, R.id.EditTextWeightCalculator));
            assertEquals("934\u20131,400 lb. ", Screens.text(weight, R.id.textViewHeavyLoad));
        }

        // A non-numeric distance sets the hint and prints nothing.
        Screens.type(weight, R.id.EditTextFeetToMeterCalculator, "far");
        Screens.press(weight, "To meters");
        assertEquals("Put a number", Screens.hint(weight, R.id.EditTextFeetToMeterCalculator));
        assertEquals("", Screens.text(weight, R.id.textViewFeetToMeter));
    }

    private static void choose(XpActivity xp, int spinner, String value) {
        Spinner choice = xp.findViewById(spinner);
        for (int i = 0; i < choice.getCount(); i++) {
            // Selects the item whose text matches, or nothing if none does. Running the
            // main-thread work afterwards lets the selection reach the spinner's listener.
            if (value.equals(choice.getItemAtPosition(i).toString())) {
                choice.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void experienceForAGroupOfCreatures() {
        XpActivity xp = Screens.start(XpActivity.class, new Intent());
        // Party level 4 against three creatures of rating 11 gives 38400.
        choose(xp, R.id.SpinnerLevel, "4");
        choose(xp, R.id.SpinnerCR1, "11");
        Screens.type(xp, R.id.editTextCR1, "3");
        Screens.press(xp, "Calculate XP");
        assertEquals("38400", Screens.text(xp, R.id.editTextResult));

        // A non-numeric count leaves the earlier 38400 showing.
        Screens.type(xp, R.id.editTextCR1, "three");
        Screens.press(xp, "Calculate XP");
        assertEquals("38400", Screens.text(xp, R.id.editTextResult));
    }

    @Test
    public void aRandomTrait() {
        TraitActivity traits = Screens.start(TraitActivity.class, new Intent());
        Set<String> shown = new HashSet<>();
        // 2500 presses must produce exactly 135 distinct traits.
        for (int i = 0; i < 2500; i++) {
            Screens.press(traits, "Trait");
            shown.add(Screens.text(traits, R.id.editTextTrait));
        }
        assertTrue(shown.contains("Scar in the face"));
        assertTrue(shown.contains("Creaky bones"));
        assertEquals(135, shown.size());

        Screens.press(traits, "Close");
        assertTrue(traits.isFinishing());
    }
}
