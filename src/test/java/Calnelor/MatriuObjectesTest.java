/*
 * Checks that MatriuObjectes sorts its rows by chosen columns while leaving a header row in place,
 * and that retornaSubconjunt returns the rows whose key columns equal a given key.
 */
package Calnelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MatriuObjectesTest {

    private static MatriuObjectes matriu() {
        Object[][] m = {{"ANY", "ESPECIE", "PEUS"},
            {2024, "Roure", 7},
            {2023, "Faig", 3},
            {2024, "Alzina", 5},
            {2023, "Alzina", 9},
            {2024, "Alzina", 1}};
        // true marks the first row as the header; the list gives the key columns, year and then
        // species.
        return new MatriuObjectes(m, true, new ArrayList(Arrays.asList(0, 1)));
    }

    @Test
    public void ordenaPerLesColumnesTriadesIMantéLaCapcalera() {
        MatriuObjectes m = matriu();
        m.ordena();
        // The two 2024 Alzina rows keep their original order, 5 before 1, so ties are not
        // reshuffled.
        assertArrayEquals(new Object[][] {{"ANY", "ESPECIE", "PEUS"},
            {2023, "Alzina", 9}, {2023, "Faig", 3}, {2024, "Alzina", 5}, {2024, "Alzina", 1}, {2024, "Roure", 7}},
            m.getMatriu());
        // A matrix holding only its header row comes back unchanged.
        assertArrayEquals(new Object[][] {{"ANY", "ESPECIE", "PEUS"}},
            new MatriuObjectes(new Object[][] {{"ANY", "ESPECIE", "PEUS"}}, true, 0).getMatriu());
    }

    @Test
    public void retornaSubconjuntDonaLesFilesIguals() {
        MatriuObjectes m = matriu();
        // ALZINA still matches Alzina, so text keys compare without regard to case.
        Object[] clau = {2024, "ALZINA"};
        assertArrayEquals(new Object[][] {{"ANY", "ESPECIE", "PEUS"}, {2024, "Alzina", 5}, {2024, "Alzina", 1}},
            m.retornaSubconjunt(clau, true));
        // With false the header row is left out; a key with no matching row gives null.
        assertArrayEquals(new Object[][] {{2024, "Alzina", 5}, {2024, "Alzina", 1}}, m.retornaSubconjunt(clau, false));
        assertNull(m.retornaSubconjunt(new Object[] {2022, "Alzina"}, true));
    }
}
