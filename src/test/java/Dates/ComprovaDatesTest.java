/*
 * Checks ComprovaDates: strict validity of date text with the default day/month/year pattern or a
 * given one, and before, after and equal-or-after comparisons on text and on Date values.
 */
package Dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ComprovaDatesTest {

    @Test
    public void dataEsValidaEsEstricta() {
        assertTrue(ComprovaDates.dataEsValida("29/02/2024"));
        // Validity is strict: an impossible day and text written in another pattern are both
        // invalid.
        assertFalse(ComprovaDates.dataEsValida("31/02/2024"));
        assertFalse(ComprovaDates.dataEsValida("2024-02-29"));
        assertTrue(ComprovaDates.dataEsValida("2024-02-29", "yyyy-MM-dd"));
        assertEquals(new GregorianCalendar(2024, 1, 29).getTime(), ComprovaDates.muntaData("2024-02-29", "yyyy-MM-dd"));
        // muntaData builds the Date, and gives null for the 29th of February in a non-leap year.
        assertNull(ComprovaDates.muntaData("2023-02-29", "yyyy-MM-dd"));
    }

    @Test
    public void comparacionsDeDates() throws Exception {
        assertTrue(ComprovaDates.dataAEsAnteriorADataB("28/02/2024", "01/03/2024"));
        // Anterior and Posterior are strict, so equal dates give false, while
        // dataAIgualOPosteriorADataB gives true for them.
        assertFalse(ComprovaDates.dataAEsAnteriorADataB("01/03/2024", "01/03/2024"));
        assertTrue(ComprovaDates.dataAEsAnteriorADataB("2024-02-28", "2024-03-01", "yyyy-MM-dd"));
        assertTrue(ComprovaDates.dataAEsPosteriorADataB("01/03/2024", "28/02/2024"));
        assertFalse(ComprovaDates.dataAEsPosteriorADataB("01/03/2024", "01/03/2024"));
        // With a pattern the same checks apply; here A is earlier, so it is not after B.
        assertFalse(ComprovaDates.dataAEsPosteriorADataB("2024-02-28", "2024-03-01", "yyyy-MM-dd"));
        assertTrue(ComprovaDates.dataAIgualOPosteriorADataB("01/03/2024", "01/03/2024"));
        assertFalse(ComprovaDates.dataAIgualOPosteriorADataB("28/02/2024", "01/03/2024"));
        assertTrue(ComprovaDates.dataAEsAnteriorADataB(new GregorianCalendar(2024, 1, 28).getTime(), new GregorianCalendar(2024, 2, 1).getTime()));
        assertTrue(ComprovaDates.dataAEsPosteriorADataB(new GregorianCalendar(2024, 2, 1).getTime(), new GregorianCalendar(2024, 1, 28).getTime()));
    }

    @Test(expected = ParseException.class)
    public void unaDataMalEscritaLlancaParseException() throws Exception {
        // A comparison with an impossible date throws ParseException instead of answering false.
        ComprovaDates.dataAEsAnteriorADataB("28/02/2024", "31/02/2024");
    }

    @Test(expected = ParseException.class)
    public void unaDataMalEscritaAmbFormatLlancaParseException() throws Exception {
        // A month of 13 fails the given pattern and also throws.
        ComprovaDates.dataAEsPosteriorADataB("2024-13-01", "2024-02-28", "yyyy-MM-dd");
    }
}
