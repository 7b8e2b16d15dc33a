/*
 * Drives the sheet list screen as a user would under Robolectric: sheets are made through the New
 * menu and the sheet form, bags are filled through the form's Bag button, and each test checks
 * both what the list adapter shows and what the SQLite tables hold. Every test begins in newStart,
 * which clears the in-memory sheet and bag lists and the list's static loaded flag and builds a
 * fresh list, so calling newStart again inside a test stands for a new run of the app while the
 * rows already written to the database stay.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SheetTest {
    private ActivityController<SheetListActivity> screen;
    private SheetListActivity list;

    /**
     * Also called mid-test as a restart; it touches memory only, so the Load checks that follow
     * find the earlier rows still stored.
     */
    @Before
    public void newStart() throws ReflectiveOperationException {
        // The flag is static and outlives the activity; resetting it is what makes the fresh list
        // greet the user with the Push load toast checked after a restart.
        Screens.forgetLoad(SheetListActivity.class);
        SheetSingleton.getSingleton().getSheets().clear();
        BagSingleton.getSingleton().getBags().clear();
        // setup runs create, start and resume, so the list's menu can be clicked right away.
        screen = Robolectric.buildActivity(SheetListActivity.class).setup();
        list = screen.get();
    }

    /**
     * Besides name and class, strength and the will modifier are filled so that a reload can be
     * shown to bring back fields the list never displays.
     */
    private void newSheet(String name, String classLevel) {
        shadowOf(list).clickMenuItem(R.id.itemNew);
        // Screens.open pauses the list before starting the form, so the later Screens.back resume
        // matches the lifecycle of a real return.
        SheetActivity form = Screens.open(screen, SheetActivity.class);
        Screens.type(form, R.id.editTextName, name);
        Screens.type(form, R.id.EditTextClassLvl, classLevel);
        Screens.type(form, R.id.EditTextStr, "16");
        Screens.type(form, R.id.editTextWillMisc, "+1");
        Screens.press(form, "Save");
        Screens.back(screen, form);
    }

    /** Each row as the list shows it: name, then class and level. */
    private List<String> rows() {
        // Row views are made fresh from the adapter rather than read from the ListView's children,
        // so every entry of the adapter is reported.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getListAdapter().getCount(); i++) {
            View row = list.getListAdapter().getView(i, null, list.getListView());
            // text3 carries the name and text2 the class and level, giving entries such as
            // "Aragorn, Ranger 5".
            shown.add(((TextView) row.findViewById(R.id.text3)).getText() + ", "
                    + ((TextView) row.findViewById(R.id.text2)).getText());
        }
        return shown;
    }

    /** Sheet names and first bag items as stored in SQLite. */
    private List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Reads the tables straight through the adapters, so the result reflects storage and not
        // the singletons.
        AdaptadorBD sheets = new AdaptadorBD(RuntimeEnvironment.getApplication());
        sheets.abrir();
        Cursor c = sheets.obtenerTodosLosSheets();
        while (c.moveToNext()) {
            rows.add(c.getString(1));
        }
        c.close();
        sheets.cerrar();
        // One bag row is expected per sheet; column 1 is its first item, so a bag with an empty
        // first slot shows as "bag ".
        AdaptadorBDbag bags = new AdaptadorBDbag(RuntimeEnvironment.getApplication());
        bags.abrir();
        c = bags.obtenerTodosLosBags();
        while (c.moveToNext()) {
            rows.add("bag " + c.getString(1));
        }
        c.close();
        bags.cerrar();
        return rows;
    }

    private BagActivity openBag(int row) {
        // The row index serves as both position and id of the click.
        list.getListView().performItemClick(list.getListView().getChildAt(row), row, row);
        SheetActivity form = Screens.open(screen, SheetActivity.class);
        // The bag is reached only through the sheet form; follow starts BagActivity from the
        // form's intent and the form gets no back step of its own.
        Screens.press(form, "Bag");
        return Screens.follow(form, BagActivity.class);
    }

    @Test
    public void sheetsAndBagsAreKeptAndLoaded() throws ReflectiveOperationException {
        newSheet("Aragorn", "Ranger 5");
        newSheet("Gimli", "Fighter 4");
        assertEquals(List.of("Aragorn, Ranger 5", "Gimli, Fighter 4"), rows());

        BagActivity bag = openBag(0);
        Screens.type(bag, R.id.EditTextS1, "Rope");
        Screens.type(bag, R.id.EditTextW1, "10");
        Screens.type(bag, R.id.EditTextS2, "Torch");
        Screens.type(bag, R.id.EditTextW2, "1.5");
        Screens.type(bag, R.id.EditTextW21, "2");
        // Weights 10, 1.5 and the W21 field's 2 sum to 13.5, shown with two decimals as "13.50".
        Screens.press(bag, "Total weight");
        assertEquals("13.50", Screens.text(bag, R.id.EditTextW22));
        Screens.press(bag, "Save");
        Screens.back(screen, bag);
        // Only Aragorn's bag got items, so Gimli's stored bag shows an empty first slot.
        assertEquals(List.of("Aragorn", "Gimli", "bag Rope", "bag "), stored());

        // A new start of the app: nothing in memory, Load brings both lists back in order.
        newStart();
        assertEquals("Push load on the menu", ShadowToast.getTextOfLatestToast());
        shadowOf(list).clickMenuItem(R.id.itemLoadSheet);
        assertEquals(List.of("Aragorn, Ranger 5", "Gimli, Fighter 4"), rows());
        // A second Load adds nothing.
        shadowOf(list).clickMenuItem(R.id.itemLoadSheet);
        assertEquals(List.of("Aragorn, Ranger 5", "Gimli, Fighter 4"), rows());
        Sheet first = SheetSingleton.getSingleton().getSheets().get(0);
        assertEquals("16", first.getStr());
        assertEquals("+1", first.getWillMisc());

        // The reloaded bag still shows the second item and the saved total.
        bag = openBag(0);
        assertEquals("Torch", Screens.text(bag, R.id.EditTextS2));
        assertEquals("13.50", Screens.text(bag, R.id.EditTextW22));
    }

    @Test
    public void aSheetMadeBeforeLoadKeepsTheStoredOnes() throws ReflectiveOperationException {
        newSheet("Aragorn", "Ranger 5");
        newStart();
        newSheet("Gimli", "Fighter 4");
        // No Load was pressed after the restart, yet the stored sheet is listed behind the new
        // one, and storage holds the new sheet first as well.
        assertEquals(List.of("Gimli, Fighter 4", "Aragorn, Ranger 5"), rows());
        assertEquals(List.of("Gimli", "Aragorn", "bag ", "bag "), stored());
    }

    @Test
    public void aSheetNeedsAName() {
        shadowOf(list).clickMenuItem(R.id.itemNew);
        SheetActivity form = Screens.open(screen, SheetActivity.class);
        Screens.type(form, R.id.EditTextClassLvl, "Rogue 2");
        Screens.press(form, "Save");
        assertEquals("Insert a name", ShadowToast.getTextOfLatestToast());
        // Clearing the toast proves the Bag press raises its own warning rather than leaving the
        // Save one in place.
        ShadowToast.reset();
        Screens.press(form, "Bag");
        assertEquals("Insert a name", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals(0, SheetSingleton.getSingleton().getSheets().size());
        assertEquals(0, BagSingleton.getSingleton().getBags().size());
    }

    @Test
    public void theTotalCountsTextThatIsNoNumberAsZero() {
        newSheet("Aragorn", "Ranger 5");
        BagActivity bag = openBag(0);
        Screens.type(bag, R.id.EditTextW1, "2.5");
        Screens.type(bag, R.id.EditTextW2, "heavy");
        Screens.type(bag, R.id.EditTextW3, "1.25");
        // The 99 already in the total field is replaced, not added: 2.5 + 0 for "heavy" + 1.25
        // gives 3.75.
        Screens.type(bag, R.id.EditTextW22, "99");
        Screens.press(bag, "Total weight");
        assertEquals("3.75", Screens.text(bag, R.id.EditTextW22));
    }

    @Test
    public void deleteAndEraseRemoveSheetAndBagTogether() {
        newSheet("Aragorn", "Ranger 5");
        newSheet("Gimli", "Fighter 4");
        newSheet("Legolas", "Ranger 6");
        // Row 1 is Gimli, so the Axe goes into his bag, which must survive Aragorn's deletion.
        BagActivity bag = openBag(1);
        Screens.type(bag, R.id.EditTextS1, "Axe");
        Screens.press(bag, "Save");
        Screens.back(screen, bag);

        Screens.contextMenu(list, 0, "Delete");
        assertEquals(List.of("Gimli, Fighter 4", "Legolas, Ranger 6"), rows());
        assertEquals(List.of("Gimli", "Legolas", "bag Axe", "bag "), stored());

        list.getListView().performItemClick(list.getListView().getChildAt(0), 0, 0);
        SheetActivity form = Screens.open(screen, SheetActivity.class);
        // Erase on the form removes Gimli together with his bag row, leaving Legolas alone in both
        // places.
        Screens.press(form, "Erase");
        Screens.back(screen, form);
        assertEquals(List.of("Legolas, Ranger 6"), rows());
        assertEquals(List.of("Legolas", "bag "), stored());
    }

    @Test
    public void theBagsSheetButtonSavesAndReopensTheSheet() {
        newSheet("Aragorn", "Ranger 5");
        BagActivity bag = openBag(0);
        Screens.type(bag, R.id.EditTextS1, "Rope");
        // The typed item reaches the in-memory bag before the sheet screen is opened.
        Screens.press(bag, "Sheet");
        assertEquals("Rope", BagSingleton.getSingleton().getBags().get(0).getS1());
        SheetActivity sheet = Screens.follow(bag, SheetActivity.class);
        assertEquals("Aragorn", Screens.text(sheet, R.id.editTextName));
        assertEquals("Ranger 5", Screens.text(sheet, R.id.EditTextClassLvl));
    }

    @Test
    public void menuOpensDiceAndMain() {
        shadowOf(list).clickMenuItem(R.id.itemDice);
        // Only the intents are checked; neither screen is started.
        Screens.opened(list, Dice.class);
        shadowOf(list).clickMenuItem(R.id.itemMain);
        Screens.opened(list, ChoiceActivity.class);
    }
}
