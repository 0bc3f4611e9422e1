package GUI;

import java.util.Comparator;

/**
 * Implementador de compare per a ordenar nodes representats com a arrays
 * d'Object, segons el toString() del seu primer element i sense distingir
 * majúscules de minúscules.
 */
public class ComparadorArbre implements Comparator
{
    /**
     * Both arguments must be non-empty Object arrays with a non-null first element, or this
     * throws.
     */
    public int compare(Object o1, Object o2)
    {
        Object[] s1;
        Object[] s2;
        String c1;
        String c2;
                
        s1 = (Object[])o1;
        s2 = (Object[])o2;

        c1 = s1[0].toString();
        c2 = s2[0].toString();
        
        // Ignoring case means two arrays whose first elements differ only in case compare as 0.
        return(c1.compareToIgnoreCase(c2));
    }
}
