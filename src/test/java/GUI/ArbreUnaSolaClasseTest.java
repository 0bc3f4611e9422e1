/*
 * Checks that ArbreUnaSolaClasse places each element under whatever getPare returns. A null or an
 * empty list puts it under the root, and a single parent gives one node. A list of parents puts a
 * copy under every parent, with that element's children repeated under each copy, as Area 3 shows.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ArbreUnaSolaClasseTest {

    static class Area implements IJerarquicConeixElPare {
        final String nom;
        final Object pare;
        Area(String nom, Object pare) { this.nom = nom; this.pare = pare; }
        public Object getPare() { return pare; }
        public String toString() { return nom; }
    }

    @Test
    public void cadaElementPenjaDelsSeusParesOSinoDeLArrel() {
        Area a1 = new Area("Area 1", null);
        Area a2 = new Area("Area 2", a1);
        Area a3 = new Area("Area 3", new ArrayList(Arrays.asList(a1, a2)));
        Area a4 = new Area("Area 4", a3);
        Area a5 = new Area("Area 5", new ArrayList());
        Area a6 = new Area("Area 6", new ArrayList(Arrays.asList(a3)));
        ArbreUnaSolaClasse a = new ArbreUnaSolaClasse(new ArrayList(Arrays.asList(a1, a2, a3, a4, a6, a5)), "Ajuntament", null);
        assertEquals("Ajuntament[Area 1[Area 2[Area 3[Area 4 Area 6]] Area 3[Area 4 Area 6]] Area 5]",
            Eines.descriu(a.getArbre()));
    }
}
