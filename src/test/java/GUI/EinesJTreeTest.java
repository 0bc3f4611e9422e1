/*
 * Checks the EinesJTree helpers on a small fixed tree. They find nodes and their parents, expand
 * to and select a node, save and restore which nodes are expanded, and choose what to select next
 * beside a given object. Selections are read back through the seleccionat helper.
 */
package GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class EinesJTreeTest {

    /** Arrel amb A (amb A1, que té A11), B i C */
    private static JTree arbre() {
        DefaultMutableTreeNode arrel = new DefaultMutableTreeNode("Arrel");
        DefaultMutableTreeNode a = new DefaultMutableTreeNode("A");
        DefaultMutableTreeNode a1 = new DefaultMutableTreeNode("A1");
        a1.add(new DefaultMutableTreeNode("A11"));
        a.add(a1);
        arrel.add(a);
        arrel.add(new DefaultMutableTreeNode("B"));
        arrel.add(new DefaultMutableTreeNode("C"));
        return new JTree(arrel);
    }

    private static Object seleccionat(JTree arbre) {
        // Gives null when nothing is selected; otherwise gives the user object of the last node in
        // the selection path.
        return arbre.getSelectionPath() == null ? null
                : ((DefaultMutableTreeNode) arbre.getSelectionPath().getLastPathComponent()).getUserObject();
    }

    @Test
    public void cercaNodeIRetornaPareDeNode() {
        JTree arbre = arbre();
        DefaultMutableTreeNode a = EinesJTree.cercaNode(arbre, "A");
        assertEquals("A", a.getUserObject());
        assertEquals("A11", EinesJTree.cercaNode(a, "A11").getUserObject());
        // A search started at A does not match A itself, only nodes below it.
        assertNull(EinesJTree.cercaNode(a, "A"));
        assertNull(EinesJTree.cercaNode(arbre, "Z"));
        assertEquals("A1", EinesJTree.retornaPareDeNode(arbre, "A11").getUserObject());
        // The root has no parent, so the search gives null just as it does for an absent key.
        assertNull(EinesJTree.retornaPareDeNode(arbre, "Arrel"));
        assertNull(EinesJTree.retornaPareDeNode(arbre, "Z"));
    }

    @Test
    public void estiraISeleccionaPath() {
        JTree arbre = arbre();
        assertTrue(EinesJTree.estiraISeleccionaPath(arbre, "A11"));
        assertEquals("A11", seleccionat(arbre));
        assertTrue(arbre.isVisible(arbre.getSelectionPath()));
        // A failed search leaves the earlier selection of A11 in place.
        assertFalse(EinesJTree.estiraISeleccionaPath(arbre, "Z"));
        assertEquals("A11", seleccionat(arbre));
        // With a comparator that returns zero on a match, the lowercase key b finds node B.
        assertTrue(EinesJTree.estiraISeleccionaPath(arbre, "b", (o, clau) -> o.toString().compareToIgnoreCase(clau.toString())));
        assertEquals("B", seleccionat(arbre));
    }

    @Test
    public void colapsaICreaIRestauraLEstat() {
        JTree arbre = arbre();
        EinesJTree.estiraISeleccionaPath(arbre, "A11");
        // The six rows are Arrel, A, A1, A11, B and C, all shown once A11 is opened. Collapsing
        // the tree leaves only the root row.
        assertEquals(6, arbre.getRowCount());
        String[] estat = EinesJTree.creaVectorEstatArbre(arbre);
        EinesJTree.colapsaArbre(arbre);
        assertEquals(1, arbre.getRowCount());
        EinesJTree.restauraEstatArbre(arbre, estat);
        assertEquals(6, arbre.getRowCount());
        assertArrayEquals(estat, EinesJTree.creaVectorEstatArbre(arbre));
    }

    @Test
    public void seleccionaElGermaSeguentElPreviOElPare() {
        JTree arbre = arbre();
        // B gets its next sibling C, and the last sibling C gets the previous one, B. The only
        // child A11 gets its parent A1, which is made visible.
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "B");
        assertEquals("C", seleccionat(arbre));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "C");
        assertEquals("B", seleccionat(arbre));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "A11");
        assertEquals("A1", seleccionat(arbre));
        assertTrue(arbre.isVisible(arbre.getSelectionPath()));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "Z");
        assertEquals("A1", seleccionat(arbre));
    }

    @Test
    public void unObjecteQueNoHiEsDeixaLArbreSenseSeleccio() {
        JTree arbre = arbre();
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "Z");
        assertNull(seleccionat(arbre));
    }
}
