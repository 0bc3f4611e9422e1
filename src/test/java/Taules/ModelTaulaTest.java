/*
 * Tests ModelTaula's column lookup by name, the column class taken from the data, its change
 * events and clearing. It also tests VectorAJTable building a table from a vector of titles and
 * rows.
 */
package Taules;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import org.junit.Test;

public class ModelTaulaTest {

    @Test
    public void getColumIndexIgnoraMajusculesISetValueAtAvisa() {
        ModelTaula mt = new ModelTaula(new Object[][] {{3, "Alzina"}, {34, "Bedoll"}}, new String[] {"Codi", "Especie"});
        // Lookup ignores case, and an unknown name gives -1.
        assertEquals(1, mt.getColumIndex("ESPECIE"));
        assertEquals(-1, mt.getColumIndex("Peus"));
        // Column 0 holds Integers, so its class is reported as Integer rather than Object.
        assertEquals(Integer.class, mt.getColumnClass(0));
        final TableModelEvent[] avis = new TableModelEvent[1];
        // The listener keeps only the latest event, so each check reads the event from the call
        // just before it.
        mt.addTableModelListener(e -> avis[0] = e);
        // setValueAt stores the value and reports only the changed cell, row 1 and column 1.
        mt.setValueAt("Roure", 1, 1);
        assertEquals("Roure", mt.getValueAt(1, 1));
        assertEquals(1, avis[0].getFirstRow());
        assertEquals(1, avis[0].getColumn());

        // esborraFiles avisa la taula que ja no hi ha files
        mt.esborraFiles();
        assertEquals(0, mt.getRowCount());
        // The event covers all columns and rows up to Integer.MAX_VALUE, the shape of Swing's
        // event for a whole data change.
        assertEquals(TableModelEvent.ALL_COLUMNS, avis[0].getColumn());
        assertEquals(Integer.MAX_VALUE, avis[0].getLastRow());
    }

    @Test
    public void vectorAJTableFaLaTaulaAmbTitolsIDades() {
        // The vector's first element holds the column titles and the second holds the rows.
        Vector v = new Vector();
        v.add(new String[] {"Codi", "Especie"});
        v.add(new String[][] {{"3", "Alzina"}, {"34", "Bedoll"}});
        JTable t = VectorAJTable.converteix(v);
        assertEquals("Especie", t.getColumnName(1));
        assertEquals(2, t.getRowCount());
        assertEquals("Bedoll", t.getValueAt(1, 1));
    }
}
