package GUI;

import static org.junit.Assert.assertEquals;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class ArbreTest {

    @Test
    public void muntaLArbreAmbUnNodeSenseDefinirPerAlCodiQueFalta() {
        Object[][] esquelet = {{"1.1", "Biologia"}, {"1", "Ciències"}};
        Object[][] fills = {{"1.1", "UAB"}, {"1.2", "UDG"}};
        Arbre a = new Arbre(esquelet, fills, "Arrel");
        DefaultMutableTreeNode arrel = (DefaultMutableTreeNode) a.getArbre().getModel().getRoot();
        assertEquals("Arrel", arrel.getUserObject());
        DefaultMutableTreeNode ciencies = (DefaultMutableTreeNode) arrel.getChildAt(0);
        assertEquals("Ciències", ciencies.getUserObject());
        assertEquals(2, ciencies.getChildCount());
        DefaultMutableTreeNode biologia = (DefaultMutableTreeNode) ciencies.getChildAt(0);
        assertEquals("Biologia", biologia.getUserObject());
        assertEquals("UAB", ((DefaultMutableTreeNode) biologia.getChildAt(0)).getUserObject());
        DefaultMutableTreeNode senseDefinir = (DefaultMutableTreeNode) ciencies.getChildAt(1);
        assertEquals("Sense definir", senseDefinir.getUserObject());
        assertEquals("UDG", ((DefaultMutableTreeNode) senseDefinir.getChildAt(0)).getUserObject());
        assertEquals(ArbreRenderer.class, a.getArbre().getCellRenderer().getClass());
    }
}
