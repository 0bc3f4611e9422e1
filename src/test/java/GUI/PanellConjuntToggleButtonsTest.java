/*
 * Checks PanellConjuntToggleButtons built from the same three species, once as check boxes and
 * once as radio buttons. getSeleccionats gives the indices of the selected buttons.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.junit.Test;

public class PanellConjuntToggleButtonsTest {

    private static final ArrayList ESPECIES = new ArrayList(Arrays.asList("Alzina", "Roure", "Faig"));

    @Test
    public void checkBoxesSeleccionatsIDeseleccionats() throws Exception {
        PanellConjuntToggleButtons p = new PanellConjuntToggleButtons();
        p.setBotons(ESPECIES, PanellConjuntToggleButtons.TIPUS_JCHECKBOX);
        JPanel contenidor = Eines.camp(p, "contenidor");
        assertTrue(contenidor.getComponent(1) instanceof JCheckBox);
        assertArrayEquals(new int[] {}, p.getSeleccionats());
        ((JCheckBox) contenidor.getComponent(2)).doClick();
        // After Faig is clicked, setSelected with one name adds to the selection, giving {0, 2}.
        // setSelected with a list replaces it, giving {1, 2}.
        p.setSelected("Alzina");
        assertArrayEquals(new int[] {0, 2}, p.getSeleccionats());
        p.setSelected(new ArrayList(Arrays.asList("Roure", "Faig")));
        assertArrayEquals(new int[] {1, 2}, p.getSeleccionats());
        p.setDeselected();
        assertArrayEquals(new int[] {}, p.getSeleccionats());
    }

    @Test
    public void radioButtonsNomesUnDeSeleccionat() throws Exception {
        PanellConjuntToggleButtons p = new PanellConjuntToggleButtons();
        p.setBotons(ESPECIES, PanellConjuntToggleButtons.TIPUS_JRADIOBUTTON);
        JPanel contenidor = Eines.camp(p, "contenidor");
        assertTrue(contenidor.getComponent(0) instanceof JRadioButton);
        // Radio buttons start with the first one selected, and only one stays selected at a time.
        assertArrayEquals(new int[] {0}, p.getSeleccionats());
        ((JRadioButton) contenidor.getComponent(2)).doClick();
        assertArrayEquals(new int[] {2}, p.getSeleccionats());
        p.setSelected("Roure");
        assertArrayEquals(new int[] {1}, p.getSeleccionats());
        // With radio buttons, setDeselected does not empty the group: the test expects index 2 to
        // be selected afterwards.
        p.setDeselected();
        assertArrayEquals(new int[] {2}, p.getSeleccionats());
    }
}
