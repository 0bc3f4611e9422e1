/*
 * Checks the list helpers of Llistes: removing duplicates, copying lists of basic values or of
 * ObjecteContenidorDades elements, building a sorted DefaultListModel and removing several of its
 * indices, and testing whether two lists share an element.
 */
package Dalvotor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Comparadors.ComparadorToString;
import ObsaRa.ObjecteContenidorDades;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class LlistesTest {

    private static ArrayList llista(Object... o) {
        return new ArrayList(Arrays.asList(o));
    }

    /**
     * Minimal ObjecteContenidorDades whose clone builds a new Arbre with the same species; its
     * statement and parameter methods return null.
     */
    static class Arbre implements ObjecteContenidorDades {
        String especie;
        Arbre(String especie) { this.especie = especie; }
        public Object clone() { return new Arbre(especie); }
        public String[][] getParametresDelete() { return null; }
        public String getSentenciaDelete() { return null; }
        public String[][] getParametresUpdate() { return null; }
        public String getSentenciaUpdate() { return null; }
        public String[][] getParametresInsert() { return null; }
        public String getSentenciaInsert() { return null; }
    }

    @Test
    public void eliminaDuplicatsPerEqualsIRepeticionsPerToString() {
        // eliminaDuplicats compares with equals and keeps first occurrences, so the string and the
        // integer 1 both stay. eliminaRepeticionsLlista compares by toString, so 1 is dropped as a
        // repeat of "1".
        assertEquals(llista("a", 1, "b"), Llistes.eliminaDuplicats(llista("a", 1, "a", "b", 1)));
        assertEquals(llista("1", "b"), Llistes.eliminaRepeticionsLlista(llista("1", 1, "b", "b")));
    }

    @Test
    public void copiaArrayListTipusPrimitiusCopiaINomesAdmetPrimitius() throws Exception {
        ArrayList original = llista("roure", 3, 2.5, 'x', true, null);
        ArrayList copia = Llistes.copiaArrayListTipusPrimitius(original);
        // The copy is equal element by element, null included, yet it holds a new String instance
        // for the first element.
        assertEquals(original, copia);
        assertNotSame(original.get(0), copia.get(0));
        try {
            // A Date is not accepted as a basic type, so the copy fails with
            // CloneNotSupportedException.
            Llistes.copiaArrayListTipusPrimitius(llista("a", new Date()));
            fail();
        } catch (CloneNotSupportedException e) {
        }
    }

    @Test
    public void copiaArrayListObjecteContenidorDadesClonaCadaElement() {
        Arbre a = new Arbre("Faig");
        ArrayList copia = Llistes.copiaArrayListObjecteContenidorDades(llista(a));
        // The copy holds a clone of the Arbre, not the same object.
        assertNotSame(a, copia.get(0));
        assertEquals("Faig", ((Arbre) copia.get(0)).especie);
    }

    @Test
    public void eliminaMultiplesIndexosDeDefaultListModelRetornaElsEliminats() {
        DefaultListModel m = Llistes.obtenirModelLlista(llista("roure", "Faig", "alzina"), new ComparadorToString());
        // The comparator ignores case, so Faig sits between alzina and roure.
        assertArrayEquals(new Object[] {"alzina", "Faig", "roure"}, m.toArray());
        // Indices are removed in the order given, 2 then 0, and the removed elements come back in
        // that order. Removing 2 first leaves index 0 pointing at the same element.
        assertEquals(llista("roure", "alzina"), Llistes.eliminaMultiplesIndexosDeDefaultListModel(m, new int[] {2, 0}));
        assertArrayEquals(new Object[] {"Faig"}, m.toArray());
    }

    @Test
    public void arrayListAConteAlMenysUnElementDeArrayListB() {
        assertTrue(Llistes.arrayListAConteAlMenysUnElementDeArrayListB(llista("a", "b"), llista("c", "b")));
        assertFalse(Llistes.arrayListAConteAlMenysUnElementDeArrayListB(llista("a", "b"), llista("c")));
        // A null first list counts as sharing an element.
        assertTrue(Llistes.arrayListAConteAlMenysUnElementDeArrayListB(null, llista("c")));
    }
}
