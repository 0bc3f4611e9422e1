/*
 * Tests the blank checks for combo boxes and text fields. A whitespace-only combo item and the
 * placeholder of JComboBoxElementBuit count as blank, while a text field holding one space does
 * not.
 */
package GUI;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class ValidacionsComunsControlsTest {

    @Test
    public void desplegablesICaixesDeTextEnBlanc() {
        // Item "  " at index 0 is selected by default and counts as blank. The overload taking a
        // renderer judges "Alzina" as not blank.
        JComboBox combo = new JComboBox(new Object[] {"  ", "Alzina"});
        assertTrue(ValidacionsComunsControls.desplegableEstaEnBlanc(combo));
        combo.setSelectedIndex(1);
        assertFalse(ValidacionsComunsControls.desplegableEstaEnBlanc(combo, new DefaultListCellRenderer()));
        assertTrue(ValidacionsComunsControls.desplegableEstaEnBlanc(new JComboBoxElementBuit(new Object[] {"Alzina"}, "Tria")));
        assertTrue(ValidacionsComunsControls.caixaDeTextEstaEnBlanc(new JTextField()));
        // Unlike the combo check, a single space counts as content here, so only the empty field
        // is blank.
        assertFalse(ValidacionsComunsControls.caixaDeTextEstaEnBlanc(new JTextField(" ")));
    }
}
