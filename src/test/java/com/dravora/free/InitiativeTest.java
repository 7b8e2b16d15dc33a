/*
 * Exercises the initiative list across three holders of its state: the shown rows, the in-memory
 * list in InitiativeSingleton, and the AdaptadorBDini database. The stored rows outlive newStart,
 * which clears memory and builds the list screen again to act as a fresh app start. Combatants are
 * added through the data form and then listed, ordered, loaded, edited or removed. After each
 * change the shown rows, and sometimes the database, are compared.
 */
package com.dravora.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
public class InitiativeTest {
    private ActivityController<InitiativeListActivity> screen;
    private InitiativeListActivity list;

    @Before
    public void newStart() throws ReflectiveOperationException {
        // The singleton list is cleared next, so the rebuilt screen starts with nothing in memory
        // even though the database still holds rows.
        Screens.forgetLoad(InitiativeListActivity.class);
        InitiativeSingleton.getSingleton().getInitiatives().clear();
        screen = Robolectric.buildActivity(InitiativeListActivity.class).setup();
        list = screen.get();
    }

    private void add(String name, String initiative) {
        // Opens the form from the New menu item, fills name, initiative and an AC of 14, saves,
        // and returns to the list.
        shadowOf(list).clickMenuItem(R.id.itemNew);
        InitiativeDataActivity form = Screens.open(screen, InitiativeDataActivity.class);
        Screens.type(form, R.id.editTextName, name);
        Screens.type(form, R.id.editTextInitiative, initiative);
        Screens.type(form, R.id.editTextAC, "14");
        Screens.press(form, "Save");
        Screens.back(screen, form);
    }

    /** The names the list shows, top to bottom. */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getListAdapter().getCount(); i++) {
            // Rows are read from their text3 view and trimmed.
            TextView name = list.getListAdapter().getView(i, null, list.getListView()).findViewById(R.id.text3);
            names.add(name.getText().toString().trim());
        }
        return names;
    }

    private List<String> stored() {
        // Reads column 1 of every stored row, closing the cursor before the database.
        AdaptadorBDini db = new AdaptadorBDini(RuntimeEnvironment.getApplication());
        db.abrir();
        List<String> names = new ArrayList<>();
        Cursor c = db.obtenerTodosLosInis();
        while (c.moveToNext()) {
            names.add(c.getString(1));
        }
        c.close();
        db.cerrar();
        return names;
    }

    @Test
    public void addOrderAndLoadCombatants() throws ReflectiveOperationException {
        add("Orc", "12");
        add("Elf", "18");
        add("Goblin", "5");
        // Without ordering, the rows keep the order in which they were added.
        assertEquals(List.of("Orc", "Elf", "Goblin"), rows());

        shadowOf(list).clickMenuItem(R.id.itemOrder);
        // Order sorts by initiative from high to low: 18, 12, then 5.
        assertEquals(List.of("Elf", "Orc", "Goblin"), rows());
        TextView initiative = list.getListAdapter().getView(0, null, list.getListView()).findViewById(R.id.text2);
        assertEquals("Initiative: 18", initiative.getText().toString());

        // A new start of the app: nothing in memory, the stored rows come back with Load.
        newStart();
        // The fresh list shows this toast when it opens with nothing in memory.
        assertEquals("Push load on the menu", ShadowToast.getTextOfLatestToast());
        shadowOf(list).clickMenuItem(R.id.itemLoadSheet);
        assertEquals(List.of("Orc", "Elf", "Goblin"), rows());
        // A second Load adds nothing.
        shadowOf(list).clickMenuItem(R.id.itemLoadSheet);
        assertEquals(List.of("Orc", "Elf", "Goblin"), rows());
    }

    @Test
    public void aCombatantAddedBeforeLoadKeepsTheStoredOnes() throws ReflectiveOperationException {
        add("Orc", "12");
        newStart();
        // A combatant added before Load still ends up with the stored one: Elf and Orc both show
        // and both stay stored, with Elf first in each.
        add("Elf", "18");
        assertEquals(List.of("Elf", "Orc"), rows());
        assertEquals(List.of("Elf", "Orc"), stored());
    }

    @Test
    public void aVersionOneDatabaseIsUpgraded() {
        // Creates the database at version 1 with a single-column table before the first add. The
        // add must still store and read back the name afterwards.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("MiBDini", 0, null);
        old.execSQL("create table dmini (_id integer primary key autoincrement, ini1 VARCHAR)");
        old.setVersion(1);
        old.close();
        add("Orc", "12");
        assertEquals(List.of("Orc"), stored());
    }

    @Test
    public void theFormNeedsNameAndInitiative() {
        shadowOf(list).clickMenuItem(R.id.itemNew);
        InitiativeDataActivity form = Screens.open(screen, InitiativeDataActivity.class);
        // Saving with only a name shows the toast. Saving with only an initiative keeps the form
        // open and adds nothing to memory.
        Screens.type(form, R.id.editTextName, "Orc");
        Screens.press(form, "Save");
        assertEquals("Introduce at least name and initiative", ShadowToast.getTextOfLatestToast());
        Screens.type(form, R.id.editTextName, "");
        Screens.type(form, R.id.editTextInitiative, "12");
        Screens.press(form, "Save");
        assertTrue(!form.isFinishing());
        assertEquals(0, InitiativeSingleton.getSingleton().getInitiatives().size());

        // Cancel returns to a list that is still empty.
        Screens.press(form, "Cancel");
        Screens.back(screen, form);
        assertEquals(List.of(), rows());
    }

    @Test
    public void editingChangesThatEntry() {
        add("Orc", "12");
        add("Elf", "18");

        // Tapping row 1 opens the form filled with that entry's values, and the edited name
        // replaces it at the same position.
        list.getListView().performItemClick(list.getListView().getChildAt(1), 1, 1);
        InitiativeDataActivity form = Screens.open(screen, InitiativeDataActivity.class);
        assertEquals("Elf", Screens.text(form, R.id.editTextName));
        assertEquals("14", Screens.text(form, R.id.editTextAC));
        Screens.type(form, R.id.editTextName, "High elf");
        Screens.press(form, "Save");
        Screens.back(screen, form);
        assertEquals(List.of("Orc", "High elf"), rows());

        // The context menu's Edit opens the form for row 0. The new initiative reaches the
        // in-memory entry, and the stored names keep their order.
        Screens.contextMenu(list, 0, "Edit");
        form = Screens.open(screen, InitiativeDataActivity.class);
        assertEquals("12", Screens.text(form, R.id.editTextInitiative));
        Screens.type(form, R.id.editTextInitiative, "20");
        Screens.press(form, "Save");
        Screens.back(screen, form);
        assertEquals("20", InitiativeSingleton.getSingleton().getInitiatives().get(0).getIni());
        assertEquals(List.of("Orc", "High elf"), stored());
    }

    @Test
    public void deleteAndEraseRemoveTheEntry() {
        add("Orc", "12");
        add("Elf", "18");
        add("Goblin", "5");

        // Delete from the context menu and Erase from the form each remove the entry from both the
        // shown list and the database.
        Screens.contextMenu(list, 1, "Delete");
        assertEquals(List.of("Orc", "Goblin"), rows());
        assertEquals(List.of("Orc", "Goblin"), stored());

        list.getListView().performItemClick(list.getListView().getChildAt(0), 0, 0);
        InitiativeDataActivity form = Screens.open(screen, InitiativeDataActivity.class);
        Screens.press(form, "Erase");
        Screens.back(screen, form);
        assertEquals(List.of("Goblin"), rows());
        assertEquals(List.of("Goblin"), stored());
    }

    @Test
    public void menuOpensDiceAndMain() {
        // Each menu item is checked right after its click.
        shadowOf(list).clickMenuItem(R.id.itemDice);
        Screens.opened(list, Dice.class);
        shadowOf(list).clickMenuItem(R.id.itemMain);
        Screens.opened(list, ChoiceActivity.class);
    }
}
