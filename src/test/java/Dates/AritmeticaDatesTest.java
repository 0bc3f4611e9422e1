/*
 * Checks the date arithmetic of AritmeticaDates: day differences and additions, conversion between
 * dates and text, formatting of hours and minutes, and the semester of a date.
 */
package Dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class AritmeticaDatesTest {

    private static Date data(int any, int mes, int dia) {
        // Months here run from 1 to 12, while GregorianCalendar counts them from 0, hence mes - 1;
        // the time is set to noon.
        return new GregorianCalendar(any, mes - 1, dia, 12, 0).getTime();
    }

    @Test
    public void diesEntreDatesISumaDeDies() {
        // The span crosses the 29th day of a leap February, giving 10 days. Swapping the dates
        // gives -10, and adding 10 days lands on the later date.
        assertEquals(10, AritmeticaDates.diesEntreDataAIDataB(data(2024, 2, 25), data(2024, 3, 6)));
        assertEquals(-10, AritmeticaDates.diesEntreDataAIDataB(data(2024, 3, 6), data(2024, 2, 25)));
        assertEquals("06/03/2024", AritmeticaDates.transformar(AritmeticaDates.sumaDiesAData(data(2024, 2, 25), 10)));
    }

    @Test
    public void transformarEnTotsDosSentits() {
        assertEquals("29/02/2024", AritmeticaDates.transformar(data(2024, 2, 29)));
        assertEquals("2024-02-29", AritmeticaDates.transformar(data(2024, 2, 29), "yyyy-MM-dd"));
        // Without a pattern the text is day/month/year; a null date gives an empty string.
        assertEquals("", AritmeticaDates.transformar((Date) null));
        assertEquals(new GregorianCalendar(2024, 1, 29).getTime(), AritmeticaDates.transformar("29/02/2024"));
        assertEquals(new GregorianCalendar(2024, 1, 29).getTime(), AritmeticaDates.transformar("2024-02-29", "yyyy-MM-dd"));
        // Parsing is strict: a 31st of February, or text that is not a date, gives null.
        assertNull(AritmeticaDates.transformar("31/02/2024"));
        assertNull(AritmeticaDates.transformar("dema"));
    }

    @Test
    public void horesIMinutsFormatejats() {
        // 2 hours plus 125 minutes carry over to 4 hours and 5 minutes.
        assertEquals("Hores: 4 Minuts: 5", AritmeticaDates.horesIMinutsFormatejats(2, 125));
        assertEquals("Hores: 1 Minuts: 30", AritmeticaDates.horesIMinutsFormatejats(1, 30));
    }

    @Test
    public void elPrimerSemestreVaDeGenerAJuny() {
        // Months one to six are semester 1 and the rest are semester 2, checked at both edges.
        assertEquals(1, AritmeticaDates.getSemestreDeData(data(2024, 1, 1)));
        assertEquals(1, AritmeticaDates.getSemestreDeData(data(2024, 6, 30)));
        assertEquals(2, AritmeticaDates.getSemestreDeData(data(2024, 7, 1)));
        assertEquals(2, AritmeticaDates.getSemestreDeData(data(2024, 12, 31)));
    }
}
