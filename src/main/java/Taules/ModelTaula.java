package Taules;

import javax.swing.table.AbstractTableModel;

/**
 * ModelTaula es una extensió de l'abstracte AbstractTableModel per a
 * poder representar una taula d'una base de dades en un component JTable.
 * La seva funció principal es poder representar les dades d'una taula que provinguin
 * d'una àrriba retornada a partir d'un resultset de d'una consulta, en una estructura de 
 * dades del tipus Taula per a que puguin ésser representades en un component JTable.
 */

public class ModelTaula extends AbstractTableModel {

    private String[] titolsColumnes;
    private Object[][] dades;

    public ModelTaula(Object[][] dades, String titolsColumnes[]) {
        this.titolsColumnes = titolsColumnes;
        this.dades = dades;
    }

    
    @Override
    public int getColumnCount() {
        return titolsColumnes.length;
    }

    public Object[][] getDades() {
        return dades;
    }
    
    public void esborraFiles() {
        // Keeps the column count so column titles remain consistent with the now-empty data.
        Object[][] dadesBuides = new Object[0][titolsColumnes.length];
        dades =dadesBuides;
        // La taula que mostra el model ha de saber que ja no té files.
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        // The row count is the first dimension of dades, so every row must have
        // titolsColumnes.length entries.
        return (dades.length);
    }

    @Override
    public String getColumnName(int col) {
        return titolsColumnes[col];
    }

    public int getColumIndex(String name) {
        // Returns -1 when no title matches; comparison ignores case and the first match wins.
        int c = -1;
        
        for (int i=0;i<titolsColumnes.length;i++) {
            if (titolsColumnes[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        
        return c;
    }

    @Override
    public Object getValueAt(int row, int col) {
        return dades[row][col];
    }

    /*
     * Algunes vegades aquest mètode no troba la classe
     * de la columna, i retorna Object.
     */
    @Override
    public Class getColumnClass(int c) {
        Class cl = Object.class;
        Object o = null;
        
        try {
            // The class is taken from row 0; with no rows this throws, is logged, and Object is
            // returned.
            o = getValueAt(0, c);
            if (o == null) {
                cl = new String("").getClass(); /*  null.getClass() dona error */
            } else {
                cl = o.getClass();
            }
        } catch (Exception e) {
            System.out.println("ModelTaula.getColumnClass --> " + e.toString());
        }
        return cl;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // No cell can be edited from the table, though setValueAt still updates data
        // programmatically.
        return false;
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        dades[row][col] = value;
        // Notifies listeners so the JTable repaints the changed cell.
        fireTableCellUpdated(row, col);
    }
}
