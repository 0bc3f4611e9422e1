/*
 * Checks that ArbreDuesClasses, through a small subclass, sorts a skeleton of coded branches and
 * hangs each branch from the branch whose code is its own minus the last segment. Each branch's
 * leaves are then placed under it. The subclass supplies the comparator, the table of leaves per
 * branch, and the label and depth functions that the tree building calls.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class ArbreDuesClassesTest {

    /** Branca identificada per un codi com 1, 1.2 o 1.2.1 */
    static class Branca {
        final String codi;
        Branca(String codi) { this.codi = codi; }
        public String toString() { return codi; }
    }

    /** Arbre de branques amb codis i fulles de text; fills té parelles {branca, fulla} */
    static class ArbreDeBranques extends ArbreDuesClasses {
        ArbreDeBranques(ArrayList esquelet, ArrayList fills) {
            super(esquelet, fills, "Arrel");
        }
        protected void inicialitzaComparadorEsquelet() {
            // Codes compare as text, so the shuffled input 1.2, 2, 1, 1.1 sorts to 1, 1.1, 1.2, 2.
            // By the same rule a code 10 would come before 2.
            comparadorEsquelet = new Comparator() {
                public int compare(Object a, Object b) {
                    return a.toString().compareTo(b.toString());
                }
            };
        }
        protected void inicialitzaTaulaFullesPerBranca() {
            // Branca does not override equals or hashCode, so leaves are grouped by the branch
            // object itself and keep their list order within a branch.
            fullesPerBranca = new Hashtable();
            for (Object o : fills) {
                Object[] parella = (Object[]) o;
                if (!fullesPerBranca.containsKey(parella[0]))
                    fullesPerBranca.put(parella[0], new ArrayList());
                ((ArrayList) fullesPerBranca.get(parella[0])).add(parella[1]);
            }
        }
        protected String getEtiquetaNode(DefaultMutableTreeNode node) {
            return node.getUserObject().toString();
        }
        protected int profunditatEtiqueta(String etiqueta) {
            // Depth is the number of dots: 1.2.1 splits into three parts, giving 2.
            return etiqueta.split("\\.").length - 1;
        }
        protected String getEtiquetaNodeSenseUltimNivell(DefaultMutableTreeNode node) {
            String etiqueta = getEtiquetaNode(node);
            // Cuts at the last dot, so 1.2.1 gives 1.2. A top-level code has no dot, so
            // lastIndexOf returns -1 and the result is the empty string.
            return etiqueta.substring(0, Math.max(0, etiqueta.lastIndexOf('.')));
        }
    }

    @Test
    public void lesBranquesPenjenDelPareILesFullesDeLaSevaBranca() {
        Branca b1 = new Branca("1"), b11 = new Branca("1.1"), b12 = new Branca("1.2"), b2 = new Branca("2");
        ArrayList esquelet = new ArrayList(Arrays.asList(b12, b2, b1, b11));
        ArrayList fills = new ArrayList(Arrays.asList(new Object[] {b11, "Alzina"}, new Object[] {b11, "Roure"},
            new Object[] {b2, "Faig"}));
        ArbreDeBranques a = new ArbreDeBranques(esquelet, fills);
        assertEquals("Arrel[1[1.1[Alzina Roure] 1.2] 2[Faig]]", Eines.descriu(a.getArbre()));
    }
}
