package GUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public abstract class ArbreDuesClasses {

    protected JTree arbre;
    protected DefaultMutableTreeNode arrel;
    public Comparator comparadorEsquelet;
    protected ArrayList esquelet;
    protected ArrayList fills;
    protected Hashtable fullesPerBranca;
    protected DefaultTreeModel modelArbre;
    protected String nomNodeZero;

    // ---------------------------------------------------------------------
    // MÈTODES ABSTRACTES, QUE DEFINEIX CADA IMPLEMENTACIÓ DE L'ARBRE
    // ---------------------------------------------------------------------

    /*****
     * Inicialitza el Comparator amb què s'ordena l'esquelet abans de muntar les branques.
     */
    protected abstract void inicialitzaComparadorEsquelet();
    /*****
     * Inicialitza la Hashtable de fulles de l'arbre, assignant a cada branca
     * (Object) l'ArrayList de fulles que penjaran d'aquesta branca
     */
    protected abstract void inicialitzaTaulaFullesPerBranca();

    /*****
     * Retorna l'etiqueta (nom, codi...) d'un node concret (branca i/o fulla).
     * 
     * @param node
     * @return L'etiqueta del node
     */
    protected abstract String getEtiquetaNode (DefaultMutableTreeNode node);
    /***
     * Retorna la profunditat a l'arbre que correspon a una etiqueta determinada.
     * Els nodes de profunditat 0 pengen directament de l'arrel.
     *
     * @param etiqueta el nom de l'etiqueta
     * @return el nivell al que pertany
     */
    protected abstract int profunditatEtiqueta (String etiqueta);


    /**
     * The tree is built in the constructor, so subclasses must be able to answer the abstract
     * methods before their own fields are initialised.
     */
    public ArbreDuesClasses (ArrayList esquelet, ArrayList fills, String nomNodeZero) {
        this.esquelet = esquelet;
        this.fills = fills;
        this.nomNodeZero = nomNodeZero;
        arrel = new DefaultMutableTreeNode (nomNodeZero);

        inicialitzaComparadorEsquelet();
        // This must come before muntaFulles, which reads fullesPerBranca without a null check.
        inicialitzaTaulaFullesPerBranca();

        muntaBranques();
        muntaFulles();
        arbre = new JTree (modelArbre);
    }


    /**
     * Pel fill orfe donat, retorna el node de l'arbre que pugui ser el seu pare.
     * Es recorre l'arbre en amplada des de l'arrel i el primer node trobat es pren com el pare.
     *
     * @param arbre DefaultTreeModel a explorar
     * @param fillOrfe Fill orfe del que buscar el pare
     * @return El pare trobat, l'arrel si el fill és de profunditat 0, o null si no se'n troba cap
     */
    protected DefaultMutableTreeNode buscaPare (DefaultTreeModel arbre, DefaultMutableTreeNode fillOrfe)
    {
        // Depth 0 goes straight under the root without searching.
        if (getProfunditatNode(fillOrfe) == 0)
        {
            return arrel;
        }

        // Branches must already be inserted in order; a parent that appears after its child in the
        // sorted skeleton is not yet in the tree, so the child is dropped.
        Enumeration llista = arrel.breadthFirstEnumeration();
        DefaultMutableTreeNode candidat = null;

        while (llista.hasMoreElements())
        {
            candidat = (DefaultMutableTreeNode) llista.nextElement();

            if (esElPare (candidat, fillOrfe))
            {
                return candidat;
            }
        }

        return null;
    }


    /**
     * Comprova si un node és el pare d'un altre: el pare ha de tenir una profunditat menys
     * i la seva etiqueta ha de coincidir amb la del fill sense l'últim nivell, per exemple 3.1.1 (carpeta), 3.1.1.A (branca)
     *
     * @param possiblePare Objecte de tipus DefaultMutableTreeNode a comprovar
     * @param possibleFill Objecte de tipus DefaultMutableTreeNode a comprovar
     * @return cert si possiblePare és el pare de possibleFill
     */
    protected boolean esElPare (DefaultMutableTreeNode possiblePare, DefaultMutableTreeNode possibleFill)
    {
        // Only the root holds a String user object, so a String here is treated as the root.
        if (possiblePare.getUserObject() instanceof String)
        {
            return (getProfunditatNode(possibleFill) == 0);
        }
        else
        {
            int profNodePare = getProfunditatNode(possiblePare);
            int profNodeFill = getProfunditatNode(possibleFill);

            // Example: "3.1.1.A" with depth d is a child of "3.1.1" with depth d-1; the labels are
            // compared ignoring case.
            return (profNodePare == (profNodeFill - 1)) && (getEtiquetaNodeSenseUltimNivell(possibleFill).equalsIgnoreCase(getEtiquetaNode(possiblePare)));
        }
    }

    /**
     * Retorna la profunditat (nivell de l'arbre, de fet) que ocuparà un node, segons la definició donada
     * al mètode profunditatEtiqueta()
     *
     * @param node Node del que es vol saber la seva profunditat a l'arbre
     *
     * @return La profunditat que ocupa el node a l'arbre
     * @see profunditatEtiqueta
     */
    protected int getProfunditatNode (DefaultMutableTreeNode node) {

        return profunditatEtiqueta(getEtiquetaNode(node));

    }



    /**
     * Retorna l'etiqueta d'un node ignorant l'últim nivell.
     *
     * @param node Node del que volem obtenir l'etiqueta
     *
     * @return String amb l'etiqueta sense últim nivell
     */
    protected abstract String getEtiquetaNodeSenseUltimNivell (DefaultMutableTreeNode node);



    /**
     * Munta les branques de l'arbre. Ordena l'esquelet amb el comparador, crea el model
     * amb l'arrel i afegeix cada branca com a últim fill del pare que li correspon.
     * Les branques per a les quals no es troba pare no s'afegeixen.
     */
    protected void muntaBranques ()
    {
        DefaultMutableTreeNode unNode;
        DefaultMutableTreeNode elPareDelNode;

        //Ordenar les branques i crear el model amb l'arrel
        Collections.sort(esquelet, getComparadorEsquelet());
        modelArbre = new DefaultTreeModel(arrel);

        for (int i = 0; i < esquelet.size(); i++)
        {
            unNode = new DefaultMutableTreeNode(esquelet.get(i));

            elPareDelNode = buscaPare(modelArbre, unNode);

            if (elPareDelNode != null)
            {
                //Afegir aquest node
                elPareDelNode.insert(unNode, elPareDelNode.getChildCount());
            }
        }
    }

    /**
     * Per cada node de l'arbre, cerca a la taula de fulles per branca les fulles
     * associades al node i les hi afegeix com a fills.
     */

    protected void muntaFulles ()
    {
        DefaultMutableTreeNode node;
        ArrayList fulles = null;
        Enumeration llistaNodesArbre = arrel.breadthFirstEnumeration();

        while (llistaNodesArbre.hasMoreElements())
        {
            node = (DefaultMutableTreeNode) llistaNodesArbre.nextElement();

            // Leaves are found through the node's user object, so the Hashtable keys must match
            // the skeleton objects under equals/hashCode.
            if ((fulles = (ArrayList) fullesPerBranca.get(node.getUserObject())) != null)
            {
                for (int i = 0; i < fulles.size(); i++)
                {
                    // Added leaves come later in the same breadth-first walk; if a leaf object is
                    // also a key in the table, leaves get added under it as well.
                    node.insert(new DefaultMutableTreeNode(fulles.get(i)), node.getChildCount());
                }
            }
        }
    }

    public JTree getArbre() {
        return arbre;
    }

    public void setArbre(JTree arbre) {
        this.arbre = arbre;
    }

    public Comparator getComparadorEsquelet() {
        return comparadorEsquelet;
    }

    public void setComparadorEsquelet(Comparator comparadorEsquelet) {
        this.comparadorEsquelet = comparadorEsquelet;
    }
}
