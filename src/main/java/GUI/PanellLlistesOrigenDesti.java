/*
 * Shows two lists side by side, an origin list and a destination list, with a column of buttons
 * between them that moves the selected elements or all elements across, and a column beside each
 * list that moves a single selected element up, down, to the top or to the bottom. The constructor
 * builds the widgets first, then fills each list through inicialitzaLlista. A list that has a
 * comparator is kept sorted after every transfer, and its reorder column is hidden. Transfers skip
 * elements the target already contains, and remove the moved elements from the source only when
 * eliminaAlTraspassar is true. Every list operation casts the model to DefaultListModel, which is
 * the model type that inicialitzaLlista and ordenaElementsAJList install.
 */
package GUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

/**
 * Un panell on s'exhiben dues llistes, botons per traspassar elements entre la llista origen i la destí
 * i botons per establir la prioritat dels elements de cada llista.
 */
public class PanellLlistesOrigenDesti extends javax.swing.JPanel {


    /** S'eliminen els elements seleccionats de la llista origen/destí si aquesta variable s'ajusta a 'true' */
    protected boolean eliminaAlTraspassar;
    
    /**
     * Each reorder button is wired in initComponents: Dalt calls pujaElementSeleccionatATop, Amunt
     * calls pujaUnElementSeleccionat, Abaix calls baixaUnElementSeleccionat and Fons calls
     * baixaElementSeleccionatABottom, on the origin list for the Ori/Orig buttons and on the
     * destination list for the Dest buttons.
     */
    private JButton btnAbaixDest;
    private JButton btnAbaixOri;
    private JButton btnAmuntDest;
    private JButton btnAmuntOri;
    private JButton btnDaltDest;
    private JButton btnDaltOrig;
    private JButton btnFonsDest;
    private JButton btnFonsOri;
    /**
     * Transfer buttons: btnUnOriDest calls fesUnOriDest, btnTotsOriDest calls fesTotsOriDest,
     * btnTotsDestOri calls fesTotsDestOri and btnUnDestOri calls fesUnDestOri.
     */
    private JButton btnTotsDestOri;
    private JButton btnTotsOriDest;
    private JButton btnUnDestOri;
    private JButton btnUnOriDest;
    private JList jListDest;
    private JList jListOri;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JLabel lblDesti;
    private JLabel lblOrigen;
    /**
     * pnlPas holds the four transfer buttons; pnlPrioriOri and pnlPrioriDest hold the reorder
     * buttons of each list and are hidden by the constructor when that list has a comparator.
     */
    private JPanel pnlPas;
    private JPanel pnlPrioriDest;
    private JPanel pnlPrioriOri;
    /** El comparador de la llista origen s'utilitza per ordenar la llista origen
     * Si és igual a null la llista origen no s'ordena */
    protected Comparator comparadorLlistaOrigen;
    /** El comparador de la llista destí s'utilitza per ordenar la llista destí
     * Si és igual a null la llista destí no s'ordena */
    protected Comparator comparadorLlistaDesti;
    protected boolean llistaOrigenPrioritaria;
    protected boolean llistaDestiPrioritaria;

    /** Creates new form PanellLlistesOrigenDesti */
    public PanellLlistesOrigenDesti(ArrayList dadesOrigen, Comparator comparadorOrigen, ArrayList dadesDesti, Comparator comparadorDesti,
            boolean eliminaAlTraspassar) {
        // Must run before anything else, because inicialitzaLlista calls setModel on jListOri and
        // jListDest, and the panels hidden below do not exist until initComponents creates them.
        initComponents();
        this.comparadorLlistaOrigen = comparadorOrigen;
        this.comparadorLlistaDesti = comparadorDesti;
        // When a comparator is given, the caller's ArrayList is sorted in place, so the caller
        // sees its own list reordered after construction.
        inicialitzaLlista(dadesOrigen, getLlistaOrigen(), comparadorLlistaOrigen);
        inicialitzaLlista(dadesDesti, getLlistaDesti(), comparadorLlistaDesti);
        // Una llista ordenada per comparador no admet canvis manuals de prioritat
        if (comparadorDesti != null) pnlPrioriDest.setVisible(false);
        if (comparadorOrigen != null) pnlPrioriOri.setVisible(false);
        // Assigned after the lists are filled; it is read only by the four fes... transfer
        // methods, so changing it later changes the behaviour of the next transfer.
        this.eliminaAlTraspassar = eliminaAlTraspassar;
    }

    /**
     * Passing true disables the four transfer buttons and passing false enables them again; the
     * reorder buttons are not affected.
     */
    public void bloquejaBotonsPas(boolean siONo){
        btnUnOriDest.setEnabled(!siONo);
        btnTotsOriDest.setEnabled(!siONo);
        btnTotsDestOri.setEnabled(!siONo);
        btnUnDestOri.setEnabled(!siONo);
    }
    
    /** Retorna un control "JList" de la llista origen
     * @return El control "JList" de la llista origen 
     */
    protected JList getLlistaOrigen() {
        return jListOri;
    }

    /** Retorna un control "JList" de la llista destí
     * @return El control "JList" de la llista destí
     */
    protected JList getLlistaDesti() {
        return jListDest;
    }
    
    /** Ajusta el "renderer" de la llista origen 
     * @param renderer El render d'elements a la llista origen 
     */
    public void setRendererLlistaOrigen(ListCellRenderer renderer){        
        getLlistaOrigen().setCellRenderer(renderer);
        
    }
    
    /** Ajusta el "renderer" de la llista destí
     * @param renderer El render d'elements a la llista destí
     */
    public void setRendererLlistaDesti(ListCellRenderer renderer){        
        getLlistaDesti().setCellRenderer(renderer);        
    }
    
    /** Ajusta les dades de la llista origen
     * @param dades ArrayList amb les dades de la llista origen
     */    
    public void setDadesOrigen(ArrayList dades){                
        // Replaces the whole origin model, sorting the given list in place with the current origin
        // comparator when one is set.
        inicialitzaLlista(dades, getLlistaOrigen(), comparadorLlistaOrigen);
    }
    
    /** Ajusta les dades de la llista destí
     * @param dades ArrayList amb les dades de la llista destí
     */
    public void setDadesDesti(ArrayList dades){
        inicialitzaLlista(dades, getLlistaDesti(), comparadorLlistaDesti);
    }
    
    /**
     * Always installs a fresh DefaultListModel, so a null or empty list leaves the control empty
     * rather than keeping its old content. For example, data [c, a, b] with a natural-order
     * comparator shows a, b, c, and the caller's ArrayList becomes [a, b, c] as well.
     */
    private void inicialitzaLlista(ArrayList dadesLlista, JList controlLlista, Comparator c){
        DefaultListModel listModel = new DefaultListModel();
        if (dadesLlista != null && dadesLlista.size() > 0) {
            if (c != null) Collections.sort(dadesLlista, c);
            for (int i = 0; i < dadesLlista.size(); i++) {
                listModel.addElement(dadesLlista.get(i));
            }
        }
      
        controlLlista.setModel(listModel); 
    }
    

    /**
     * The GridBagLayout grid uses row 0 for the two labels and row 1 for the rest. Column 0 holds
     * the origin reorder panel, column 1 the origin list, column 2 the transfer panel, column 3
     * the destination list and column 4 the destination reorder panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        lblOrigen = new javax.swing.JLabel();
        lblDesti = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jListOri = new javax.swing.JList<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jListDest = new javax.swing.JList<>();
        pnlPrioriOri = new javax.swing.JPanel();
        btnDaltOrig = new javax.swing.JButton();
        btnAmuntOri = new javax.swing.JButton();
        btnAbaixOri = new javax.swing.JButton();
        btnFonsOri = new javax.swing.JButton();
        pnlPrioriDest = new javax.swing.JPanel();
        btnDaltDest = new javax.swing.JButton();
        btnAmuntDest = new javax.swing.JButton();
        btnAbaixDest = new javax.swing.JButton();
        btnFonsDest = new javax.swing.JButton();
        pnlPas = new javax.swing.JPanel();
        btnUnOriDest = new javax.swing.JButton();
        btnTotsOriDest = new javax.swing.JButton();
        btnTotsDestOri = new javax.swing.JButton();
        btnUnDestOri = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(lblOrigen, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(lblDesti, gridBagConstraints);

        jScrollPane1.setViewportView(jListOri);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // The two scroll panes are the only cells with weightx, so extra width is split equally
        // between them; fill BOTH lets the lists grow in both directions.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setViewportView(jListDest);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane2, gridBagConstraints);

        pnlPrioriOri.setLayout(new java.awt.GridBagLayout());

        // Icons are loaded from the /Icones folder on the classpath through
        // getClass().getResource.
        btnDaltOrig.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/top.png")));
        btnDaltOrig.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDaltOrigActionPerformed(evt);
            }
        });
        // Default constraints place this first button in the first free cell, row 0, above the
        // buttons explicitly placed in rows 1 to 3.
        pnlPrioriOri.add(btnDaltOrig, new java.awt.GridBagConstraints());

        btnAmuntOri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/up.png")));
        btnAmuntOri.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAmuntOriActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlPrioriOri.add(btnAmuntOri, gridBagConstraints);

        btnAbaixOri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/down.png")));
        btnAbaixOri.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAbaixOriActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        pnlPrioriOri.add(btnAbaixOri, gridBagConstraints);

        btnFonsOri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/bottom.png")));
        btnFonsOri.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFonsOriActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        pnlPrioriOri.add(btnFonsOri, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // weighty without fill gives the side panel the row's extra height but leaves the panel at
        // its preferred size, centred vertically next to the list.
        gridBagConstraints.weighty = 1.0;
        add(pnlPrioriOri, gridBagConstraints);

        pnlPrioriDest.setLayout(new java.awt.GridBagLayout());

        btnDaltDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/top.png")));
        btnDaltDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDaltDestActionPerformed(evt);
            }
        });
        pnlPrioriDest.add(btnDaltDest, new java.awt.GridBagConstraints());

        btnAmuntDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/up.png")));
        btnAmuntDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAmuntDestActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlPrioriDest.add(btnAmuntDest, gridBagConstraints);

        btnAbaixDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/down.png")));
        btnAbaixDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAbaixDestActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        pnlPrioriDest.add(btnAbaixDest, gridBagConstraints);

        btnFonsDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/bottom.png")));
        btnFonsDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFonsDestActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        pnlPrioriDest.add(btnFonsDest, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        add(pnlPrioriDest, gridBagConstraints);

        pnlPas.setLayout(new java.awt.GridBagLayout());

        btnUnOriDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/control_play.png")));
        btnUnOriDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnUnOriDestActionPerformed(evt);
            }
        });
        pnlPas.add(btnUnOriDest, new java.awt.GridBagConstraints());

        btnTotsOriDest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/control_fastforward.png")));
        btnTotsOriDest.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTotsOriDestActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlPas.add(btnTotsOriDest, gridBagConstraints);

        btnTotsDestOri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/control_rewind.png")));
        btnTotsDestOri.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTotsDestOriActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        pnlPas.add(btnTotsDestOri, gridBagConstraints);

        btnUnDestOri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/control_play_back.png")));
        btnUnDestOri.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnUnDestOriActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        pnlPas.add(btnUnDestOri, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weighty = 1.0;
        add(pnlPas, gridBagConstraints);
    }//GEN-END:initComponents

    private void btnAbaixOriActionPerformed(java.awt.event.ActionEvent evt) {
        baixaUnElementSeleccionat(getLlistaOrigen());
    }

    private void btnAbaixDestActionPerformed(java.awt.event.ActionEvent evt) {
          baixaUnElementSeleccionat(getLlistaDesti());
    }

    private void btnAmuntOriActionPerformed(java.awt.event.ActionEvent evt) {
        pujaUnElementSeleccionat(getLlistaOrigen());
    }

    private void btnAmuntDestActionPerformed(java.awt.event.ActionEvent evt) {
        pujaUnElementSeleccionat(getLlistaDesti());
    }

    private void btnFonsDestActionPerformed(java.awt.event.ActionEvent evt) {
        baixaElementSeleccionatABottom(getLlistaDesti());
    }

    private void btnFonsOriActionPerformed(java.awt.event.ActionEvent evt) {
        baixaElementSeleccionatABottom(getLlistaOrigen());
    }

    private void btnDaltDestActionPerformed(java.awt.event.ActionEvent evt) {
        pujaElementSeleccionatATop(getLlistaDesti());
    }

    private void btnDaltOrigActionPerformed(java.awt.event.ActionEvent evt) {
        pujaElementSeleccionatATop(getLlistaOrigen());
    }

    private void pujaUnElementSeleccionat(JList llista) {
        // Acts only when exactly one row is selected and it is not already the first; a multiple
        // selection or no selection does nothing.
        if (llista.getSelectedIndices().length == 1 && llista.getSelectedIndex() > 0) {
            Object elementSeleccionat = llista.getSelectedValue();
            DefaultListModel dades = (DefaultListModel) llista.getModel();
            // The position is recovered by looking up the selected value with indexOf, so it is
            // found by equality on the element.
            int indexSeleccionat = dades.indexOf(elementSeleccionat);
            dades.remove(indexSeleccionat);
            // Example: in [a, b, c] with c selected at index 2, c is removed and reinserted at
            // index 1, giving [a, c, b].
            dades.insertElementAt(elementSeleccionat, indexSeleccionat - 1);
            llista.setModel(dades);
            // Re-selects the moved element at its new index, so repeated clicks keep moving the
            // same element.
            llista.setSelectedIndex(indexSeleccionat - 1);
        }
    }

    private void baixaUnElementSeleccionat(JList llista) {
        // Acts only on a single selection that is not the last row. Example: in [a, b, c] with a
        // selected, the result is [b, a, c] and the selection moves to index 1.
        if (llista.getSelectedIndices().length == 1 && llista.getSelectedIndex() < llista.getModel().getSize() - 1) {
            Object elementSeleccionat = llista.getSelectedValue();
            DefaultListModel dades = (DefaultListModel) llista.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);
            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, indexSeleccionat + 1);
            llista.setModel(dades);
            llista.setSelectedIndex(indexSeleccionat + 1);
        }
    }

    private void pujaElementSeleccionatATop(JList llista) {
        // Same guard as moving up one step: exactly one selected row, not already first. Example:
        // in [a, b, c] with c selected, the result is [c, a, b] and index 0 is selected.
        if (llista.getSelectedIndices().length == 1 && llista.getSelectedIndex() > 0) {
            Object elementSeleccionat = llista.getSelectedValue();
            DefaultListModel dades = (DefaultListModel) llista.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);
            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, 0);
            llista.setModel(dades);
            llista.setSelectedIndex(0);
        }
    }

    private void baixaElementSeleccionatABottom(JList llista) {
        if (llista.getSelectedIndices().length == 1 &&  llista.getSelectedIndex() < llista.getModel().getSize() - 1) {
            Object elementSeleccionat = llista.getSelectedValue();
            DefaultListModel dades = (DefaultListModel) llista.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);
            dades.remove(indexSeleccionat);
            // After the removal the model holds one element fewer, so inserting at getSize()
            // appends. Example: in [a, b, c] with a selected, removal leaves [b, c] of size 2, a
            // is inserted at 2 to give [b, c, a], and index 2 is selected.
            dades.insertElementAt(elementSeleccionat, llista.getModel().getSize());
            llista.setModel(dades);
            llista.setSelectedIndex(llista.getModel().getSize() - 1);
        }
    }
    
    /**
     * Collects the selected destination values in index order, appends to the origin those it does
     * not already contain, optionally removes them from the destination, then re-sorts the origin.
     */
    protected void fesUnDestOri(){
         int[] indexos = getLlistaDesti().getSelectedIndices();
         // Values are copied into an array before any change, because removing from the
         // destination would shift the selected indices.
         Object[] o = new Object[indexos.length];
         for (int i = 0; i < indexos.length; i++) {
             o[i] = getLlistaDesti().getModel().getElementAt(indexos[i]);
         }
         insertaElements((DefaultListModel) getLlistaOrigen().getModel(), o);
         if (eliminaAlTraspassar) eliminaElements((DefaultListModel) getLlistaDesti().getModel(), o);
         // With an origin comparator the appended elements move to their sorted positions through
         // a new model; without one they stay at the end in selection order.
         ordenaElementsOrigen();
    }

    private void btnUnDestOriActionPerformed(java.awt.event.ActionEvent evt) {
        fesUnDestOri();
    }

    private void btnTotsDestOriActionPerformed(java.awt.event.ActionEvent evt) {
        fesTotsDestOri();
    }

    private void btnUnOriDestActionPerformed(java.awt.event.ActionEvent evt) {
        fesUnOriDest();
    }
    
    /**
     * Mirror of fesUnDestOri: selected origin values are appended to the destination without
     * duplicates, removed from the origin when eliminaAlTraspassar is true, and the destination is
     * then re-sorted.
     */
    protected void fesUnOriDest(){
        int[] indexos = getLlistaOrigen().getSelectedIndices();
        Object[] o = new Object[indexos.length];
        for (int i = 0; i < indexos.length; i++) {
            o[i] = getLlistaOrigen().getModel().getElementAt(indexos[i]);
        }
        insertaElements((DefaultListModel) getLlistaDesti().getModel(), o);
        if (eliminaAlTraspassar) eliminaElements((DefaultListModel) getLlistaOrigen().getModel(), o);
        ordenaElementsDesti();
    }
    
    /**
     * Moves every destination element regardless of selection; the snapshot from retornaElements
     * stays valid while eliminaElements empties the same model.
     */
    protected void fesTotsDestOri(){
        Object[] o = retornaElements(getLlistaDesti());
        insertaElements((DefaultListModel) getLlistaOrigen().getModel(), o);
        if (eliminaAlTraspassar) eliminaElements((DefaultListModel) getLlistaDesti().getModel(), o);
        ordenaElementsOrigen();
    }
    
    /**
     * Ordena els elements al JList de la llista origen
     */
    protected void ordenaElementsOrigen(){
        ordenaElementsAJList(getLlistaOrigen(), comparadorLlistaOrigen);
    }
    
    /**
     * Ordena els elements al JList de la llista destí
     */
    protected void ordenaElementsDesti(){
        ordenaElementsAJList(getLlistaDesti(), comparadorLlistaDesti);
    }
    
    /**
     * A null comparator or an empty model leaves the list untouched. Otherwise the elements are
     * copied to an ArrayList, sorted with Collections.sort, which is stable so equal elements keep
     * their relative order, and placed in a new DefaultListModel that replaces the old one.
     */
    private void ordenaElementsAJList(JList llista, Comparator comparador){
        if (comparador != null){
            DefaultListModel actual = (DefaultListModel) llista.getModel();
            if (!actual.isEmpty()){
                ArrayList elementsALlista = new ArrayList();
                for (Enumeration en = actual.elements(); en.hasMoreElements() ;) {
                    elementsALlista.add(en.nextElement());
                }
                Collections.sort(elementsALlista, comparador);
                DefaultListModel ordenat = new DefaultListModel();
                for (int i = 0; i < elementsALlista.size(); i++) {
                    ordenat.add(i, elementsALlista.get(i));                    
                }
                llista.setModel(ordenat);
            }
        }
    }
    
     /**
      * Moves every origin element to the destination under the same duplicate, removal and sorting
      * rules as the other transfers.
      */
     protected void fesTotsOriDest(){
        Object[] o = retornaElements(getLlistaOrigen());
        insertaElements((DefaultListModel) getLlistaDesti().getModel(), o);
        if (eliminaAlTraspassar) eliminaElements((DefaultListModel) getLlistaOrigen().getModel(), o);
        ordenaElementsDesti();
    }
    
    private void btnTotsOriDestActionPerformed(java.awt.event.ActionEvent evt) {
        fesTotsOriDest();
    }
    
    /**
     * contains relies on equals, so an element equal to one already in the model is skipped; the
     * others are appended in array order. Example: a model holding [a, b] and objs [b, c] becomes
     * [a, b, c].
     */
    protected void insertaElements(DefaultListModel dlm, Object[] objs){
        for (int i = 0; i < objs.length; i++) {
           if (!dlm.contains(objs[i])) dlm.addElement(objs[i]);
        }
    }

    /**
     * removeElement deletes only the first equal occurrence; values not in the model are ignored.
     */
    protected void eliminaElements(DefaultListModel dlm, Object[] objs) {
        for (int i = 0; i < objs.length; i++) {
            if (dlm.contains(objs[i])) dlm.removeElement((objs[i]));
        }
    }
    
    /**
     * Returns a snapshot array of the model's elements, so callers can change the model while
     * still iterating over the elements taken before the change.
     */
    private Object[] retornaElements(JList jl) {
        DefaultListModel dlm = (DefaultListModel) jl.getModel();
        Object[] o = new Object[dlm.size()];
        for (int i = 0; i < dlm.size(); i++) {
            o[i] = dlm.getElementAt(i);
        }
        return o;
    }
    
    /**Afegeix els elements d'un JList a una llista de tipus ArrayList
     * @param llista JList
     * @return ArrayList amb els elements del JList
     */
    private ArrayList getElementsALlista(JList llista){
        // The result is a new ArrayList, so adding to or removing from it does not change the
        // displayed list; the element objects themselves are the ones held by the model.
        ArrayList retVal = new ArrayList();
        DefaultListModel dlm = (DefaultListModel) llista.getModel();
        for (Enumeration enumeration = dlm.elements(); enumeration.hasMoreElements();) {
            retVal.add(enumeration.nextElement());            
        }
        return retVal;
    }
    
    /**
     * Retorna una ArrayList amb els elements actuals de la llista origen
     * @return ArrayList amb els elements actuals de la llista origen
     */
    public ArrayList getElementsALlistaOrigen(){
        // Gives the origin list in its current displayed order, including any manual reordering or
        // sorting by the comparator.
        return getElementsALlista(getLlistaOrigen());
    }
    
    /**
     * Retorna una ArrayList amb els elements actuals de la llista destí
     * @return ArrayList amb els elements actuals de la llista destí
     */
    public ArrayList getElementsALlistaDesti(){
        return getElementsALlista(getLlistaDesti());
    }

    /**
     * These getters return the live buttons, so a change made through them, such as disabling one,
     * takes effect on the panel at once.
     */
    public JButton getBtnAbaixDest() {
        return btnAbaixDest;
    }

    public JButton getBtnAbaixOri() {
        return btnAbaixOri;
    }

    public JButton getBtnAmuntDest() {
        return btnAmuntDest;
    }

    public JButton getBtnAmuntOri() {
        return btnAmuntOri;
    }

    public JButton getBtnDaltDest() {
        return btnDaltDest;
    }

    public JButton getBtnDaltOrig() {
        return btnDaltOrig;
    }

    public JButton getBtnFonsDest() {
        return btnFonsDest;
    }

    public JButton getBtnFonsOri() {
        return btnFonsOri;
    }

    public JButton getBtnTotsDestOri() {
        return btnTotsDestOri;
    }

    public JButton getBtnTotsOriDest() {
        return btnTotsOriDest;
    }

    public JButton getBtnUnDestOri() {
        return btnUnDestOri;
    }

    public JButton getBtnUnOriDest() {
        return btnUnOriDest;
    }

    /**
     * initComponents gives both labels no text, so any caption above the lists has to be set
     * through these getters.
     */
    public JLabel getLblDesti() {
        return lblDesti;
    }

    public JLabel getLblOrigen() {
        return lblOrigen;
    }
}
