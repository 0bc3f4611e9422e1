/*
 * Checks PanellLlistesOrigenDesti, built from an origin list, a destination list, a comparator and
 * a flag for whether moved items leave the list they come from. The tests drive its transfer
 * buttons and the four priority buttons on each side, then read both lists back.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Comparadors.ComparadorToString;
import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.Test;

public class PanellLlistesOrigenDestiTest {

    private static ArrayList llista(Object... o) {
        return new ArrayList(Arrays.asList(o));
    }

    @Test
    public void traspassaEliminantDeLaLlistaDOrigen() {
        PanellLlistesOrigenDesti p = new PanellLlistesOrigenDesti(llista("Roure", "Alzina", "Faig"), null, llista("Pi"), null, true);
        p.getLlistaOrigen().setSelectedIndices(new int[] {0, 2});
        // Selected items are appended to the end of the other list and removed from their own, in
        // both directions. Moving all does the same for every item.
        p.getBtnUnOriDest().doClick();
        assertEquals(llista("Alzina"), p.getElementsALlistaOrigen());
        assertEquals(llista("Pi", "Roure", "Faig"), p.getElementsALlistaDesti());
        p.getLlistaDesti().setSelectedIndex(0);
        p.getBtnUnDestOri().doClick();
        assertEquals(llista("Alzina", "Pi"), p.getElementsALlistaOrigen());
        assertEquals(llista("Roure", "Faig"), p.getElementsALlistaDesti());
        p.getBtnTotsOriDest().doClick();
        assertEquals(llista(), p.getElementsALlistaOrigen());
        assertEquals(llista("Roure", "Faig", "Alzina", "Pi"), p.getElementsALlistaDesti());
        p.getBtnTotsDestOri().doClick();
        assertEquals(llista("Roure", "Faig", "Alzina", "Pi"), p.getElementsALlistaOrigen());
        assertEquals(llista(), p.getElementsALlistaDesti());
    }

    @Test
    public void senseEliminarCopiaSenseDuplicar() {
        PanellLlistesOrigenDesti p = new PanellLlistesOrigenDesti(llista("Roure", "Alzina"), null, llista("Alzina"), null, false);
        p.getLlistaOrigen().setSelectedIndex(0);
        // With the flag false, items are copied: Roure joins the destination, and moving all in
        // either direction adds nothing that is already present.
        p.getBtnUnOriDest().doClick();
        assertEquals(llista("Roure", "Alzina"), p.getElementsALlistaOrigen());
        assertEquals(llista("Alzina", "Roure"), p.getElementsALlistaDesti());
        p.getBtnTotsOriDest().doClick();
        p.getBtnTotsDestOri().doClick();
        assertEquals(llista("Roure", "Alzina"), p.getElementsALlistaOrigen());
        assertEquals(llista("Alzina", "Roure"), p.getElementsALlistaDesti());
    }

    @Test
    public void elsBotonsDePrioritatMouenLElementSeleccionat() {
        PanellLlistesOrigenDesti p = new PanellLlistesOrigenDesti(llista("A", "B", "C", "D"), null, llista("1", "2", "3"), null, true);
        p.getLlistaOrigen().setSelectedIndex(2);
        // Dalt sends C to the top, and the selection stays on C. Abaix, Fons and Amunt then move
        // it to index 1, to the end and back to index 2.
        p.getBtnDaltOrig().doClick();
        assertEquals(llista("C", "A", "B", "D"), p.getElementsALlistaOrigen());
        p.getBtnAbaixOri().doClick();
        assertEquals(llista("A", "C", "B", "D"), p.getElementsALlistaOrigen());
        p.getBtnFonsOri().doClick();
        assertEquals(llista("A", "B", "D", "C"), p.getElementsALlistaOrigen());
        p.getBtnAmuntOri().doClick();
        assertEquals(llista("A", "B", "C", "D"), p.getElementsALlistaOrigen());
        assertEquals(2, p.getLlistaOrigen().getSelectedIndex());

        p.getLlistaDesti().setSelectedIndex(0);
        // On the destination, 1 goes to the end, giving 2, 3, 1, then up one place, giving 2, 1,
        // 3.
        p.getBtnFonsDest().doClick();
        p.getBtnAmuntDest().doClick();
        assertEquals(llista("2", "1", "3"), p.getElementsALlistaDesti());
        p.getBtnAbaixDest().doClick();
        p.getBtnDaltDest().doClick();
        assertEquals(llista("1", "2", "3"), p.getElementsALlistaDesti());
    }

    @Test
    public void unComparadorMantéLaLlistaOrdenada() throws Exception {
        PanellLlistesOrigenDesti p = new PanellLlistesOrigenDesti(llista("roure", "Faig", "alzina"), null,
            llista("Pi", "boix"), new ComparadorToString(), true);
        // The comparator sorts the destination at once. The expected orders put boix before Pi and
        // Faig after boix, so case is ignored.
        assertEquals(llista("boix", "Pi"), p.getElementsALlistaDesti());
        // With a comparator, the destination priority buttons are hidden while the origin's stay
        // visible.
        assertFalse(((JPanel) Eines.camp(p, "pnlPrioriDest")).isVisible());
        assertTrue(((JPanel) Eines.camp(p, "pnlPrioriOri")).isVisible());
        // Indices 0 and 2 pick roure and alzina, so the origin keeps its given order. Each moved
        // item is inserted at its sorted place in the destination.
        p.getLlistaOrigen().setSelectedIndices(new int[] {0, 2});
        p.getBtnUnOriDest().doClick();
        assertEquals(llista("alzina", "boix", "Pi", "roure"), p.getElementsALlistaDesti());
        p.getBtnTotsOriDest().doClick();
        assertEquals(llista("alzina", "boix", "Faig", "Pi", "roure"), p.getElementsALlistaDesti());
    }
}
