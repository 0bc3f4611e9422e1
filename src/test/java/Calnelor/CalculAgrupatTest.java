/*
 * Exercises CalculAgrupat on a small table of plots. It covers sums per group with a unit,
 * concatenation of one column per group, nested key and value rows, and filtering by equal values.
 * The data is passed either with its header as the first row or with the field names in a separate
 * array.
 */
package Calnelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class CalculAgrupatTest {

    private static final String[] CAMPS = {"Comarca", "Especie", "Superficie"};

    private static String[][] parcelles() {
        return new String[][] {
            {"Osona", "Alzina", "25000"},
            {"Garrotxa", "Faig", "12000"},
            {"Osona", "Roure", "5000"},
            {"Garrotxa", "Alzina", "8000"},
            {"Osona", "Alzina", ""}};
    }

    @Test
    public void getSumaPerGrupSumaLaColumnaDeCadaGrup() {
        CalculAgrupat c = new CalculAgrupat(parcelles(), CAMPS);
        // Garrotxa has 12000 + 8000 = 20000 m2, which the ha unit gives as 2.0. Osona has 25000 +
        // 5000 = 30000, so 3.0, and its empty surface adds nothing. Groups come back sorted by
        // key.
        Object[][] ha = c.getSumaPerGrup(new String[] {"Comarca"}, "Superficie", "suma", "ha");
        assertArrayEquals(new Object[][] {{"Garrotxa", 2.0}, {"Osona", 3.0}}, ha);
        // Field names match without regard to case. With m2 the sums stay in square metres, one
        // row per comarca and species pair.
        Object[][] m2 = c.getSumaPerGrup(new String[] {"comarca", "especie"}, "Superficie", "suma", "m2");
        assertArrayEquals(new Object[][] {{"Garrotxa", "Alzina", 8000.0}, {"Garrotxa", "Faig", 12000.0},
            {"Osona", "Alzina", 25000.0}, {"Osona", "Roure", 5000.0}}, m2);
        // With an empty data array as the first argument the result is null rather than an empty
        // table.
        assertNull(c.getSumaPerGrup(new String[0][], new String[] {"Comarca"}, "Superficie", "suma", "ha"));
    }

    @Test
    public void getConcatenacioPerGrupLlistaElsValorsUnCop() {
        CalculAgrupat c = new CalculAgrupat(parcelles(), CAMPS);
        String[][] r = c.getConcatenacioPerGrup(new String[] {"Comarca"}, "Especie");
        // Values appear in row order, and Osona's second Alzina is not listed again.
        assertArrayEquals(new String[][] {{"Garrotxa", "Faig,Alzina"}, {"Osona", "Alzina,Roure"}}, r);
    }

    @Test
    public void getTaulesAnidadesPerGrupDonaLaFilaClauISotaElsSeusValors() {
        String[][] d = {{"Comarca", "Especie", "Superficie"}, {"Osona", "Alzina", "1"},
            {"Garrotxa", "Faig", "2"}, {"Osona", "Roure", "3"}};
        CalculAgrupat c = new CalculAgrupat(d);
        // The rows are sorted by comarca first, which is why Garrotxa's block comes before Osona's
        // in the result.
        c.ordena(new String[] {"Comarca"});
        // Each group gives one row with its key and null in the value column, followed by one row
        // per value with a null key.
        Object[][] r = c.getTaulesAnidadesPerGrup(new String[] {"Comarca"}, "Especie");
        assertArrayEquals(new Object[][] {{"Garrotxa", null}, {null, "Faig"},
            {"Osona", null}, {null, "Alzina"}, {null, "Roure"}}, r);
    }

    @Test
    public void filtraRegistresDonaLesFilesQueCoincideixenINullSiCap() {
        CalculAgrupat c = new CalculAgrupat(parcelles(), CAMPS);
        // Both Osona Alzina rows match, including the one with an empty surface; a key that
        // matches no row gives null.
        String[][] r = c.filtraRegistres(new String[] {"Comarca", "Especie"}, new String[] {"Osona", "Alzina"});
        assertEquals(2, r.length);
        for (String[] fila : r)
            assertEquals(Arrays.asList("Osona", "Alzina"), Arrays.asList(fila[0], fila[1]));
        assertNull(c.filtraRegistres(new String[] {"Comarca"}, new String[] {"Anoia"}));
    }
}
