/*
 * Checks how Arbre builds a tree from skeleton rows of code and label and from rows of code and
 * leaf. It creates a node labelled Sense definir for any code that a leaf or branch needs but the
 * skeleton lacks.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import org.junit.Test;

public class ArbreTest {

    @Test
    public void muntaLArbreAmbUnNodeSenseDefinirPerAlCodiQueFalta() {
        Object[][] esquelet = {{"1.1", "Biologia"}, {"1", "Ciències"}};
        Object[][] fills = {{"1.1", "UAB"}, {"1.2", "UDG"}};
        Arbre a = new Arbre(esquelet, fills, "Arrel");
        assertEquals("Arrel[Ciències[Biologia[UAB] Sense definir[UDG]]]", Eines.descriu(a.getArbre()));
        assertEquals(ArbreRenderer.class, a.getArbre().getCellRenderer().getClass());
    }

    @Test
    public void afegeixElsParesQueFaltenITambeAmbUnEsqueletBuit() {
        // Fauna at 2.1.1 needs 2 and 2.1, and UOC at 5.1 needs 5, so each missing level gets its
        // own Sense definir node. With an empty skeleton, a leaf coded 1 sits under a Sense
        // definir node for 1.
        Arbre a = new Arbre(new Object[][] {{"1", "Ciències"}, {"2.1.1", "Fauna"}}, new Object[][] {{"5.1", "UOC"}}, "Arrel");
        assertEquals("Arrel[Ciències Sense definir[Sense definir[Fauna]] Sense definir[Sense definir[UOC]]]",
            Eines.descriu(a.getArbre()));
        a = new Arbre(new Object[0][], new Object[][] {{"1", "UOC"}}, "Arrel");
        assertEquals("Arrel[Sense definir[UOC]]", Eines.descriu(a.getArbre()));
    }
}
