package Calnelor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

/**
 * Classe comparador per ordenar una matriu per un conjunt de columnes.
 */

public class ComparadorMatrius implements Comparator {

    /**
     * Indexes into each row array, in priority order. The first column that differs decides the
     * result, and later columns only break ties.
     */
    int[] cols;

    /**
     * Constructor
     * @param cols Columnes per ordenar instàncies. Pot ser que calgui ordenacio pel
     * contingut de més d'un camp.
     */
    public ComparadorMatrius(int[] cols) {
        this.cols = cols;
    }

    /**
     * Each element must be an Integer, or the cast throws ClassCastException.
     */
    public ComparadorMatrius(ArrayList columnes) {
        cols = new int[columnes.size()];
        for (int i=0;i<columnes.size();i++) {
            cols[i] = ((Integer)columnes.get(i)).intValue();
        }
        this.cols = cols;
    }


    /**
     * Compara les instàncies. Mira si cada objecte a l'array conté String,
     *  Integer, Date, Float o Double
     */
    public int compare(Object o1, Object o2) {
        // Both arguments must be Object[] rows. A column index past a row's length throws, which
        // the catch below reports to the caller as IllegalArgumentException.
        Object[] d1 = (Object[]) o1, d2 = (Object[]) o2;
        String clau1 ="", clau2="";
        int c1 = -1, c2 = -1;
        Date d1aux=null, d2aux=null;
        float f1, f2;
        double do1,do2;
        // Rows that no sort column tells apart (no columns, nulls or unsupported types) are equal.
        int valorComparacio = 0;
        try {
            for (int j = 0; j < cols.length; j++) {
                // The type is chosen from o1, or from o2 when o1 is null and o2 a String, and the
                // other is cast to the same type, so a different type throws ClassCastException.
                if (d1[cols[j]] instanceof String || d1[cols[j]] == null && d2[cols[j]] instanceof String) {
                    clau1 = (String)d1[cols[j]];
                    if (clau1 == null) {
                        clau1 = "";
                    }
                    clau2 = (String)d2[cols[j]];
                    if (clau2 == null) {
                        clau2 = "";
                    }
                    // Case-insensitive ordering, so "abc" and "ABC" count as equal and fall
                    // through to the next column.
                    valorComparacio = clau1.compareToIgnoreCase(clau2);
                    if (valorComparacio != 0) {
                        return valorComparacio;
                    }
                } else {
                    // A null cell in o1 is not an instance of any of these types, so it, and any
                    // type other than the five checked, adds nothing to the ordering.
                    if (d1[cols[j]] instanceof Integer) {
                        c1 = ((Integer)d1[cols[j]]).intValue();
                        c2 = ((Integer)d2[cols[j]]).intValue();
                        if (c1 > c2) {
                            valorComparacio = 1;
                        } else if (c1 < c2) {
                            valorComparacio = -1;
                        } else {
                            valorComparacio = 0;
                        }
                        if (valorComparacio != 0) {
                            return valorComparacio;
                        }
                    } else {
                        if (d1[cols[j]] instanceof Date) {
                            d1aux = (Date)d1[cols[j]];
                            d2aux = (Date)d2[cols[j]];
                            if (d1aux.after(d2aux)) {
                                valorComparacio = 1;
                            } else if (d1aux.before(d2aux)) {
                                valorComparacio = -1;
                            } else {
                                valorComparacio = 0;
                            }
                            if (valorComparacio != 0) {
                                return valorComparacio;
                            }
                        } else {
                            if (d1[cols[j]] instanceof Float) {
                                f1 = ((Float)d1[cols[j]]).floatValue();
                                f2 = ((Float)d2[cols[j]]).floatValue();
                                if (f1 > f2) {
                                    valorComparacio = 1;
                                } else if (f1 < f2) {
                                    valorComparacio = -1;
                                } else {
                                    valorComparacio = 0;
                                }
                                if (valorComparacio != 0) {
                                    return valorComparacio;
                                }
                            } else {
                                if (d1[cols[j]] instanceof Double) {
                                    do1 = ((Double)d1[cols[j]]).doubleValue();
                                    do2 = ((Double)d2[cols[j]]).doubleValue();
                                    if (do1 > do2) {
                                        valorComparacio = 1;
                                    } else if (do1 < do2) {
                                        valorComparacio = -1;
                                    } else {
                                        valorComparacio = 0;
                                    }
                                    if (valorComparacio != 0) {
                                        return valorComparacio;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while comparing, such as a bad cast or index, is thrown to the caller.
            System.out.println("Comparador: "+e.toString());
            throw new IllegalArgumentException("Comparador: "+e.toString(), e);
        }
        return valorComparacio;
    }
}
