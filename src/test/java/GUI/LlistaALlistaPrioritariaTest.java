/*
 * Checks LlistaALlistaPrioritaria, which moves fields from an origin list to an ordered
 * destination list and lets the destination order be changed. Its buttons are found by their
 * labels. The expected results show the selection following the moved item, so each priority
 * button acts on the same field again.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Proves.Eines;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

public class LlistaALlistaPrioritariaTest {

    @Test
    public void mouIOrdenaElsCampsSeleccionats() throws Exception {
        LlistaALlistaPrioritaria p = new LlistaALlistaPrioritaria(new String[] {"Provincia", "Comarca", "Municipi", "PEIN"},
            new String[] {"Comarca"});
        JList origen = Eines.camp(p, "llistaOrigen");
        JList desti = Eines.camp(p, "llistaDesti");

        // Comarca starts in the destination while the origin still lists it; moving Provincia and
        // Municipi appends them after it.
        origen.setSelectedIndices(new int[] {0, 2});
        Eines.boto(p, ">").doClick();
        assertArrayEquals(new Object[] {"Comarca", "Provincia", "Municipi"}, p.llistaCampsSeleccionats());
        assertArrayEquals(new Object[] {"Comarca", "PEIN"}, p.getListModelOrigen().toArray());

        desti.setSelectedIndex(2);
        // Municipi goes to the top. Avall then moves it to index 1, and A baix de tot moves it to
        // the end.
        Eines.boto(p, "A sobre de tot").doClick();
        assertArrayEquals(new Object[] {"Municipi", "Comarca", "Provincia"}, p.llistaCampsSeleccionats());
        Eines.boto(p, "Avall").doClick();
        assertArrayEquals(new Object[] {"Comarca", "Municipi", "Provincia"}, p.llistaCampsSeleccionats());
        Eines.boto(p, "A baix de tot").doClick();
        assertArrayEquals(new Object[] {"Comarca", "Provincia", "Municipi"}, p.llistaCampsSeleccionats());
        Eines.boto(p, "Amunt").doClick();
        assertArrayEquals(new Object[] {"Comarca", "Municipi", "Provincia"}, p.llistaCampsSeleccionats());
        Eines.boto(p, "Amunt").doClick();
        // Municipi rises to the top on the first press, and the second press at the top changes
        // nothing.
        Eines.boto(p, "Amunt").doClick();
        assertArrayEquals(new Object[] {"Municipi", "Comarca", "Provincia"}, p.llistaCampsSeleccionats());

        desti.setSelectedIndex(1);
        Eines.boto(p, "<").doClick();
        assertArrayEquals(new Object[] {"Municipi", "Provincia"}, p.llistaCampsSeleccionats());
        Eines.boto(p, ">>").doClick();
        assertArrayEquals(new Object[] {"Municipi", "Provincia", "Comarca", "PEIN"}, p.llistaCampsSeleccionats());
        // Emptying the destination leaves the origin with all four fields once each, in the
        // destination's last order.
        Eines.boto(p, "<<").doClick();
        assertArrayEquals(new Object[] {}, p.llistaCampsSeleccionats());
        assertArrayEquals(new Object[] {"Municipi", "Provincia", "Comarca", "PEIN"}, p.getListModelOrigen().toArray());
    }

    @Test
    public void bloquejaPanellDeshabilitaLlistesIBotons() throws Exception {
        LlistaALlistaPrioritaria p = new LlistaALlistaPrioritaria(new String[] {"Provincia"});
        String[] botons = {">>", ">", "<", "<<", "A sobre de tot", "Amunt", "Avall", "A baix de tot"};
        // Blocking disables both lists and all eight buttons, and passing false enables them
        // again.
        p.bloquejaPanell(true);
        assertFalse(((Component) Eines.camp(p, "llistaOrigen")).isEnabled());
        assertFalse(((Component) Eines.camp(p, "llistaDesti")).isEnabled());
        for (String b : botons)
            assertFalse(b, Eines.boto(p, b).isEnabled());
        p.bloquejaPanell(false);
        assertTrue(((Component) Eines.camp(p, "llistaDesti")).isEnabled());
        for (String b : botons)
            assertTrue(b, Eines.boto(p, b).isEnabled());
    }
}
