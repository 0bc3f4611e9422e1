package Comparadors;

import java.util.Comparator;

/**
 * Implementador de compare per a ordenar objectes segons el seu toString(),
 * sense distingir majúscules de minúscules.
 */
public class ComparadorToString implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        // Throws NullPointerException if either object is null.
        return(o1.toString().compareToIgnoreCase(o2.toString()));
    }
}
