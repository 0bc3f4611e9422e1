package GUI;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Dalvotor per a simplificació d'ús de JTree, pe busquedes.
 */
public class EinesJTree
{

    //////////////////////////////////////////////////////////////
    // CERCA A L'ARBRE
    //////////////////////////////////////////////////////////////
        
    /**
     * Retorna el primer node amb clau igual al donat o null si no el troba.
     * @param arbre arbre a recórrer en cerca del node.
     * @param clauCerca contingut del node a buscar, busca el primer. Clau de
     * recerca amb el que els nodes seran comparats amb equals
     * @return primer node amb clau igual al paràmetre donat, o null si no el 
     * troba.
     */
    public static DefaultMutableTreeNode cercaNode(JTree arbre, 
        Object clauCerca)
    {
        DefaultMutableTreeNode arrel = 
            (DefaultMutableTreeNode)arbre.
            getModel().getRoot();

        // The search is depth-first post-order, so the first match returned is the deepest and
        // leftmost match, not the one nearest the root.
        Enumeration e = arrel.depthFirstEnumeration();
        while(e.hasMoreElements())
        {
            DefaultMutableTreeNode node = 
                (DefaultMutableTreeNode)e.nextElement();
            
            // Nodes with a null user object, such as an empty root, are skipped.
            if (node.getUserObject()!= null && 
                node.getUserObject().equals(clauCerca))
            {
                return(node); // <=== FINAL funció
            }
        }
        return(null);
    }    
    
    /** 
     * Cerca al subarbre de un nodo el primer nodo cuya clave coincida con la 
     * clave buscada.
     * @param iniciCerca Nodo inicial de la búsqueda.
     * @param clauCerca Objeto que se está buscando.
     * @return Nodo con la clave de cerca, o null si no lo encuentra dentro del
     * subárbol enlazado por iniciCerca.
     */
    public static DefaultMutableTreeNode cercaNode(DefaultMutableTreeNode iniciCerca, Object clauCerca)
    {
        // Only descendants are compared, never iniciCerca itself. Children are checked in
        // pre-order, and a null user object in any child throws.
        for(int i = 0; i < iniciCerca.getChildCount(); i ++)
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)iniciCerca.getChildAt(i);
            if(child.getUserObject().equals(clauCerca))
            {
                return(child);
            }
            else
            {
                // recursivitat
                DefaultMutableTreeNode trobat = cercaNode(child, clauCerca);
                if(trobat != null)
                {
                    return(trobat);
                }
            }
        }
        return(null);            
    }
    
    //////////////////////////////////////////////////////////////
    // MANIPULACIÓ DE NODES I FILES DE L'ARBRE    
    //////////////////////////////////////////////////////////////
    
    /**
     * Retorna en un node el pare de un node amb clau igual al donat, o null si 
     * no el troba.
     * @param arbre arbre a recórrer en cerca del node.
     * @param fill fill que es busca el pare
     * @return pare del primer node amb clau igual al paràmetre donat, o null
     * si no el troba.
     */    
    public static DefaultMutableTreeNode retornaPareDeNode(JTree arbre, Object fill)
    {
        DefaultMutableTreeNode retVal = cercaNode(arbre, fill);
        if(retVal == null)
        {
            return(retVal);
        }
        else
        {
            // The root's parent is null, so this also returns null when the matched node is the
            // root.
            return((DefaultMutableTreeNode)retVal.getParent());
        }
    }
    
    /**
     * Busca en un arbre JTree el primer node amb clau igual a la donada, el
     * selecciona i el fa visible.
     * @param arbre arbre on es fa la recerca.
     * @param clauCerca clau de cerca, comparada amb equals amb el contingut
     * dels nodes.
     * @return true si l'ha trobat i seleccionat o false si no.
     */
    public static boolean estiraISeleccionaPath(JTree arbre, Object clauCerca)
    {
        DefaultMutableTreeNode node = cercaNode(arbre, clauCerca);
        
        if(node != null)
        {
            TreeNode[] llistaSenceraNodesAPath = node.getPath();
            TreePath pathAExpandir = new TreePath(llistaSenceraNodesAPath);
            // setSelectionPath expands the ancestors when the tree's expandsSelectedPaths is true,
            // its default, so the node becomes reachable. Scrolling then brings it into view.
            arbre.setSelectionPath(pathAExpandir);
            arbre.scrollPathToVisible(pathAExpandir);            
            return(true);
        }
        else
        {
            // no s'ha trobat: l'arbre es deixa com estava
            return(false);
        }
    }

    /**
     * Versió del mètode que usa el seu pròpi comparador.
     */        
    public static boolean estiraISeleccionaPath(JTree arbre, Object clauCerca, 
        Comparator comparador)
    {
        DefaultMutableTreeNode node = cercaNode(arbre, clauCerca, comparador);
        
        if(node != null)
        {
            TreeNode[] llistaSenceraNodesAPath = node.getPath();
            TreePath pathAExpandir = new TreePath(llistaSenceraNodesAPath);
            arbre.setSelectionPath(pathAExpandir);
            arbre.scrollPathToVisible(pathAExpandir);            
            return(true);
        }
        else
        {
            // no s'ha trobat: l'arbre es deixa com estava
            return(false);
        }
    }
    
    private static DefaultMutableTreeNode cercaNode(JTree arbre, 
        Object clauCerca, Comparator comp)
        {
            DefaultMutableTreeNode arrel = 
                (DefaultMutableTreeNode)arbre.
                getModel().getRoot();
    
            Enumeration e = arrel.depthFirstEnumeration();
            while(e.hasMoreElements())
            {
                DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode)e.nextElement();
                
                // The comparator receives the node's user object first and the key second, and it
                // must accept a null user object.
                if (comp.compare(node.getUserObject(), clauCerca) == 0)
                {
                    return(node); // <=== FINAL funció
                }
            }
            return(null);
        }        
    
    /**
     * Col.lapsa un node si no és una fulla
     * @param arbre arbre on es troba el node a col.lapsar
     * @param node node objectiu a col.lapsar
     */
    public static void colapsaNode(JTree arbre, DefaultMutableTreeNode node)
    {
        TreeModel model = arbre.getModel();
        // Leaves are skipped because collapsing a leaf path has no effect.
        if (!model.isLeaf(node))
        {
            TreeNode[] llistaNodesANode = node.getPath();
            arbre.collapsePath(new TreePath(llistaNodesANode));
        }
        
    }
    
    /**
     * Col.lapsa tots els nodes d'un arbre
     * @param arbre arbre a col.lapsar completament.
     */
    public static void colapsaArbre(JTree arbre)
    {
        DefaultMutableTreeNode arrel = 
            (DefaultMutableTreeNode)arbre.
            getModel().getRoot();
        // Post-order collapses children before parents, so deeper expanded state is cleared and
        // not kept hidden under a collapsed ancestor.
        Enumeration e = arrel.depthFirstEnumeration();
        
        while(e.hasMoreElements())
        {
            DefaultMutableTreeNode unNode = 
                (DefaultMutableTreeNode)e.nextElement();
            colapsaNode(arbre, unNode);
        }
    }
    
    /**
     * Determina si el node de path1 és un descendent del node de path2.
     */
    public static boolean esDescendent(TreePath path1, TreePath path2)
    {
        int count1 = path1.getPathCount();
        int count2 = path2.getPathCount();
        
        // A path is never its own descendant, so equal lengths return false.
        if (count1 <= count2)
        {
            return false;
        }
        // Trims path1 to the length of path2, then compares the two. For example, with counts 5
        // and 3, two parent steps are taken.
        while (count1 != count2)
        {
            path1 = path1.getParentPath();
            count1--;
        }
        
        return path1.equals(path2);
    }    
    
    public static void seleccionaEnArbreObjecteDeMateixNivellOPare(JTree arbre,
        Object o)
    {
        DefaultMutableTreeNode node = cercaNode(arbre, o);
        if(node == null)
        {
            // no s'ha trobat: l'arbre es deixa com estava
            return;
        }
        DefaultMutableTreeNode aSeleccionar = node.getNextSibling();
        if(aSeleccionar == null)
        {
            aSeleccionar = node.getPreviousSibling();
        }
        if(aSeleccionar == null)
        {
            aSeleccionar = (DefaultMutableTreeNode)node.getParent();
        }
        if(aSeleccionar != null)
        {
            TreePath path = new TreePath(aSeleccionar.getPath());
            arbre.setSelectionPath(path);
            arbre.scrollPathToVisible(path);
        }
    }

    /////////////////////////////////////////////
    // CONSERVACIÓ I RESTAURACIÓ D'ESTAT SESSIÓ
    //////////////////////////////////////////////
   
    /**
     * Crea el vector que guarda el estado de expansión del arbol.
     * @param arbre Arbre JTree del que es guarda l'estat d'expansió dels
     *     nodes, per restaurar-lo posteriorment
     * @return El estado de expansión del árbol en un String Array,
     *     un ítem de l'array per fila.
     */    
    public static String[] creaVectorEstatArbre(JTree arbre)
    {
        // Each entry covers one visible row and its visible subtree, so nested rows appear again
        // in their ancestors' entries.
        String[] retVal = new String[arbre.getRowCount()];
        for(int i = 0; i < arbre.getRowCount(); i++)
        {
            retVal[i] = getEstatExpansioFila(arbre, i);
        }
        return(retVal);
    }
    
    /**
     * Guarda el estado de expansión del arbol a partir de una fila
     * 
     * @param tree arbre
     * @param row fila
     * @return desplaçaments, separats per comes, de les files expandides
     * respecte a row, dins del subarbre de row
     */          
    public static String getEstatExpansioFila(JTree tree, int row)
    {
        TreePath rowPath = tree.getPathForRow(row);
        StringBuffer buf = new StringBuffer();
        int rowCount = tree.getRowCount();
        
        // Visible descendants of a row occupy the rows right after it, so the scan stops at the
        // first row outside the subtree.
        for (int i = row; i < rowCount; i++)
        {
            TreePath path = tree.getPathForRow(i);
            if (i == row || (esDescendent(path, rowPath)))
            {
                if (tree.isExpanded(path))
                {
                    // Offsets are relative to row, so "0,2" means row itself and the row two below
                    // it are expanded. The string starts with a comma, and StringTokenizer skips
                    // the empty token.
                    buf.append("," + String.valueOf(i - row));
                }
            }
            else
            {
                break;
            }
        }
        return buf.toString();
    }
    
    /**
     * Dado un estado de expansión del árbol se expande el árbol.
     * 
     * @param arbre arbre
     * @param vectorEstat estat d'expansió de cada fila, tal com el retorna
     * creaVectorEstatArbre.
     */          
    public static void restauraEstatArbre(JTree arbre, String[] vectorEstat)
    {
        // Rows are restored top-down. Expanding a row shifts the rows below it, so the indexes
        // only match again once earlier rows have been expanded in the same order as when saved.
        for(int i= 0; i < vectorEstat.length; i++)
        {
            restauraEstatExpansioFila(arbre, i, vectorEstat[i]);
        }
    }
    
    
    
    /**
     * Dado un estado de expansión de una fila se expande el árbol.
     * 
     * @param tree arbre
     * @param row fila
     * @param expansionState String que defineix l'estat d'expansió del arbre en
     * una fila.
     */        
    public static void restauraEstatExpansioFila(JTree tree, int row, 
        String expansionState)
    {           
        StringTokenizer stok = new StringTokenizer(expansionState,",");
        while(stok.hasMoreTokens())
        {
            // A non-numeric token throws NumberFormatException. Rows beyond the row count are
            // ignored by expandRow.
            int token = row + Integer.parseInt(stok.nextToken());
            tree.expandRow(token);
        } 
    }    
    
}
