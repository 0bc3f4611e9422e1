package GUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Classe generica que permet construir un panell contenidor de una serie de
 * botons de tipus JCheckBox o JRadioButton.
 */
public class PanellConjuntToggleButtons extends JPanel{
    /** Constant per indicar que tots els botons han de ser de tipus de JCheckBox. */
    public static final int TIPUS_JCHECKBOX = 0;
    /** Constant per indicar que tots els botons han de ser de tipus de JRadioButton. */
    public static final int TIPUS_JRADIOBUTTON = 1;
    /** Conte totes les referencies als botos del panell. */
    private ArrayList<JToggleButton>    botons;
    /** Conte les referencies als objectes associats a tots els botons del panell. */
    private ArrayList                   objectes;
    /** Indica el tipus de boto en que estaran formats tots els botos. */
    private int                         tipusBoto;
    private ButtonGroup                 buttonGroup;
    private JPanel                      contenidor;

    /** Crea un panell per posar conjunts de botons. Si al final es vol utilitzar el panell,
        s'ha de cridar al metode public void setBotons(ArrayList<Object>, int tipusBoto) de la
        instancia de la classe,
     */
    public PanellConjuntToggleButtons(){
        // initComponents must run first because setBotons adds to contenidor and buttonGroup,
        // which it creates.
        initComponents();
        botons = new ArrayList();
    }

    /** Construeix el panell de botons a partir d'una llista d'objectes el text dels quals
        es mostrara als botons del panell.
        @param objectes: Els objectes associats als botons; el seu toString() es el text del boto.
        @param tipusBoto: TIPUS_JCHECKBOX o TIPUS_JRADIOBUTTON.
    */
    public void setBotons(ArrayList<Object> objectes, int tipusBoto){
        this.objectes = objectes;
        this.tipusBoto = tipusBoto;

        // The text of each button is the toString() of its object, so objects and buttons share
        // the same index i.
        ArrayList<String> textos = new ArrayList();
        for (int i = 0; i < objectes.size(); i++) {
            textos.add(objectes.get(i).toString());
        }

        // Each call adds new buttons without removing earlier ones, so setBotons is meant to be
        // called once per panel.
        JToggleButton boto = null;
        for (int i = 0; i < textos.size(); i++) {
            switch (tipusBoto){
                case TIPUS_JCHECKBOX:
                    boto = new JCheckBox(textos.get(i));
                    break;
                case TIPUS_JRADIOBUTTON:
                    boto = new JRadioButton(textos.get(i));
                    boto.setSelected(true);
                    // Buttons added to the group become mutually exclusive, so selecting each new
                    // one leaves only the last button selected once the loop ends.
                    buttonGroup.add(boto);
                    break;
                default:
                    // An unknown type stops construction before any button is added, leaving the
                    // panel empty; the fields still hold the new objects and type.
                    return;
            }
            contenidor.add(boto);
            // botons keeps the same order as objectes; getSeleccionats and setSelected rely on
            // index i pointing to the same object in both lists.
            botons.add(boto);
        }
    }

    /** Retorna un conjunt de nombres que es refereixen a la seleccio realitzada
    pel client dins els botons. */
    public int[] getSeleccionats(){
        // Indexes are collected in list order, so the result is ascending; with radio buttons it
        // holds at most one index.
        ArrayList<Integer> alSeleccionats = new ArrayList();
        for (int i = 0; i < botons.size(); i++) {
            if (botons.get(i).isSelected())
                alSeleccionats.add(new Integer(i));
        }

        int[] seleccionats = new int[alSeleccionats.size()];
        for (int i = 0; i < alSeleccionats.size(); i++) {
            seleccionats[i] = alSeleccionats.get(i).intValue();
        }

        return seleccionats;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Besides the panel itself, every button is enabled or disabled, since disabling a JPanel
        // does not reach its children.
        for (int i = 0; i < botons.size(); i++) {
            botons.get(i).setEnabled(enabled);
        }
    }

    /** Permet seleccionar un objecte on el programador vol. Si l'objecte conté elements
        i aquests ets troben a la llista de l'objecte, apareixeran seleccionats tambe. */
    public void setSelected(Object objecte){
        // A list replaces the whole selection: buttons whose object is not in the list are
        // cleared.
        if (objecte instanceof ArrayList){
            ArrayList aSeleccionar = (ArrayList) objecte;
            for (int i = 0; i < objectes.size(); i++) {
                if (aSeleccionar.contains(objectes.get(i)))
                    botons.get(i).setSelected(true);
                else
                    botons.get(i).setSelected(false);
            }
        }
        else{
            // A single object only adds a selection and never clears others; objects are compared
            // with equals, and setBotons must have run first or objectes is null.
            for (int i = 0; i < objectes.size(); i++) {
                if (objectes.get(i).equals(objecte))
                    botons.get(i).setSelected(true);
            }
        }
    }

    /** Deselecciona tots els botons del panell. Amb JRadioButton selecciona l'ultim boto. */
    public void setDeselected(){
        if (tipusBoto == TIPUS_JCHECKBOX){
            for (int i = 0; i < objectes.size(); i++) {
                botons.get(i).setSelected(false);
            }
        }
        else if (tipusBoto == TIPUS_JRADIOBUTTON){
            // Radio buttons in a group cannot all be cleared by setSelected(false), so the last
            // button is selected instead; an empty panel is left unchanged.
            int index = botons.size() - 1;
            if (index >= 0)
                botons.get(botons.size() - 1).setSelected(true);
        }
    }

    public void setLayoutPrincipal(LayoutManager layout){
        contenidor.setLayout(layout);
    }

    private void initComponents() {
        buttonGroup = new ButtonGroup();
        contenidor = new JPanel();

        setLayout(new BorderLayout());

        contenidor.setLayout(new FlowLayout(FlowLayout.LEFT));
        add(contenidor, BorderLayout.CENTER);
    }
}
