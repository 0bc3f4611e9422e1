/*
 * Checks ComparadorMatrius, which compares rows on the listed column indices, and its use by
 * MatriuObjectes to pick the rows with an equal key.
 */
package Calnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComparadorMatriusTest {

    @Test
    public void lesFilesQueCapColumnaDistingeixSonIgualsIUnTextNullValBuit() {
        ComparadorMatrius c = new ComparadorMatrius(new int[] {0});
        assertEquals(0, c.compare(new Object[] {5L}, new Object[] {5L}));
        assertEquals(0, c.compare(new Object[] {null}, new Object[] {null}));
        // A null text sorts as if it were empty: it comes before Roure, and Roure comes after it.
        assertTrue(c.compare(new Object[] {null}, new Object[] {"Roure"}) < 0);
        assertTrue(c.compare(new Object[] {"Roure"}, new Object[] {null}) > 0);

        MatriuObjectes m = new MatriuObjectes(new Object[][] {{7L, "Roure"}, {7L, "Alzina"}}, false, 0);
        // Both rows share key 7 in column 0, so the text in column 1 does not separate them.
        assertEquals(2, m.retornaSubconjunt(new Object[] {7L}, false).length);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unaCelaNullALaSegonaFilaEsLlancaAQuiCrida() {
        // With a number in the first row and null in the second, the comparison throws instead of
        // ordering the rows.
        new ComparadorMatrius(new int[] {0}).compare(new Object[] {2024}, new Object[] {null});
    }
}
