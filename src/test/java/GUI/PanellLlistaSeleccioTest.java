/*
 * Checks that PanellLlistaSeleccio starts with nothing selected, and that clicking its select-all
 * check box makes getObjectesSeleccionats return every object set, in the order given.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JCheckBox;

import org.junit.Test;

public class PanellLlistaSeleccioTest {

    @Test
    public void seleccionarTotsRetornaElsObjectesEstablerts() throws Exception {
        PanellLlistaSeleccio p = new PanellLlistaSeleccio();
        p.setObjectes(new ArrayList(Arrays.asList("Alzina", "Roure")));
        assertEquals(0, p.getObjectesSeleccionats().size());
        JCheckBox tots = Eines.camp(p, "jchbSelectAll");
        tots.doClick();
        assertEquals(Arrays.asList("Alzina", "Roure"), p.getObjectesSeleccionats());
    }
}
