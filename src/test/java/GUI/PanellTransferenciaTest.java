/*
 * Tests that the transfer panel moves the selected items between its two lists, reading the
 * private lists and buttons by reflection. Both lists are expected in text order ignoring case,
 * whatever order the items were picked in.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

public class PanellTransferenciaTest {

    @Test
    public void afegeixITreuEnOrdreDeToString() throws Exception {
        PanellTransferencia p = new PanellTransferencia();
        p.setDades(new ArrayList(Arrays.asList("roure", "Faig", "alzina", "Bedoll")));
        // setDades is called before initLlista, so the data list starts with the four names.
        p.initLlista();
        JList dades = Eines.camp(p, "jlDades");
        JList seleccio = Eines.camp(p, "jlSeleccio");
        JButton afegir = Eines.camp(p, "jbAdd");
        JButton treure = Eines.camp(p, "jbRemove");

        // Indices 0, 2 and 3 pick roure, alzina and Bedoll. The selection list comes out as
        // alzina, Bedoll, roure (ignoring case, not picking order), and only Faig stays behind.
        dades.setSelectedIndices(new int[] {0, 2, 3});
        afegir.doClick();
        assertArrayEquals(new Object[] {"alzina", "Bedoll", "roure"}, ((DefaultListModel) seleccio.getModel()).toArray());
        assertArrayEquals(new Object[] {"Faig"}, ((DefaultListModel) dades.getModel()).toArray());

        // Index 2 is roure. Removing it puts it back in the data list after Faig, and
        // getDadesSeleccionades reports the two that remain.
        seleccio.setSelectedIndex(2);
        treure.doClick();
        assertArrayEquals(new Object[] {"Faig", "roure"}, ((DefaultListModel) dades.getModel()).toArray());
        assertEquals(Arrays.asList("alzina", "Bedoll"), p.getDadesSeleccionades());
    }
}
