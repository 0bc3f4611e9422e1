package Taules;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Model intermedi entre un TableModel i la seva JTable que mostra les files
 * ordenades per la columna on s'ha fet clic a la capçalera. Un segon clic a
 * la mateixa columna inverteix l'ordre.
 */
public class TableSorter extends AbstractTableModel {

    private TableModel model;
    /** files[i] és la fila del model que es mostra a la posició i */
    private Integer[] files;
    /**
     * -1 means no column is sorted yet, so rows show in model order.
     */
    private int columnaOrdenada = -1;
    private boolean ascendent = true;

    public TableSorter(TableModel model) {
        this.model = model;
        // Any change in the wrapped model can alter its row count, so the mapping is rebuilt
        // before the table is told.
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                ordena();
                fireTableDataChanged();
            }
        });
        // Builds the identity mapping at once, so getRowCount and getValueAt work before any
        // click.
        ordena();
    }

    /**
     * Ordena per la columna de la capçalera on l'usuari fa clic.
     * @param capcalera La capçalera de la JTable que mostra aquest model
     */
    public void setTableHeader(final JTableHeader capcalera) {
        capcalera.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int columna = capcalera.columnAtPoint(e.getPoint());
                // A click outside every column gives -1 and is ignored.
                if (columna < 0)
                    return;
                // Converting to the model index keeps sorting on the right data after the user
                // reorders columns.
                columna = capcalera.getTable().convertColumnIndexToModel(columna);
                // A click on a new column always starts ascending. A click on the same column
                // flips the direction.
                ascendent = (columna != columnaOrdenada) || !ascendent;
                columnaOrdenada = columna;
                ordena();
                fireTableDataChanged();
            }
        });
    }

    private void ordena() {
        files = new Integer[model.getRowCount()];
        for (int i = 0; i < files.length; i++)
            files[i] = i;
        if (columnaOrdenada < 0)
            return;
        Comparator<Integer> comparador = new Comparator<Integer>() {
            public int compare(Integer f1, Integer f2) {
                return comparaValors(model.getValueAt(f1, columnaOrdenada), model.getValueAt(f2, columnaOrdenada));
            }
        };
        // Only the index array is sorted and the model is left untouched. Arrays.sort on objects
        // is stable, so equal values keep model order in either direction.
        Arrays.sort(files, ascendent ? comparador : comparador.reversed());
    }

    /** Els nuls van primer; els Comparable de la mateixa classe es comparen entre ells, la resta pel toString */
    private static int comparaValors(Object o1, Object o2) {
        // Nulls rank first: only o1 null gives 0 - 1 = -1, and both null give 0.
        if (o1 == null || o2 == null)
            return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
        // Mixed classes or non-Comparable values fall back to case-sensitive text order, so Long
        // 10 sorts before Integer 9.
        if (o1 instanceof Comparable && o1.getClass().equals(o2.getClass()))
            return ((Comparable) o1).compareTo(o2);
        return o1.toString().compareTo(o2.toString());
    }

    public int getRowCount() {
        return files.length;
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int columna) {
        return model.getColumnName(columna);
    }

    public Class getColumnClass(int columna) {
        return model.getColumnClass(columna);
    }

    public Object getValueAt(int fila, int columna) {
        // The table passes view positions, and files maps them to model rows.
        return model.getValueAt(files[fila], columna);
    }

    public boolean isCellEditable(int fila, int columna) {
        return model.isCellEditable(files[fila], columna);
    }

    public void setValueAt(Object valor, int fila, int columna) {
        // If the model fires a change event, the listener re-sorts and the edited row may move.
        model.setValueAt(valor, files[fila], columna);
    }
}
