/*
 * Drives a Gui wrapped around a Translator without real input events. build finds its two text
 * areas and the labels inside its panels. The tests call menu listeners directly with synthetic
 * events and check the areas, the labels and the checkbox states.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs on an X display: under Xvfb, as the README's test command does.
public class GuiTest {
    private Gui gui;
    private TextArea upper;
    private TextArea lower;
    private final List<Label> labels = new ArrayList<>();

    @Before
    public void build() {
        gui = new Gui(new Translator());
        List<TextArea> areas = new ArrayList<>();
        // Each top-level component is taken to be a TextArea or a Panel of Labels; upper and lower
        // are the first and second areas in component order.
        for (Component c : gui.getComponents()) {
            if (c instanceof TextArea)
                areas.add((TextArea) c);
            else
                for (Component l : ((Panel) c).getComponents())
                    labels.add((Label) l);
        }
        upper = areas.get(0);
        lower = areas.get(1);
    }

    @After
    public void dispose() {
        gui.dispose();
    }

    /**
     * Only the direct items of each menu bar menu are searched, and the first exact label match
     * wins.
     */
    private MenuItem item(String label) {
        MenuBar bar = gui.getMenuBar();
        for (int m = 0; m < bar.getMenuCount(); m++) {
            Menu menu = bar.getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++)
                if (menu.getItem(i).getLabel().equals(label))
                    return menu.getItem(i);
        }
        throw new AssertionError("no item " + label);
    }

    private void click(String label) {
        MenuItem item = item(label);
        // Only the first action listener runs, synchronously and outside the event queue, so its
        // effect is visible as soon as this returns.
        item.getActionListeners()[0].actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, label));
    }

    private void check(String label) {
        CheckboxMenuItem item = (CheckboxMenuItem) item(label);
        // Calling the listener does not change the item's own state, so the state asserts below
        // check that Gui updates both checkboxes itself.
        item.getItemListeners()[0].itemStateChanged(new ItemEvent(item, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.SELECTED));
    }

    @Test
    public void translatesInBothDirections() {
        assertEquals("Uložit do souboru...", item("Uložit do souboru...").getLabel());
        upper.setText("SOS ahoj");
        click("Spusť");
        assertEquals(".../---/...//.-/..../---/.---", lower.getText());

        check("Do Textu");
        assertTrue(((CheckboxMenuItem) item("Do Textu")).getState());
        assertFalse(((CheckboxMenuItem) item("Do Morseova kódu")).getState());
        assertEquals("Z: Morseova kódu", labels.get(0).getText());
        assertEquals("Do: Textu", labels.get(1).getText());
        // Feeding the produced code back in checks the round trip; the text returns lowercase
        // because Morse carries no case.
        upper.setText(lower.getText());
        click("Spusť");
        assertEquals("sos ahoj", lower.getText());

        check("Do Morseova kódu");
        assertFalse(((CheckboxMenuItem) item("Do Textu")).getState());
        assertEquals("Z: Textu", labels.get(0).getText());
        upper.setText("e");
        click("Spusť");
        assertEquals(".", lower.getText());
    }

    @Test
    public void clearsEachArea() {
        upper.setText("a");
        lower.setText("b");
        click("Horní textové pole");
        assertEquals("", upper.getText());
        assertEquals("b", lower.getText());
        upper.setText("a");
        click("Dolní textové pole");
        assertEquals("a", upper.getText());
        assertEquals("", lower.getText());
        lower.setText("b");
        click("Obě textová pole");
        // Concatenating both areas checks in one assert that both were cleared.
        assertEquals("", upper.getText() + lower.getText());
    }
}
