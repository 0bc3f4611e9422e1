/*
 * Checks that LlistaALlista moves selected items, or all items, between origin and destination
 * without creating duplicates.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;

import Proves.Eines;

import javax.swing.JList;

import org.junit.Test;

public class LlistaALlistaTest {

    @Test
    public void mouElsSeleccionatsITotsSenseDuplicar() throws Exception {
        LlistaALlista p = new LlistaALlista(new String[] {"Provincia", "Comarca", "Municipi", "PEIN"}, new String[] {"Comarca"});
        JList origen = Eines.camp(p, "llistaOrigen");
        JList desti = Eines.camp(p, "llistaDesti");

        origen.setSelectedIndices(new int[] {1, 2});
        // Comarca is already in the destination, so moving Comarca and Municipi adds only Municipi
        // there, while both leave the origin.
        Eines.boto(p, ">").doClick();
        assertArrayEquals(new Object[] {"Provincia", "PEIN"}, p.retornaDadesOrigen());
        assertArrayEquals(new Object[] {"Comarca", "Municipi"}, p.retornaDadesDesti());

        desti.setSelectedIndex(0);
        // An item sent back is appended at the end of the origin.
        Eines.boto(p, "<").doClick();
        assertArrayEquals(new Object[] {"Provincia", "PEIN", "Comarca"}, p.retornaDadesOrigen());
        assertArrayEquals(new Object[] {"Municipi"}, p.retornaDadesDesti());

        Eines.boto(p, ">>").doClick();
        assertArrayEquals(new Object[] {}, p.retornaDadesOrigen());
        assertArrayEquals(new Object[] {"Municipi", "Provincia", "PEIN", "Comarca"}, p.retornaDadesDesti());

        p.actualitzaDadesOrigen(new Object[] {"Municipi", "PNAT"});
        // After the origin is replaced, moving all back appends only the items the origin lacks,
        // so Municipi is not repeated.
        Eines.boto(p, "<<").doClick();
        assertArrayEquals(new Object[] {"Municipi", "PNAT", "Provincia", "PEIN", "Comarca"}, p.retornaDadesOrigen());
        assertArrayEquals(new Object[] {}, p.retornaDadesDesti());
    }
}
