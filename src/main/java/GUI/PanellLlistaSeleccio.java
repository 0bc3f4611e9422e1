package GUI;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Aquesta classe genera un panell on hi ha un JList amb els objectes que podem escollir
 * juntament amb un conjunt de checkBox amb les preguntes que es formulen.
 */
public class PanellLlistaSeleccio extends JPanel {
    private ArrayList<String>   preguntesExtra;
    private ArrayList<JCheckBox>    checksBox;
    private JPanel              jPanel1;
    private JScrollPane         jScrollPane1;
    private JCheckBox           jchbSelectAll;
    private JList               jlLlista;
    private JPanel              jpPreguntes;

    /** Constructor basic de la classe. */
    public PanellLlistaSeleccio(){
        // Passing null builds the panel with no extra question checkboxes, leaving only the
        // select-all box.
        this(null);
    }

    /** Constructora per definir unes certes preguntes. Si a preguntesExtra fiquem el
    valor null, les preguntes no apareixeran.
    @param preguntesExtra: Conte l'enunciat de les preguntes que s'han de formular.*/
    public PanellLlistaSeleccio(ArrayList<String> preguntesExtra){
        initComponents();
        checksBox = new ArrayList();
        this.preguntesExtra = preguntesExtra;

        // With null no checkboxes are created, so getPreguntesExtra returns an empty array.
        if (preguntesExtra != null) crearCheckBox();
    }

    /** Crea un conjunt de checkBox en base als preguntesExtra que s'han passat per parametre
    en el construcor. */
    private void crearCheckBox() {
        for (int i = 0; i < preguntesExtra.size(); i++) {
            String text = preguntesExtra.get(i);
            JCheckBox check = new JCheckBox(text);
            checksBox.add(check);
            // The checkboxes go below the select-all box, since initComponents adds that one to
            // jpPreguntes first.
            jpPreguntes.add(check);
        }
    }

    /** Retorna un vector de booleans que indiquen si s'ha seleccionat cada JCheckBox de dins
    preguntesExtra o no. */
    public boolean[] getPreguntesExtra(){
        // Position i in the result matches question i of preguntesExtra.
        boolean[] retVal = new boolean[checksBox.size()];
        for (int i = 0; i < checksBox.size(); i++) {
            retVal[i] = checksBox.get(i).isSelected();
        }

        return retVal;
    }

    /** Retorna els objectes seleccionat dins el JList. */
    public ArrayList getObjectesSeleccionats(){
        ArrayList retVal = new ArrayList();
        // getSelectedValues is called on every pass and builds a new array each time; the result
        // is in list order.
        for (int i = 0; i < jlLlista.getSelectedValues().length; i++) {
            retVal.add(jlLlista.getSelectedValues()[i]);
        }
        return retVal;
    }

    /** Estableix els objectes que es poden escollir dins el JList. */
    public void setObjectes(ArrayList objectes){
        jlLlista.setListData(objectes.toArray());
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jlLlista = new JList();
        jpPreguntes = new JPanel();
        jchbSelectAll = new JCheckBox();

        setLayout(new BorderLayout());

        jPanel1.setLayout(new BorderLayout());

        jScrollPane1.setViewportView(jlLlista);

        jPanel1.add(jScrollPane1, BorderLayout.CENTER);

        jpPreguntes.setLayout(new BoxLayout(jpPreguntes, BoxLayout.Y_AXIS));

        jchbSelectAll.setText("Seleccionar tots els elements de la llista");
        jchbSelectAll.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jchbSelectAllItemStateChanged(evt);
            }
        });
        jpPreguntes.add(jchbSelectAll);

        jPanel1.add(jpPreguntes, BorderLayout.PAGE_END);

        add(jPanel1, BorderLayout.CENTER);
    }

    private void jchbSelectAllItemStateChanged(ItemEvent evt) {
        // Clearing the select-all box leaves the current list selection unchanged; only checking
        // it has an effect.
        if (jchbSelectAll.isSelected()){
            // An empty model is skipped, since the interval 0 to -1 would not be a valid range.
            if (jlLlista.getModel().getSize() > 0)
                jlLlista.setSelectionInterval(0, jlLlista.getModel().getSize() - 1);
        }
    }
}
