package GUI;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A JPanel that contains two JLists wit the a center JPanel with his two JButtons for moving elements to left or right
 */
public class LlistaALlista extends JPanel {
    /**
     * Kept only as the arrays used to fill the two list models when the panel is built. Replacing
     * them later does not change what the lists show.
     */
    private Object[] dadesOrigen = null;
    private Object[] dadesDesti = null;
    
    private JPanel jpBotonera;
    private JButton jbCapADreta;
    private JButton jbTotsADreta;
    private JButton jbCapAEsquerra;
    private JButton jbTotsAEsquerra;
    private JList llistaOrigen;
    private JList llistaDesti;
    private JScrollPane scrollerLlistaOrigen;
    private JScrollPane scrollerLlistaDesti;
    private DefaultListModel listModelOrigen;
    private DefaultListModel listModelDesti;
    
    /**
     * Constructor
     * @param dadesOrigen the source data array (can be {@code null})
     */
    public LlistaALlista(final Object[] dadesOrigen) {
        // With no destination data the right-hand list starts empty.
        inicialitza(dadesOrigen, null);
    }

    /**
     * Constructor
     * @param dadesOrigen the source data array (can be {@code null})
     * @param dadesDesti the destiny data array (can be {@code null})
     */
    public LlistaALlista(final Object[] dadesOrigen, final Object[] dadesDesti) {
        inicialitza(dadesOrigen, dadesDesti);
    }
    
    /**
     * Initializes data and panel components
     * @param dadesOrigen the source data
     * @param dadesDesti the destiny data
     */
    private void inicialitza(Object[] dadesOrigen, Object[] dadesDesti) {
        // The data must be stored before initComponents and configuraPanel, because the list
        // initialisers read it through the getters.
        setDadesOrigen(dadesOrigen);
        setDadesDesti(dadesDesti);

        initComponents();
        // This replaces the BorderLayout set by initComponents with a one-row, three-column grid,
        // so the later layout wins.
        configuraPanel();
    }
    
    /**
     * Adds components to panel, sets his layouts
     */
    private void configuraPanel() {
        // The three parts must be created before they are added below, or add would receive null
        // fields.
        inicialitzaLlistaOrigen();
        inicialitzaBotonera();
        inicialitzaLlistaDesti();
        
        setLayout(new GridLayout(1,3));

        // The order of these adds fixes the columns: source on the left, buttons in the middle,
        // destination on the right.
        add(scrollerLlistaOrigen);
        add(jpBotonera);
        add(scrollerLlistaDesti);
    }
    
    /**
     * Initializes the Origen list
     */
    private void inicialitzaLlistaOrigen() {
        // Items are stored as their toString() text, not as the original objects. Later contains
        // and remove calls therefore compare strings. A null element in the array throws here.
        listModelOrigen = new DefaultListModel();

        if(getDadesOrigen() != null) {
            for(int i=0;i<getDadesOrigen().length;i++)
                listModelOrigen.addElement(getDadesOrigen()[i].toString());
        }

        llistaOrigen = new JList(listModelOrigen);
        llistaOrigen.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // With VERTICAL_WRAP, a row count equal to the data length keeps the source list in one
        // column. For example, 5 items give 5 rows.
        llistaOrigen.setLayoutOrientation(JList.VERTICAL_WRAP);
        // A count of -1 lets the list fit as many rows as the available height allows. It is used
        // here only when there is no source data.
        llistaOrigen.setVisibleRowCount(getDadesOrigen() != null ? getDadesOrigen().length : -1);
        
        scrollerLlistaOrigen = new JScrollPane(llistaOrigen);
    }

    /**
     * Initializes the Destiny list
     */
    private void inicialitzaLlistaDesti() {
        // Same toString() conversion as the source list, so both models hold comparable strings.
        listModelDesti = new DefaultListModel();

        if(getDadesDesti() != null) {
            for(int i=0;i<getDadesDesti().length;i++)
                listModelDesti.addElement(getDadesDesti()[i].toString());
        }
        
        llistaDesti = new JList(listModelDesti);

        llistaDesti.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        llistaDesti.setLayoutOrientation(JList.VERTICAL_WRAP);
        // A count of -1 fills the available height before wrapping to a new column.
        llistaDesti.setVisibleRowCount(-1);

        scrollerLlistaDesti = new JScrollPane(llistaDesti);
    }

    /**
     * Creates de moving buttons box and his Actions
     */
    private void inicialitzaBotonera() {
        jpBotonera = new JPanel();
        // Four rows, one per button. The add order at the end of this method sets the visual
        // order, not the creation order.
        jpBotonera.setLayout(new GridLayout(4,1));

        jbCapADreta = new JButton();
        jbCapADreta.setText(">");
        jbCapADreta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbCapADretaActionPerformed(evt);
            }
        });

        jbTotsADreta = new JButton(">>");
        jbTotsADreta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbTotsADretaActionPerformed(evt);
            }
        });

        jbCapAEsquerra = new JButton("<");
        jbCapAEsquerra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbCapAEsquerraActionPerformed(evt);
            }
        });

        jbTotsAEsquerra = new JButton("<<");
        jbTotsAEsquerra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbTotsAEsquerraActionPerformed(evt);
            }
        });

        // The buttons run top to bottom as: all right, selected right, selected left, all left.
        jpBotonera.add(jbTotsADreta);
        jpBotonera.add(jbCapADreta);
        jpBotonera.add(jbCapAEsquerra);
        jpBotonera.add(jbTotsAEsquerra);

    }

    /**
     * Moves the selected source items to the destination. The items are collected first because
     * removing them from the source would shift the selected indices.
     */
    private void jbCapADretaActionPerformed(ActionEvent evt) {
        int[] indexos = llistaOrigen.getSelectedIndices();
        Object[] o = new Object[indexos.length];
        for(int i=0;i<indexos.length;i++)
            o[i] = listModelOrigen.getElementAt(indexos[i]);
        
        // Insert runs before remove. An item already in the destination is not added again, but it
        // is still removed from the source, so it ends up only on the right. With an empty
        // selection nothing changes.
        insertaElements((DefaultListModel) llistaDesti.getModel(), o);
        eliminaElements((DefaultListModel)llistaOrigen.getModel(), o);
                
    }
    /**
     * Returns a snapshot of the list's model in display order, so the model can be changed while
     * this array is iterated.
     */
    private Object[] retornaElements(JList jl) {
        DefaultListModel dlm  = (DefaultListModel) jl.getModel();
        Object[] o = new Object[dlm.size()];

        for(int i=0;i<dlm.size();i++)
            o[i] = dlm.getElementAt(i);

        return o;
    }

    /**
     * Moves every source item to the destination, keeping the source order and skipping
     * duplicates.
     */
    private void jbTotsADretaActionPerformed(ActionEvent evt) {

        Object[] o = retornaElements(llistaOrigen);
        
        insertaElements((DefaultListModel) llistaDesti.getModel(), o);
        eliminaElements((DefaultListModel) llistaOrigen.getModel(), o);
    }

    private void jbTotsAEsquerraActionPerformed(ActionEvent evt) {

        Object[] o = retornaElements(llistaDesti);

        insertaElements((DefaultListModel) llistaOrigen.getModel(), o);
        eliminaElements((DefaultListModel) llistaDesti.getModel(), o);

    }

    /**
     * Mirror of the right move: the selected destination items are appended to the source and then
     * removed from the destination.
     */
    private void jbCapAEsquerraActionPerformed(ActionEvent evt) {
        int[] indexos = llistaDesti.getSelectedIndices();
        Object[] o = new Object[indexos.length];

        for(int i=0;i<indexos.length;i++)
            o[i] = listModelDesti.getElementAt(indexos[i]);

        insertaElements((DefaultListModel) llistaOrigen.getModel(), o);
        eliminaElements((DefaultListModel) llistaDesti.getModel(), o);
    }

    /**
     * Removes the first instance of every Object[] element inside a DefaultListModel
     * @param dlm The DefaultListModel where elements will be removed
     * @param objs The array of Objects that will be removed
     */
    private void eliminaElements(DefaultListModel dlm, Object[] objs) {
        // Each array element removes at most one matching entry, which is the first one found by
        // equals.
        for(int i=0;i<objs.length;i++)
            if(dlm.contains(objs[i]))
                dlm.removeElement(objs[i]);
    }

    /**
     * Adds all the Object[] elements to a DefaultListModel in their order, if they don't exists
     * @param dlm
     * @param objs
     */
    private void insertaElements(DefaultListModel dlm, Object[] objs) {
        // Duplicates are skipped, so appending never creates a second equal entry. New items go at
        // the end in array order.
        for(int i=0;i<objs.length;i++)
            if(!dlm.contains(objs[i]))
                dlm.addElement(objs[i]);
    }
    /**
     * Returns a object array with the elements from a DefaultListModel
     *
     */
    private Object[] getElements(DefaultListModel dlm) {
        Object[] o = new Object[dlm.size()];

        for(int i=0;i<dlm.size();i++)
            o[i] = dlm.getElementAt(i);

        return o;
    }

    /**
     * Replaces all DefaultListModel elements with an Object[]
     * @param dlm
     * @param o
     */
    private void setElements(DefaultListModel dlm, Object[] o) {
        // Unlike the constructor path, these objects are stored as given, without toString(). A
        // null array throws.
        dlm.removeAllElements();
        for(int i=0;i<o.length;i++)
            dlm.addElement(o[i]);
    }

    
    private void initComponents() {
        this.setLayout(new BorderLayout());
    }

    /**
     * Returns Data source objects array
     * @return the "origen" DefaultListModel as a Objects array
     */
    public Object[] retornaDadesOrigen() {
        // Reflects the current list contents after any moves, not the array passed to the
        // constructor.
        return getElements((DefaultListModel) llistaOrigen.getModel());
    }

    /**
     * Replaces actual origin list data with another
     * @param dadesOrigen the new data array
     */
    public void actualitzaDadesOrigen(final Object[] dadesOrigen) {
        // Takes effect immediately on the visible list. setDadesOrigen only stores the array.
        setElements((DefaultListModel) llistaOrigen.getModel(), dadesOrigen);
    }

    /**
     * Set source data array. To update the source list use {@code actualitzaDadesOrigen}
     * @param dadesOrigen the data array
     * @see actualitzaDadesOrigen
     */
    public void setDadesOrigen(final Object[] dadesOrigen) {
        this.dadesOrigen = dadesOrigen;
    }

    /**
     * Set destiny data array. To update the destiny list use {@code actualitzaDadesDesti}
     * @param dadesDesti the data array
     * @see actualitzaDadesDesti
     */
    public void setDadesDesti(final Object[] dadesDesti) {
        this.dadesDesti = dadesDesti;
    }

    /**
     * Returns Data destiny objects array
     * @return the "destiny" data
     */
    public Object[] retornaDadesDesti() {
        return getElements((DefaultListModel) llistaDesti.getModel());
    }

    /**
     * Gets the destiny initial data
     * @return destiny initial data array 
     * @see actualitzaDadesDesti
     */
    private Object[] getDadesDesti() {
        return dadesDesti;
    }

    /**
     * Gets the source initial data
     * @return source initial data array
     * @see actualitzaDadesOrigen
     */
    private Object[] getDadesOrigen() {
        return dadesOrigen;
    }

    public void actualitzaDadesDesti(final Object[] dadesDesti) {
        setElements((DefaultListModel) llistaDesti.getModel(), dadesDesti);
    }

    /**
     * Demo: "Provincia" and "Comarca" start in both lists. Moving them again does not duplicate
     * them in the destination.
     */
    public static void main(String[] args) {
        try {
            JFrame jf = new JFrame();
            String[] dorigen = {"Provincia","Comarca","Municipi","PEIN","PNAT"};
            String[] desti = {"Provincia","Comarca"};
            LlistaALlista jps = new LlistaALlista(dorigen,desti);
            jf.add(jps);
            jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jf.pack();
            jf.setVisible(true);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

}
