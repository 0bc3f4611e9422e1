package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class EinesJTreeTest {

    /** Arrel amb A (i el seu fill A1), B i C */
    private static JTree arbre() {
        DefaultMutableTreeNode arrel = new DefaultMutableTreeNode("Arrel");
        DefaultMutableTreeNode a = new DefaultMutableTreeNode("A");
        a.add(new DefaultMutableTreeNode("A1"));
        arrel.add(a);
        arrel.add(new DefaultMutableTreeNode("B"));
        arrel.add(new DefaultMutableTreeNode("C"));
        return new JTree(arrel);
    }

    private static Object seleccionat(JTree arbre) {
        return arbre.getSelectionPath() == null ? null
                : ((DefaultMutableTreeNode) arbre.getSelectionPath().getLastPathComponent()).getUserObject();
    }

    @Test
    public void seleccionaElGermaSeguentElPreviOElPare() {
        JTree arbre = arbre();
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "B");
        assertEquals("C", seleccionat(arbre));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "C");
        assertEquals("B", seleccionat(arbre));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "A1");
        assertEquals("A", seleccionat(arbre));
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "Z");
        assertEquals("A", seleccionat(arbre));
    }

    @Test
    public void unObjecteQueNoHiEsDeixaLArbreSenseSeleccio() {
        JTree arbre = arbre();
        EinesJTree.seleccionaEnArbreObjecteDeMateixNivellOPare(arbre, "Z");
        assertNull(seleccionat(arbre));
    }
}
