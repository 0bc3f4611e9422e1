/*
 * Checks that JComboBoxElementBuit keeps a title item at index 0 that reads as a null selection,
 * so the given items start at index 1 and index 2 is Roure. addAll replaces the items, leaving the
 * title plus Faig, two items in all.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class JComboBoxElementBuitTest {

    @Test
    public void lElementBuitDonaNullIAddAllMantéElTitol() {
        JComboBoxElementBuit combo = new JComboBoxElementBuit(new Object[] {"Alzina", "Roure"}, "-- Espècie --");
        assertNull(combo.getSelectedItem());
        assertNull(combo.getSelectedObjects());
        combo.setSelectedIndex(2);
        assertEquals("Roure", combo.getSelectedItem());
        assertArrayEquals(new Object[] {"Roure"}, combo.getSelectedObjects());

        combo.addAll(new ArrayList(Arrays.asList("Faig")));
        assertEquals(2, combo.getItemCount());
        assertEquals("-- Espècie --", combo.getItemAt(0));
        assertEquals("Faig", combo.getItemAt(1));
        combo.setSelectedIndex(0);
        assertNull(combo.getSelectedItem());
    }
}
