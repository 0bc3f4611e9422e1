/*
 * Provides a Swing panel where the user moves items between a source list on the left and a
 * destination list, then arranges the destination list into a priority order. Construction builds
 * every component first, then fills each list's DefaultListModel with the toString() of the given
 * arrays. Each move button copies the chosen values into an array, appends to the other model
 * those it does not already hold, and then removes them from their own model. A second column of
 * buttons reorders one selected destination item at a time, and llistaCampsSeleccionats reads the
 * destination order back as strings.
 */
package GUI;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class LlistaALlistaPrioritaria extends JPanel {
    
    /**
     * Arrays given at construction. They fill the models once, so changing them later through the
     * setters does not change what the lists show.
     */
    private Object[] dadesOrigen = null;
    private Object[] dadesDesti = null;
    /**
     * Models installed on the two JLists by the inicialitzaLlista methods. The move handlers reach
     * them both through these fields and through getModel(), which return the same instances.
     */
    private DefaultListModel listModelOrigen;
    private DefaultListModel listModelDesti;

    private JButton jButtonElPrimer;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JButton jbCapADreta;
    private JButton jbCapAEsquerra;
    private JButton jbTotsADreta;
    private JButton jbTotsAEsquerra;
    private JButton jbtnElUltim;
    private JButton jbtnUnAmunt;
    private JButton jbtnUnAvall;
    private JPanel jpBotonera;
    private JList llistaDesti;
    private JList llistaOrigen;

    public LlistaALlistaPrioritaria(final Object[] dadesOrigen) {
        inicialitza(dadesOrigen, null);
    }

    public LlistaALlistaPrioritaria(final Object[] dadesOrigen, final Object[] dadesDesti) {
        inicialitza(dadesOrigen, dadesDesti);
    }

    /**
     * Inicialitza el Panell amb les dades d'origen.
     * @param dadesOrigen Pot ser una cadena de caracters o un objecte qualsevol si se li passa el metode toString()
     * @param dadesDesti
     */
    private void inicialitza(Object[] dadesOrigen, Object[] dadesDesti) {

        // Components must exist before the list-filling steps, because those call setModel on
        // llistaOrigen and llistaDesti, which would still be null otherwise.
        initComponents();

        setDadesOrigen(dadesOrigen);
        setDadesDesti(dadesDesti);

        inicialitzaLlistaOrigen();
        inicialitzaLlistaDesti();

    }

    /**
     * Passing true disables both lists and all eight buttons; passing false enables them again.
     */
    public void bloquejaPanell(boolean siONo) {
        llistaOrigen.setEnabled(!siONo);
        llistaDesti.setEnabled(!siONo);
        jbTotsADreta.setEnabled(!siONo);
        jbTotsAEsquerra.setEnabled(!siONo);
        jbCapADreta.setEnabled(!siONo);
        jbCapAEsquerra.setEnabled(!siONo);
        jButtonElPrimer.setEnabled(!siONo);
        jbtnElUltim.setEnabled(!siONo);
        jbtnUnAmunt.setEnabled(!siONo);
        jbtnUnAvall.setEnabled(!siONo);
    }

    private void inicialitzaLlistaOrigen() {
        listModelOrigen = new DefaultListModel();

        if (getDadesOrigen() != null) {
            for (int i = 0; i < getDadesOrigen().length; i++) {
                // A null array leaves the list empty, while a null element inside it throws
                // NullPointerException on toString(). Only the string form is stored, so the later
                // comparisons between lists use string equality.
                listModelOrigen.addElement(getDadesOrigen()[i].toString());
            }
        }

        llistaOrigen.setModel(listModelOrigen);

    }

    private void inicialitzaLlistaDesti() {

        listModelDesti = new DefaultListModel();

        // Same filling rule as the origin list: a null array gives an empty destination.
        if (getDadesDesti() != null) {
            for (int i = 0; i < getDadesDesti().length; i++) {
                listModelDesti.addElement(getDadesDesti()[i].toString());
            }
        }

        llistaDesti.setModel(listModelDesti);

    }

    /**
     * Demo frame with five source items and two destination items. The two already in the
     * destination also stay in the source list until they are moved.
     */
    public static void main(String[] args) {
        JFrame jf = new JFrame();
        String[] dorigen = {"Provincia","Comarca","Municipi","PEIN","PNAT"};
        String[] desti = {"Provincia","Comarca"};
        LlistaALlistaPrioritaria jps = new LlistaALlistaPrioritaria(dorigen,desti);

        jf.add(jps);
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.pack();
        jf.setVisible(true);


    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        llistaOrigen = new JList();
        jpBotonera = new JPanel();
        jbTotsADreta = new JButton();
        jbCapADreta = new JButton();
        jbCapAEsquerra = new JButton();
        jbTotsAEsquerra = new JButton();
        jScrollPane2 = new JScrollPane();
        llistaDesti = new JList();
        jPanel3 = new JPanel();
        jButtonElPrimer = new JButton();
        jbtnUnAmunt = new JButton();
        jbtnUnAvall = new JButton();
        jbtnElUltim = new JButton();

        // One row with as many columns as there are components, so the origin list, move buttons,
        // destination list and order buttons become four equal-width columns.
        setLayout(new GridLayout(1, 0));

        // Style 0 is Font.PLAIN. The 100-pixel minimum width is set on the list inside its scroll
        // pane.
        llistaOrigen.setFont(new Font("Arial", 0, 11));
        llistaOrigen.setMinimumSize(new Dimension(100, 0));
        jScrollPane1.setViewportView(llistaOrigen);

        add(jScrollPane1);

        jpBotonera.setLayout(new GridLayout(4, 1));

        jbTotsADreta.setFont(new Font("Arial", 0, 11));
        jbTotsADreta.setText(">>");
        jbTotsADreta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbTotsADretaActionPerformed(evt);
            }
        });
        jpBotonera.add(jbTotsADreta);

        jbCapADreta.setFont(new Font("Arial", 0, 11));
        jbCapADreta.setText(">");
        jbCapADreta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbCapADretaActionPerformed(evt);
            }
        });
        jpBotonera.add(jbCapADreta);

        jbCapAEsquerra.setFont(new Font("Arial", 0, 11));
        jbCapAEsquerra.setText("<");
        jbCapAEsquerra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbCapAEsquerraActionPerformed(evt);
            }
        });
        jpBotonera.add(jbCapAEsquerra);

        jbTotsAEsquerra.setFont(new Font("Arial", 0, 11));
        jbTotsAEsquerra.setText("<<");
        jbTotsAEsquerra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbTotsAEsquerraActionPerformed(evt);
            }
        });
        jpBotonera.add(jbTotsAEsquerra);

        add(jpBotonera);

        // Horizontal scrolling is turned off for the destination list only.
        jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        llistaDesti.setFont(new Font("Arial", 0, 11));
        llistaDesti.setMinimumSize(new Dimension(100, 0));
        jScrollPane2.setViewportView(llistaDesti);

        add(jScrollPane2);

        jPanel3.setLayout(new GridLayout(4, 1));

        jButtonElPrimer.setFont(new Font("Arial", 0, 11));
        jButtonElPrimer.setText("A sobre de tot");
        jButtonElPrimer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonElPrimerActionPerformed(evt);
            }
        });
        jPanel3.add(jButtonElPrimer);

        jbtnUnAmunt.setFont(new Font("Arial", 0, 11));
        jbtnUnAmunt.setText("Amunt");
        jbtnUnAmunt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnUnAmuntActionPerformed(evt);
            }
        });
        jPanel3.add(jbtnUnAmunt);

        jbtnUnAvall.setFont(new Font("Arial", 0, 11));
        jbtnUnAvall.setText("Avall");
        jbtnUnAvall.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnUnAvallActionPerformed(evt);
            }
        });
        jPanel3.add(jbtnUnAvall);

        jbtnElUltim.setFont(new Font("Arial", 0, 11));
        jbtnElUltim.setText("A baix de tot");
        jbtnElUltim.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnElUltimActionPerformed(evt);
            }
        });
        jPanel3.add(jbtnElUltim);

        add(jPanel3);
    }

    /**
     * Moves the single selected destination item to the end. After remove() the size drops by one,
     * so inserting at the new size appends. With four items and index 1 selected, removal leaves
     * size 3, insertion at 3 puts the item last, and index 3 is reselected. Nothing happens with
     * no selection, several selected items, or the last item selected.
     */
    private void jbtnElUltimActionPerformed(ActionEvent evt) {

        // Elimina la selecció actual i la insereix al final.
        // Només ho fa si hi ha una selecció i este no és l'últim element...
        if(llistaDesti.getSelectedIndices().length == 1
                && llistaDesti.getSelectedIndex() < llistaDesti.getModel().getSize()-1) {

            Object elementSeleccionat = llistaDesti.getSelectedValue();
            DefaultListModel dades = (DefaultListModel)llistaDesti.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);

            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, llistaDesti.getModel().getSize());
            llistaDesti.setModel(dades);
            llistaDesti.setSelectedIndex(llistaDesti.getModel().getSize()-1);

        }

    }

    /**
     * Swaps the selected item with the one below it. With [A,B,C] and B at index 1, removal gives
     * [A,C] and insertion at 2 gives [A,C,B]. Index 2 is reselected, so repeated clicks keep
     * moving the same item.
     */
    private void jbtnUnAvallActionPerformed(ActionEvent evt) {

        if(llistaDesti.getSelectedIndices().length == 1
                && llistaDesti.getSelectedIndex() < llistaDesti.getModel().getSize()-1) {

            Object elementSeleccionat = llistaDesti.getSelectedValue();
            DefaultListModel dades = (DefaultListModel)llistaDesti.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);

            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, indexSeleccionat+1);
            llistaDesti.setModel(dades);
            llistaDesti.setSelectedIndex(indexSeleccionat+1);

        }

    }

    /**
     * Mirror of moving down. The index > 0 guard keeps insertElementAt from getting -1, which
     * would throw.
     */
    private void jbtnUnAmuntActionPerformed(ActionEvent evt) {

        if(llistaDesti.getSelectedIndices().length == 1
                && llistaDesti.getSelectedIndex() > 0) {

            Object elementSeleccionat = llistaDesti.getSelectedValue();
            DefaultListModel dades = (DefaultListModel)llistaDesti.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);

            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, indexSeleccionat-1);
            llistaDesti.setModel(dades);
            llistaDesti.setSelectedIndex(indexSeleccionat-1);

        }

    }

    /**
     * Moves the selected item to index 0. The guard skips an item that is already first.
     */
    private void jButtonElPrimerActionPerformed(ActionEvent evt) {

        if(llistaDesti.getSelectedIndices().length == 1
                && llistaDesti.getSelectedIndex() > 0) {
            
            Object elementSeleccionat = llistaDesti.getSelectedValue();
            DefaultListModel dades = (DefaultListModel)llistaDesti.getModel();
            int indexSeleccionat = dades.indexOf(elementSeleccionat);

            dades.remove(indexSeleccionat);
            dades.insertElementAt(elementSeleccionat, 0);
            llistaDesti.setModel(dades);
            llistaDesti.setSelectedIndex(0);

        }

    }

    private void jbTotsAEsquerraActionPerformed(ActionEvent evt) {

        // The destination contents are copied first because eliminaElements shrinks that same
        // model while walking the array.
        Object[] o = retornaElements(llistaDesti);
        insertaElements((DefaultListModel) llistaOrigen.getModel(), o);
        eliminaElements((DefaultListModel)llistaDesti.getModel(), o);

    }

    private void jbCapAEsquerraActionPerformed(ActionEvent evt) {

        // Selected indices are turned into values before any change, because removing earlier
        // items shifts the later indices. Selecting indices 0 and 2 of [A,B,C] moves A and C and
        // leaves [B].
        int[] indexos = llistaDesti.getSelectedIndices();
        Object[] o = new Object[indexos.length];
        for(int i=0;i<indexos.length;i++)
            o[i] = listModelDesti.getElementAt(indexos[i]);

        insertaElements((DefaultListModel) llistaOrigen.getModel(), o);
        eliminaElements((DefaultListModel) llistaDesti.getModel(), o);

    }

    private void jbCapADretaActionPerformed(ActionEvent evt) {

        int[] indexos = llistaOrigen.getSelectedIndices();
        Object[] o = new Object[indexos.length];
        for(int i=0;i<indexos.length;i++)
            o[i] = listModelOrigen.getElementAt(indexos[i]);

        // Insertion comes before removal. A value already in the destination is not duplicated but
        // still leaves the source, so with the demo data, moving Comarca right only removes it
        // from the left list.
        insertaElements((DefaultListModel) llistaDesti.getModel(), o);
        eliminaElements((DefaultListModel)llistaOrigen.getModel(), o);

    }

    private void jbTotsADretaActionPerformed(ActionEvent evt) {

        Object[] o = retornaElements(llistaOrigen);
        insertaElements((DefaultListModel) llistaDesti.getModel(), o);
        eliminaElements((DefaultListModel) llistaOrigen.getModel(), o);

    }

    /**
     * Copies a list's model into a new array in display order. The array stays intact while the
     * model is changed afterwards.
     */
    private Object[] retornaElements(JList jl) {
        DefaultListModel dlm  = (DefaultListModel) jl.getModel();
        Object[] o = new Object[dlm.size()];

        for(int i=0;i<dlm.size();i++)
            o[i] = dlm.getElementAt(i);

        return o;
    }

    /**
     * Appends each value not already present, using an equals comparison. The target keeps its
     * existing order, and a value repeated within objs is added once.
     */
    private void insertaElements(DefaultListModel dlm, Object[] objs) {
        for(int i=0;i<objs.length;i++)
            if(!dlm.contains(objs[i]))
                dlm.addElement(objs[i]);
    }
    /**
     * Removes the first equal occurrence of each value. Values absent from the model are ignored.
     */
    private void eliminaElements(DefaultListModel dlm, Object[] objs) {
        for(int i=0;i<objs.length;i++)
            if(dlm.contains(objs[i]))
                dlm.removeElement(objs[i]);
    }

    /**
     * Returns the construction-time array, not the current list contents; getListModelOrigen gives
     * those.
     */
    public Object[] getDadesOrigen() {
        return dadesOrigen;
    }

    public void setDadesOrigen(Object[] dadesOrigen) {
        this.dadesOrigen = dadesOrigen;
    }

    public Object[] getDadesDesti() {
        return dadesDesti;
    }

    public void setDadesDesti(Object[] dadesDesti) {
        this.dadesDesti = dadesDesti;
    }

    /**
     * Returns the live model shown by the origin list, so changes made through it appear on
     * screen.
     */
    public DefaultListModel getListModelOrigen() {
        return listModelOrigen;
    }

    public DefaultListModel getListModelDesti() {
        return listModelDesti;
    }

    /**
     * Returns the toString() of every destination item in its current on-screen order, whether or
     * not it is selected. An empty destination gives an empty array.
     */
    public String[] llistaCampsSeleccionats() {
        
        String[] retorn = new String[llistaDesti.getModel().getSize()];

        for(int i=0;i<llistaDesti.getModel().getSize();i++) {
            retorn[i] = llistaDesti.getModel().getElementAt(i).toString();
        }

        return retorn;
    }

}
