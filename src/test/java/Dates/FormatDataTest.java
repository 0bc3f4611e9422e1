/*
 * Checks that FormatData writes its date with a pattern, orders by date with a missing date first,
 * and compares equal on the date alone. It also covers DataToStringES.
 */
package Dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class FormatDataTest {

    private static Date data(int any, int mes, int dia) {
        return new GregorianCalendar(any, mes - 1, dia).getTime();
    }

    @Test
    public void escriuLaDataAmbElPatroIOrdenaPerData() {
        assertEquals("2024/03/01", new FormatData(data(2024, 3, 1), "yyyy/MM/dd").toString());
        // A null date writes as an empty string whatever the pattern.
        assertEquals("", new FormatData(null, "yyyy").toString());
        FormatData senseData = new FormatData(null);
        FormatData marc = new FormatData(data(2024, 3, 1), "dd/MM");
        FormatData febrer = new FormatData(data(2024, 2, 1), "dd/MM");
        ArrayList llista = new ArrayList(Arrays.asList(marc, senseData, febrer));
        // After sorting, the object with no date comes first, then February, then March.
        Collections.sort(llista);
        assertSame(senseData, llista.get(0));
        assertSame(febrer, llista.get(1));
        assertSame(marc, llista.get(2));
        // Equality ignores the pattern: the same date with dd/MM and with the default pattern is
        // equal.
        assertTrue(marc.equals(new FormatData(data(2024, 3, 1))));
    }

    @Test
    public void dosObjectesSenseDataSonIguals() {
        FormatData senseData = new FormatData(null);
        assertTrue(senseData.equals(senseData));
        // Two objects without a date are equal and compare as 0 in either direction. Null and an
        // object with a date are not equal to one without.
        assertTrue(senseData.equals(new FormatData(null, "dd/MM")));
        assertFalse(senseData.equals(null));
        assertFalse(new FormatData(data(2024, 3, 1)).equals(senseData));
        assertEquals(0, senseData.compareTo(new FormatData(null)));
        assertEquals(0, new FormatData(null).compareTo(senseData));
    }

    @Test
    public void dataToStringESEscriuDiaMesAnyIOrdenaComLaData() {
        DataToStringES d = new DataToStringES(data(2024, 3, 1));
        assertEquals("01/03/2024", d.toString());
        // Comparison follows the date, not the text: the 1st of March is later than the 29th of
        // February, although its text sorts first.
        assertTrue(d.compareTo(new DataToStringES(data(2024, 2, 29))) > 0);
    }
}
