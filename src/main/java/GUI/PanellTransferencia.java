/*
 * Shows two lists side by side: the left one holds the elements of dades that are not in
 * dadesSeleccionades, and the right one holds dadesSeleccionades. The arrow buttons move the
 * highlighted items from one list to the other. On each move the destination list is merged,
 * sorted with comparador and rebuilt. While the panel is in use, the two list models are the
 * working state. dadesSeleccionades is rewritten from the right-hand model only when
 * actualitzarElementsSeleccionats or getDadesSeleccionades runs. The components must exist before
 * init runs, which is why every constructor calls initComponents first.
 */
package GUI;

import Comparadors.ComparadorToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Panell estàndard per la selecció d'elements laplicació
 */
public class PanellTransferencia extends JPanel {
    //dades
    private ArrayList dades;
    /**
     * This holds the caller's list by reference, not a copy. actualitzarElementsSeleccionats
     * clears and refills this same instance, so anyone holding the list sees the panel's current
     * selection after a sync.
     */
    private ArrayList dadesSeleccionades;
    // Comparador pels mètodes de Collections.
    protected Comparator comparador;
    // Renderer pels mètodes que mostren els elements.
    protected ListCellRenderer renderer;
    /**
     * This flag is only recorded and returned by isEscrivible. init sets it to true, and
     * setEscrivible changes it together with the enabled state of the components.
     */
    private boolean escrivible;
    /**
     * Starts with empty lists, ComparadorToString for sorting and a plain DefaultListCellRenderer.
     */
    public PanellTransferencia() {
        initComponents();
        // init must follow initComponents because setRenderer and initLlista use jlDades and
        // jlSeleccio.
        init(new ArrayList(), new ArrayList(), new ComparadorToString(), new DefaultListCellRenderer());
    }
    public PanellTransferencia(ArrayList dades, ArrayList dadesSeleccionades,
                                 Comparator comparador, ListCellRenderer renderer) {
        initComponents();
        // The given lists are stored as they are, so later syncs write into the caller's
        // dadesSeleccionades.
        init(dades, dadesSeleccionades, comparador, renderer);
    }
    /**
     * Inicialitzador
     */
    public void init(ArrayList dades, ArrayList dadesSeleccionades, Comparator comparador,
                     ListCellRenderer renderer) {
        escrivible = true;
        this.dades = dades;
        this.dadesSeleccionades = dadesSeleccionades;
        this.comparador = comparador;
        this.renderer = renderer;
        // Besides storing the field again, setRenderer installs the renderer on both lists so they
        // draw elements the same way.
        setRenderer(renderer);
        // Rebuilds both list models from the lists just assigned, discarding any moves made
        // before.
        initLlista();
    }
    /**
     * Carrega les dades al panell.
     *
     */
    protected void initLlista() {
        //Les dades disponibles
        DefaultListModel dlm = new DefaultListModel();
        // A fresh model is installed on every call, so nothing from a previous load survives. No
        // sorting happens here: both lists keep the order of their source ArrayList. Sorting
        // happens only when elements are moved.
        jlDades.setModel(dlm);
        for(int i = 0; i < dades.size(); i++){
            Object objecte = dades.get(i);
            // Membership uses equals through contains. For example, dades [A, B, C] with
            // dadesSeleccionades [B] leaves A and C on the left and B on the right. A selected
            // element that is missing from dades still appears on the right.
            if(!dadesSeleccionades.contains(objecte)) dlm.addElement(objecte);
        }
        //Les seleccionades
        DefaultListModel dlm2 = new DefaultListModel();
        jlSeleccio.setModel(dlm2);
        for(int i = 0; i < dadesSeleccionades.size(); i++){
            Object objecte = dadesSeleccionades.get(i);
            dlm2.addElement(objecte);
        }
    }
    /**
     * Actualitza l'atribut dadesSeleccionades.
     */
    protected void actualitzarElementsSeleccionats() {
        // The list is cleared first so that it ends up holding exactly the right-hand model's
        // contents, in the same order, with nothing left over.
        dadesSeleccionades.clear();
        //Cal actualitzar els elements seleccionats
        DefaultListModel dlmSel = (DefaultListModel) jlSeleccio.getModel();
        Object[] seleccio = dlmSel.toArray();
        for (int i = 0; i < seleccio.length; i++) {
            dadesSeleccionades.add(seleccio[i]);
        }
    }
    /**
     * Torna una llista d'objectes de la llista de dadesSeleccionades.
     * @return ArrayList
     */
    protected ArrayList getDadesSeleccionades() {
        // Syncing before returning means the result reflects every move the user has made. The
        // returned object is the field itself, not a copy.
        actualitzarElementsSeleccionats();
        return dadesSeleccionades;
    }
    /**
     * Canvia el renderer en aquest panell.
     * @param renderer ListCellRenderer
     */
    public void setRenderer(ListCellRenderer renderer) {
        // This is the only place the renderer reaches the JLists. Assigning the field alone would
        // not change how the lists draw.
        this.renderer = renderer;
        jlDades.setCellRenderer(renderer);
        jlSeleccio.setCellRenderer(renderer);
    }
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jlDades = new javax.swing.JList();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jbAdd = new javax.swing.JButton();
        jbRemove = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jlSeleccio = new javax.swing.JList();

        // The panel is laid out as three GridBagLayout columns: the available list, a narrow
        // column of buttons, and the selected list.
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.BorderLayout());

        // getBundle throws MissingResourceException if the bundle cannot be found, and each
        // getString call throws the same if its key is absent.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Literals/MSIPAN"); // NOI18N
        jLabel1.setText(bundle.getString("PanellTransferencia.jLabel1.text"));
        jPanel1.add(jLabel1, java.awt.BorderLayout.PAGE_START);

        jScrollPane1.setViewportView(jlDades);

        jPanel1.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 1.0;
        add(jPanel1, gridBagConstraints);

        jPanel4.setLayout(new java.awt.BorderLayout());

        jPanel5.setLayout(new java.awt.BorderLayout());

        jPanel5.add(jPanel7, java.awt.BorderLayout.PAGE_START);

        jPanel6.setLayout(new java.awt.BorderLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jbAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/arrow_right.png")));
        jbAdd.setToolTipText(bundle.getString("PanellTransferencia.jbAdd.toolTipText"));
        // Setting the minimum, maximum and preferred size together keeps the button at 25×25
        // pixels whatever the layout offers.
        jbAdd.setMaximumSize(new java.awt.Dimension(25, 25));
        jbAdd.setMinimumSize(new java.awt.Dimension(25, 25));
        jbAdd.setPreferredSize(new java.awt.Dimension(25, 25));
        jbAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbAddActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel2.add(jbAdd, gridBagConstraints);

        jbRemove.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/arrow_left.png")));
        jbRemove.setToolTipText(bundle.getString("PanellTransferencia.jbRemove.toolTipText"));
        jbRemove.setMaximumSize(new java.awt.Dimension(25, 25));
        jbRemove.setMinimumSize(new java.awt.Dimension(25, 25));
        jbRemove.setPreferredSize(new java.awt.Dimension(25, 25));
        jbRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbRemoveActionPerformed(evt);
            }
        });

        // gridy 1 puts the remove button below the add button, which sits in the first cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel2.add(jbRemove, gridBagConstraints);

        jPanel6.add(jPanel2, java.awt.BorderLayout.PAGE_START);

        jPanel5.add(jPanel6, java.awt.BorderLayout.CENTER);

        jPanel4.add(jPanel5, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The button column has no weightx, so it keeps its narrow width. The two list panels,
        // each with weightx 0.5, split the spare width evenly.
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        add(jPanel4, gridBagConstraints);

        jPanel3.setLayout(new java.awt.BorderLayout());

        jLabel2.setText(bundle.getString("PanellTransferencia.jLabel2.text"));
        jPanel3.add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jScrollPane2.setViewportView(jlSeleccio);

        jPanel3.add(jScrollPane2, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 1.0;
        add(jPanel3, gridBagConstraints);

    }
    /**
     * Afegeix a les dades seleccionades els objectes escollits
     *
     * @param evt ActionEvent
     */
    private void jbAddActionPerformed(java.awt.event.ActionEvent evt) {
        //mètode actualitza dades seleccionades
        DefaultListModel dlmDades = (DefaultListModel) jlDades.getModel();
        DefaultListModel dlmSel = (DefaultListModel) jlSeleccio.getModel();
        // The highlighted items come back in index order. With nothing highlighted the array is
        // empty, and the right-hand list is simply re-sorted.
        Object[] afegits = jlDades.getSelectedValues();
        Object[] previs = dlmSel.toArray();
        // Merges the items already on the right with the new ones. For example, right [C] plus
        // highlighted [A] from left [A, B] gives [C, A], which is sorted to [A, C].
        ArrayList dSel = new ArrayList();
        for (int i = 0; i < previs.length; i++)
            dSel.add(previs[i]);
        for (int i = 0; i < afegits.length; i++)
            dSel.add(afegits[i]);
        // The comparator decides the final order of the right-hand list. Collections.sort is
        // stable, so items that compare equal keep their merged order.
        Collections.sort(dSel, comparador);
        //Les actualitza
        dlmSel.removeAllElements();
        for (int i = 0; i < dSel.size(); i++) {
            dlmSel.addElement(dSel.get(i));
            // removeElement removes only the first equal element and returns false when none is
            // found. Items already on the right, such as C in the example, therefore leave the
            // left list untouched, which becomes [B].
            dlmDades.removeElement(dSel.get(i));
        }
    }
    /**
     * Treu els elements seleccionats
     *
     * @param evt ActionEvent
     */
    private void jbRemoveActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultListModel dlmDades = (DefaultListModel) jlDades.getModel();
        DefaultListModel dlmSel = (DefaultListModel) jlSeleccio.getModel();
        // This mirrors the add handler with the roles of the two lists swapped: the highlighted
        // items on the right are merged into the left list's contents.
        Object[] afegits = jlSeleccio.getSelectedValues();
        Object[] previs = dlmDades.toArray();
        ArrayList dDades = new ArrayList();
        for (int i = 0; i < previs.length; i++)
            dDades.add(previs[i]);
        for (int i = 0; i < afegits.length; i++)
            dDades.add(afegits[i]);
        // After sorting, the left-hand list shows all the available elements in comparator order,
        // not in the original order of dades.
        Collections.sort(dDades, comparador);
        //Les actualitza
        dlmDades.removeAllElements();
        for (int i = 0; i < dDades.size(); i++) {
            dlmDades.addElement(dDades.get(i));
            // Removing each rebuilt element from the right-hand model takes out exactly the moved
            // items. The other elements of dDades were never on the right, so removeElement finds
            // nothing for them.
            dlmSel.removeElement(dDades.get(i));
        }
    }
    /**
     * Torna el valor de dades.
     *
     * @return ArrayList
     */
    public ArrayList getDades() {
        return dades;
    }
    /**
     * Modifica el valor dde dades.
     *
     * @param dades ArrayList
     */
    public void setDades(ArrayList dades) {
        // Only the field changes. The displayed lists keep their contents until initLlista runs
        // again, for example through init.
        this.dades = dades;
    }
    /**
     * Modifica el valor de dadesSeleccionades.
     *
     * @param dadesSeleccionades ArrayList
     */
    public void setDadesSeleccionades(ArrayList dadesSeleccionades) {
        // A later getDadesSeleccionades clears this new list and overwrites it with whatever the
        // right-hand list shows at that moment.
        this.dadesSeleccionades = dadesSeleccionades;
    }
    /**
     * Habilita o desabilita els components del panell.
     * @param b  true si es vol que es pugui escriure
     */
    public void setEscrivible(boolean b) {
        escrivible = b;
        // Disabling the lists as well as the buttons stops items from being highlighted as well as
        // moved.
        jbAdd.setEnabled(b);
        jbRemove.setEnabled(b);
        jlDades.setEnabled(b);
        jlSeleccio.setEnabled(b);
    }

    public boolean isEscrivible(){
        return escrivible;
    }

    // Variables declaration
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JButton jbAdd;
    private javax.swing.JButton jbRemove;
    /**
     * Both JLists always carry a DefaultListModel installed by initLlista. The handlers and
     * actualitzarElementsSeleccionats depend on this in their casts.
     */
    private javax.swing.JList jlDades;
    private javax.swing.JList jlSeleccio;
    // End of variables declaration

}
