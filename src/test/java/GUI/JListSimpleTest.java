/*
 * Checks two list helpers. JListSimple adds items, selects all, reports whether every row is
 * selected and clears, while JListEnJText shows its items as text.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class JListSimpleTest {

    @Test
    public void addAllSelectAllIsAllSelectedIClear() {
        JListSimple llista = new JListSimple();
        llista.addAll(new ArrayList(Arrays.asList("Alzina", "Roure", "Faig")));
        assertEquals(3, llista.getModel().getSize());
        llista.setSelectedIndex(1);
        // Only one row of three is selected, so isAllSelected is false until selectAll is called.
        assertFalse(llista.isAllSelected());
        llista.selectAll();
        assertTrue(llista.isAllSelected());
        llista.clear();
        assertEquals(0, llista.getModel().getSize());
    }

    @Test
    public void jListEnJTextMostraElsElementsSeparatsPerComes() {
        JListEnJText text = new JListEnJText();
        // Items are joined with a comma and a space using each one's text, so the Integer 3 shows
        // as 3. Each add replaces the earlier text, so an empty list gives an empty string.
        text.add(new ArrayList(Arrays.asList("Alzina", "Roure", 3)));
        assertEquals("Alzina, Roure, 3", text.getText());
        text.add(new ArrayList());
        assertEquals("", text.getText());
        text.add(new ArrayList(Arrays.asList("Faig")));
        text.removeAll();
        assertEquals("", text.getText());
    }
}
