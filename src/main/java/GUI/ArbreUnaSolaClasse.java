package GUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Arbre construït únicament a partir d'objectes d'una única classe. Aquests
 * objectes han de ser implementadors de la interfície
 * IJerarquicConeixElPare, que obliga a aquests objectes a saber qui és el seu
 * pare (un objecte de la mateixa classe) o quins són els seus pares (una
 * llista d'objectes de la mateixa classe).
 * 
 * Cal donar també un nom al node arrel (node 0).
 * 
 * pe es pot construir un arbre de:
 * "Ajuntament", null <= node 0
 *      "Àrea 1", "Ajuntament"
 *          "Àrea 2", "Àrea 1"
 *              "Àrea 3", ["Àrea 1", "Àrea 2"]
 */
public class ArbreUnaSolaClasse
{
    // components propis
    protected JTree arbre;   
    
    /**
     * Esquelet en base al qual es construirà l'arbre.
     */    
    protected ArrayList esquelet;
    
    /**
     * Comparador de elements de l'esquelet en el cas de volguer ordenar
     * alfabèticament, per exemple, l'arbre.
     */
    protected Comparator comparadorEsquelet;
        
    /**
     * Model d'arbre associat amb el component gràfic jTree.
     */
    protected DefaultTreeModel modelArbre;
    
    /**
     * Nom del node 0 de l'arbre, el node arrel.
     */
    protected String nomNodeZero;
    
    /**
     * arrel de l'arbre.
     */
    protected DefaultMutableTreeNode arrel;
    
    /** 
     * Constructor.
     * 
     * @param nodes Vector d'objectes implementadors de la interfície
     * IJerarquicConeixElPare.
     * @param nomNodeZero nom del node arrel de l'arbre.
     * @param comparadorNodes Comparador de elements de l'esquelet en el cas de 
     * volguer ordenar alfabèticament l'arbre resultat; si és null no s'ordena.
     */
    public ArbreUnaSolaClasse(ArrayList nodes, String nomNodeZero, Comparator comparadorNodes)
    {
        // The list is kept by reference, and crearArbre sorts it in place when a comparator is
        // given, so the caller's list order changes.
        esquelet = nodes;
        this.nomNodeZero = nomNodeZero;
        comparadorEsquelet = comparadorNodes;
        // This root is only the one kept by crearArbre, which returns this same field, so it must
        // exist before the tree is built.
        arrel = new DefaultMutableTreeNode(nomNodeZero);
       
        arrel = crearArbre(esquelet);
        arbre = new JTree(new DefaultTreeModel(arrel));    
    }
    
    /**
     * Hangs one node under every node holding its parent, or under the root when it has no parent.
     * For each further parent found, a new node with the same user object is inserted and appended
     * to resultats, so later children of this element also find and hang under the copy.
     */
    private void tractaElement(ArrayList<DefaultMutableTreeNode> resultats, 
        DefaultMutableTreeNode actual)
    {
        IJerarquicConeixElPare elementActual = 
            (IJerarquicConeixElPare)actual.getUserObject();
        ArrayList<DefaultMutableTreeNode> pares; 
        
        // tractament depenent de si el camp pare és un ArrayList de pares
        // (cas excepcional) o un únic IJerarquicConeixElPare (el més comú)
        if(elementActual.getPare() instanceof ArrayList)
        {
            // An empty parent list makes the element a top-level node under the root.
            if(((ArrayList)elementActual.getPare()).size() == 0)
                // llista de pares buida: actual penja de l'arrel
            {
                try
                {
                    arrel.insert(actual, arrel.getChildCount());
                } 
                catch (Exception e)
                {
                    System.out.println(e.getMessage());
                }
            } 
            else
                // tractament de un array possible de pares per node actual
            {
                // If no listed parent is found, the node stays detached and does not appear in the
                // tree.
                for (int i=0; i < ((ArrayList)elementActual.getPare()).size(); i++)
                {
                    pares = buscarElement(resultats, 
                          ((ArrayList)elementActual.getPare()).get(i));
                    // The original node can have only one parent, because insert moves it. With
                    // several matches for the first parent, it goes under the first match and
                    // copies go under the others.
                    if (i == 0 && pares != null)
                        // primer insereix actual en el seu primer pare
                    {
                        for(int j = 0; j < pares.size(); j++)
                        {
                            DefaultMutableTreeNode primerPare =  pares.get(j);
                            DefaultMutableTreeNode fill = actual;
                            if (j > 0)
                            {
                                fill = new DefaultMutableTreeNode(actual.getUserObject());
                                resultats.add(fill);
                            }
                            primerPare.insert(fill, 
                                    primerPare.getChildCount());
                        }
                    }
                    else
                        // a partir del segon pare cal clonar actual i
                        // afegir-lo en aquest pare
                    {
                        if(pares != null)
                        {
                            for(int j = 0; j < pares.size(); j++)
                            {
                                DefaultMutableTreeNode pareSeguent =
                                    pares.get(j);
                                DefaultMutableTreeNode fillClonat =
                                    new DefaultMutableTreeNode(
                                    actual.getUserObject());
                                resultats.add(fillClonat);
                                pareSeguent.insert(fillClonat, 
                                        pareSeguent.getChildCount());
                            }
                        }
                    }
                }            
            }    
        }
        else
        {
            // el pare és un simple IJerarquicConeixElPare
            IJerarquicConeixElPare pare = (IJerarquicConeixElPare)
                elementActual.getPare(); 
            // A null parent reaches equals as the argument, finds nothing, and so hangs the node
            // under the root.
            pares = buscarElement(resultats, pare);
            if (pares == null)
                // no s'ha trobat cap pare: actual penja de l'arrel
            {
                // A parent that is not in the list is treated like no parent, so the element shows
                // at the top level.
                arrel.insert(actual, arrel.getChildCount());
            }    
            else
                // s'insereix actual a cada node pare trobat
            {
                for(int i = 0; i < pares.size(); i++)
                {
                    DefaultMutableTreeNode nodePare = 
                        pares.get(i);
                    // The original node goes to the first parent and copies go to the others,
                    // since one DefaultMutableTreeNode cannot have two parents.
                    if(i == 0)
                        // primer insereix actual en el seu primer pare
                    {
                        nodePare.insert(actual, 
                                nodePare.getChildCount());
                    } 
                    else
                        // a partir del segon pare cal clonar actual i
                        // afegir-lo en aquest pare
                    {
                        DefaultMutableTreeNode fillClonat = 
                            new DefaultMutableTreeNode(
                                actual.getUserObject());
                        resultats.add(fillClonat);
                        nodePare.insert(fillClonat, 
                                nodePare.getChildCount());
                    }
                }
            }
        }
    }
    
    /**
     * Obté una arrel a partir d'un esquelet d'objectes.
     * 
     * Requereix que la classe dels items de l'esquelet implementi la interfície
     * IJerarquicConeixElPare
     * 
     * @param entrada vector de referència amb l'estructura de l'arbre que cal 
     * obtenir.
     * 
     * @return Arrel de l'arbre de tipus DefaultMutableTreeNode.
     */
    protected DefaultMutableTreeNode crearArbre(ArrayList<IJerarquicConeixElPare> entrada)
    {
        ArrayList<DefaultMutableTreeNode> resultats;
        
        if(comparadorEsquelet != null)
        {
            // Sorting here fixes the order of the root's children and of each parent's children,
            // since children are appended in list order.
            Collections.sort(entrada, comparadorEsquelet);
        }
        
        // primera volta: es crea un node per a cada objecte de l'esquelet
        resultats = new ArrayList<DefaultMutableTreeNode>();
        for(int i = 0; i < entrada.size(); i ++)
        {
            IJerarquicConeixElPare element = 
                entrada.get(i);
            DefaultMutableTreeNode node = 
                new DefaultMutableTreeNode(element);
            resultats.add(node);
        }
        
        // segona volta: amb tots els nodes ja creats, cada node es penja del
        // seu pare
        ArrayList<DefaultMutableTreeNode> orfes; 
        
        for(int i = 0; i < entrada.size(); i ++)
        {
            // The loop bound is read on every pass while tractaElement appends copies to
            // resultats, so copies made for earlier elements are also returned here. For
            // duplicated elements, each match is processed again.
            orfes = buscarElement(resultats, entrada.get(i));
            for(int j = 0; j < orfes.size(); j++)
            {
                tractaElement(resultats, orfes.get(j));
            }
        }
        // Always the root field, so calling this twice would append the same elements to the root
        // again.
        return(arrel);
    }
    
    /**
     * Busca tots els nodes d'un ArrayList el contingut dels quals és igual
     * (equals) a la clau donada.
     * @param llistaCerca Llista de nodes on es fa la cerca.
     * @param clauCerca Objecte amb el que s'ha de comparar el contingut dels
     * nodes.
     * @return ArrayList amb els nodes trobats, o null si no n'hi ha cap.
     */
    protected ArrayList<DefaultMutableTreeNode> buscarElement(ArrayList llistaCerca, Object clauCerca)
    {
        ArrayList<DefaultMutableTreeNode> retVal = null;
        DefaultMutableTreeNode elem;
        
                
        for(int i = 0; i < llistaCerca.size(); i++)
        {
            elem = ((DefaultMutableTreeNode)llistaCerca.get(i));
            // Every node's user object must be non-null, or this throws NullPointerException.
            if(elem.getUserObject().equals(clauCerca))
            {
                if(retVal == null)
                {
                    retVal = new ArrayList<DefaultMutableTreeNode>();
                }
                retVal.add(elem);
            }
        }
        return(retVal);   
    }    
        
    ////////////////////////////////////////////////////////////////////////
    // GETTERS I SETTERS
    ///////////////////////////////////////////////////////////////////////
    
    public Comparator getComparadorEsquelet()
    {
        return comparadorEsquelet;
    }
    
    public void setComparadorEsquelet(Comparator comparadorEsquelet)
    {
        this.comparadorEsquelet = comparadorEsquelet;
    }
    public JTree getArbre()
    {
        return arbre;
    }
}
