package Taules;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Transforma un vector en un objecte JTable amb unes dades determinats.
 * Aquest vector ha de contenir els títols (String[]) a la posició 0
 * i les dades (String[][]) a la posició 1.
 */
public class VectorAJTable {

    public static JTable converteix(Vector v) {

        DefaultTableModel dm = new DefaultTableModel();
        // Position 1 must hold the String[][] rows and position 0 the String[] titles; other types
        // fail the cast.
        dm.setDataVector((String[][]) v.get(1), (String[]) v.get(0));
        JTable jt = new JTable();
        jt.setModel(dm);
        return jt;
    }
}
