package GUI;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Representador de les cel·les de l'arbre d'Arbre.
 */
public class ArbreRenderer extends DefaultTreeCellRenderer {
}
