package GUI;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/***
 * Genera un arbre a partir de l'informació proporcionada.
 * El format de l'arbre es especificat dins del constructor
 * @see Arbre(esquelet, fills, nomNodePrincipal)
 *
 */
public class Arbre {

    /**
     * Only built at the end of setMuntaArbre; each node's text is column 1 of its row.
     */
    JTree arbre  = null;
    private Object[][] esquelet = null;
    private Object[][] fills = null;
    private Object[][] esqueletNou = null;
    private String nomNodePrincipal = null;
    private Object[][] elementsArbre;
    private int nivellsArbre = 0;

    /***
     * Construeix un arbre GUI en memòria a partir d'una estructura Object donada.
     * El format ha de ser:
     * "esquelet" ha de ser un Object [][], que allotgi els codis dels nodes de l'arbre (columna 0) i el seu respectiu text (columna 1)
     * "fills" ha de ser un Object [][], que allotgui els codis de les branques que pengen del codi de la columna 0, i el seu text a la columna 1
     *<tt>
     * Object [][] a = new Object [3][2];
     * a[0][0] = "1"; a[0][1] = "Ciències";
     * a[1][0] = "1.1"; a[1][1] = "Biologia";
     * a[2][0] = "1.2"; a[2][1] = "Geologia";
     * Object [][] b = new Object [5][2];
     * b [0][0] = "1.1.1"; b [0][1] = "UAB";
     * b [1][0] = "1.1.2"; b [1][1] = "UV";
     * b [2][0] = "1.2.1"; b [2][1] = "UDG";
     * b [3][0] = "1"; b [3][1] = "UOC";
     * b [4][0] = "5.1"; b [4][1] = "UOC";
     *</tt>
     * @param esquelet ha de ser un Object [][], que allotgi els codis dels nodes de l'arbre (columna 0) i el seu respectiu text (columna 1)
     * @param fills ha de ser un Object [][], que allotgui els codis de les branques que pengen del codi de la columna 0, i el seu text a la columna 1
     * @param nomNodePrincipal És el nom del node primer del qual penjaran tots els altres nodes de l'arbre (arrel)
     */
    public Arbre (Object[][] esquelet, Object [][] fills, String nomNodePrincipal) {

        setEsquelet(esquelet);
        setFills(fills);
        setNomNodePrincipal (nomNodePrincipal);
        setMuntaArbre();
    }

    /***
     * Retorna el JTree construït, per afegir-lo a un contenidor
     * @return El JTree de l'arbre
     */
    public JTree getArbre () {
        return arbre;
    }
    /**
     * @return the esquelet
     */
    public Object[][] getEsquelet() {
        return esquelet;
    }

    /**
     * @return the fills
     */
    public Object[][] getFills() {
        return fills;
    }

    /**
     * @return the nomNodePrincipal
     */
    public String getNomNodePrincipal() {
        return nomNodePrincipal;
    }

    /**
     * @param esquelet the esquelet to set
     */
    public void setEsquelet(Object [][] esquelet) {
        this.esquelet = esquelet;
    }

    /**
     * @param fills the fills to set
     */
    public void setFills(Object[][] fills) {
        this.fills = fills;
    }

    /**
     * @param nomNodePrincipal the nomNodePrincipal to set
     */
    public void setNomNodePrincipal(String nomNodePrincipal) {
        this.nomNodePrincipal = nomNodePrincipal;
    }

    // Ordena les dades, afegeix a l'esquelet els nodes "Sense definir" que falten i genera els nodes del JTree
    private void setMuntaArbre() {

        // Both arrays are sorted in place with ComparadorArbre, so the caller's arrays are
        // reordered too.
        ordenaFills();
        ordenaEsquelet();
        // This relies on the sort above, because only neighbouring duplicate codes are removed;
        // the first row of each run is kept.
        eliminaRepeticionsEsquelet();

        int indexElement = 0;
        // Child codes that have no skeleton row are added to esqueletNou with the text "Sense
        // definir".
        indexElement = revisaNivellsFillsAEsquelet(indexElement);
        // Parent codes that have no row, of skeleton codes and of the codes just added, are added
        // after them in esqueletNou, also with the text "Sense definir".
        revisaNivellsEsqueletAEsquelet(indexElement);

        if (esqueletNou.length > 0) {

            // Trims the unused null rows so that only the real additions are appended to the
            // skeleton.
            esqueletNou = redimensionaEsqueletNou(esqueletNou);
            sumaEsquelets();
        }

        ordenaElementsArbre();
        eliminaRepeticions();

        // The deepest level decides how many slots generaNodes needs, e.g. code "1.1.1" is level
        // 3.
        nivellsArbre = nivell(elementsArbre);

        generaNodes();
    }

    private void ordenaElementsArbre() {

        Object[][] elementsArbre = new Object[esquelet.length] [2];
        Object[] columnaOrdenacio = new Object [esquelet.length];

        for (int i=0; i<esquelet.length; i++) {
            columnaOrdenacio [i] = esquelet[i][0];
        }

        // Sorts the skeleton in place; elementsArbre then refers to that same array rather than a
        // copy.
        Arrays.sort(esquelet,new ComparadorArbre());

        this.elementsArbre = esquelet;
    }

    private void ordenaFills(){

        Object[][] fills = new Object[this.fills.length][2];
        fills = this.fills;

        Arrays.sort(fills, new ComparadorArbre());

        this.fills  = fills;
    }

    private void ordenaEsquelet(){
        Arrays.sort(esquelet, new ComparadorArbre());
    }

    private void eliminaRepeticions() {

        // With no elements there is nothing to remove.
        if (elementsArbre.length == 0)
            return;
        Object[][] esqueletSenseRepeticions = new Object[elementsArbre.length][2];

        esqueletSenseRepeticions [0] [0] = elementsArbre[0][0];
        esqueletSenseRepeticions [0] [1] = elementsArbre[0][1];

        int j=1;

        for (int i=1; i<elementsArbre.length; i++){

            if(elementsArbre [i][0].toString().compareTo(elementsArbre [i-1][0].toString()) != 0) {

                esqueletSenseRepeticions [j][0] = elementsArbre[i][0];
                esqueletSenseRepeticions [j][1] = elementsArbre[i][1];
                j++;
            }
        }

        // Trimming keeps only the non-null leading rows, which is exactly the j rows that were
        // filled.
        elementsArbre = redimensionaEsqueletNou(esqueletSenseRepeticions);
    }

    private void eliminaRepeticionsFills() {

        Object[][] fillsSenseRepeticions = new Object[fills.length][2];

        fillsSenseRepeticions [0] [0] = fills[0][0];
        fillsSenseRepeticions [0] [1] = fills[0][1];

        int j=1;

        for (int i=1; i<fills.length; i++){

            if(fills [i][0].toString().compareTo(fills [i-1][0].toString()) != 0) {

                fillsSenseRepeticions [j][0] = fills[i][0];
                fillsSenseRepeticions [j][1] = fills[i][1];
                j++;
            }
        }

        fills = redimensionaEsqueletNou(fillsSenseRepeticions);
    }

    private void eliminaRepeticionsEsquelet() {

        if (esquelet.length == 0)
            return;
        Object[][] esqueletSenseRepeticions = new Object[esquelet.length][2];

        esqueletSenseRepeticions [0] [0] = esquelet[0][0];
        esqueletSenseRepeticions [0] [1] = esquelet[0][1];

        int j=1;

        for (int i=1; i<esquelet.length; i++){

            if(esquelet [i][0].toString().compareTo(esquelet [i-1][0].toString()) != 0) {

                esqueletSenseRepeticions [j][0] = esquelet[i][0];
                esqueletSenseRepeticions [j][1] = esquelet[i][1];
                j++;
            }
        }

        esquelet = redimensionaEsqueletNou(esqueletSenseRepeticions);
    }

    private int revisaNivellsFillsAEsquelet(int indexElement) {

        // At most fills.length codes can be added from the children, and each code, from the
        // children or the skeleton, can add no more parent codes than it has levels.
        Object[][] esqueletNou = new Object[(fills.length + esquelet.length) * Math.max(nivell(fills), nivell(esquelet))][2];
        this.esqueletNou = esqueletNou;

        for (int i = 0; i < fills.length; i++) {

            indexElement = revisaEsqueletAmbElementFill(fills[i][0].toString(), indexElement);
        }

        return indexElement;
    }

    private int revisaEsqueletAmbElementFill (String elementFill, int indexElement){

        boolean existeixNode = false;

            for (int i = 0; i < esquelet.length; i++) {

                if (elementFill.compareTo(esquelet [i][0].toString()) ==0)
                    existeixNode = true;
            }

            if (!existeixNode) {

                esqueletNou[indexElement][0] = elementFill;
                esqueletNou[indexElement][1] = "Sense definir";
                indexElement++;
            }
            
        return indexElement;
    }

    private void revisaNivellsEsqueletAEsquelet(int indexElement) {

        // The codes added to esqueletNou are checked too, so a missing parent's own parent is
        // added as well.
        for (int i = 0; i < esquelet.length + indexElement; i++) {
            Object[] element = (i < esquelet.length) ? esquelet[i] : esqueletNou[i - esquelet.length];
            try {
                // Only dotted codes are checked, by their parent code (the part before the last
                // dot); errors such as null codes are swallowed.
                String codi = element[0].toString();
                if (codi.indexOf(".") != -1)
                    indexElement = revisaEsqueletAmbElementEsquelet(codi.substring(0, codi.lastIndexOf(".")), indexElement);
            }
            catch (Exception e) {
            }
        }
    }

    private int revisaEsqueletAmbElementEsquelet (String elementEsquelet, int indexElement) {

        boolean existeixNode = false;

        // The parent code can be in the skeleton or among the codes already added.
        for (int i = 0; i < esquelet.length; i++)
            if (elementEsquelet.compareTo(esquelet [i][0].toString()) ==0)
                    existeixNode = true;
        for (int i = 0; i < indexElement; i++)
            if (elementEsquelet.compareTo(esqueletNou [i][0].toString()) ==0)
                    existeixNode = true;

        if (!existeixNode) {

                esqueletNou[indexElement][0] = elementEsquelet;
                esqueletNou[indexElement][1] = "Sense definir";
                indexElement++;
        }
        return indexElement;
    }

    private Object[][] redimensionaEsqueletNou(Object[][] esqueletNou) {

        int dimensio = 0;

        // Counts non-null rows but copies the leading ones, so null rows must all come after the
        // filled rows.
        for (int i=0; i<esqueletNou.length; i++)
            if (esqueletNou[i][0] != null)
                dimensio++;

        Object[][] esqueletRedimensionat = new Object[dimensio][2];

        for (int j=0; j<esqueletRedimensionat.length; j++) {

            esqueletRedimensionat[j][0] = esqueletNou[j][0];
            esqueletRedimensionat[j][1] = esqueletNou[j][1];
        }

        return esqueletRedimensionat;
    }

    private void sumaEsquelets() {

        // Skeleton rows come first and "Sense definir" rows after them; ordenaElementsArbre sorts
        // them again afterwards.
        Object[][] esqueletFinal = new Object[this.esquelet.length + this.esqueletNou.length][2];

        int i = 0;
        for (int j=0; j<this.esquelet.length; j++) {

            esqueletFinal[i][0] = this.esquelet[j][0];
            esqueletFinal[i][1] = this.esquelet[j][1];
            i++;
        }

        for (int k=0; k<this.esqueletNou.length; k++) {

            esqueletFinal[i][0] = this.esqueletNou[k][0];
            esqueletFinal[i][1] = this.esqueletNou[k][1];
            i++;
        }

        this.esquelet = esqueletFinal;
    }

    // Retorna la profunditat màxima dels codis (nombre de nivells separats per ".")
    private int nivell (Object[][] elements) {

          int nivell = 0;

          if (elements.length > 0){
              nivell ++;
          }

          String cadena = "";

          for (int i = 0; i< elements.length; i++) {

                cadena = elements[i][0].toString();
                int nivellElement = 1;

              // The level is the number of dot-separated parts, e.g. "1.2.1" is 3; an empty array
              // gives 0.
              while (cadena.indexOf(".")!= -1){

                    cadena = cadena.substring(cadena.indexOf(".")+1, cadena.length());
                    nivellElement ++;
                }

                if (nivellElement > nivell) {

                    nivell = nivellElement;
                }

            }

          return nivell;
      }

    private void generaNodes() {

        // Slot 0 is the root and slot n is the most recent node at level n; the extra slot holds a
        // child one level below the deepest node.
        DefaultMutableTreeNode [] conjuntNodes = new DefaultMutableTreeNode[nivellsArbre+2];
        conjuntNodes [0] = new DefaultMutableTreeNode(nomNodePrincipal);

        for (int i=1; i<nivellsArbre+2; i++) {
            conjuntNodes[i] = null;
        }

        for (int i = 0; i<elementsArbre.length; i++){

            Object [][] element = new Object[1][2];
            element [0][0] = elementsArbre[i][0];
            element [0][1] = elementsArbre[i][1];

            // Parents must come before their children, which the sorted order guarantees; a level
            // whose parent slot is still null throws NullPointerException.
            conjuntNodes [nivell(element)] = new DefaultMutableTreeNode(elementsArbre[i][1]);
            conjuntNodes [nivell(element)-1].add(conjuntNodes [nivell(element)]);

            for (int  j=0; j<fills.length; j++) {

                // Children are attached when their code equals the node's code, e.g. the child "1"
                // with text "UOC" hangs under node "1".
                if (elementsArbre[i][0].toString().compareTo(fills[j][0].toString()) == 0)
                {
                   conjuntNodes [nivell(element)+1] = new DefaultMutableTreeNode (fills[j][1]);
                   conjuntNodes [nivell(element)].add(conjuntNodes [nivell(element)+1]);
                }
            }
        }
        
        arbre = new JTree(conjuntNodes[0]);
        arbre.setCellRenderer(new ArbreRenderer());
    }
    public static void main (String [] args) {

        Object[][] esquelet = new Object [3][2];
        esquelet[0][0] = "1"; esquelet[0][1] = "Ciències";
        esquelet[1][0] = "1.1"; esquelet[1][1] = "Biologia";
        esquelet[2][0] = "1.2"; esquelet[2][1] = "Geologia";

        Object [][] branques = new Object [5][2];
        branques[0][0] = "1.1.1"; branques[0][1] = "UAB";
        branques[1][0] = "1.1.2"; branques[1][1] = "UV";
        branques[2][0] = "1.2.1"; branques[2][1] = "UDG";

        branques[3][0] = "1"; branques[3][1] = "UOC";

        branques[4][0] = "5.1"; branques[4][1] = "UOC";

        Arbre a = new Arbre (esquelet, branques, "Arrel");

        JFrame jf = new JFrame();
        jf.setSize(800, 600);
        JPanel jp = new JPanel();

        jp.add(a.getArbre());
        jf.add(jp);
        jf.pack();
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.setVisible(true);

        
    }
    
}
