/*
 * Tests number formatting with a dot as separator. formatComaAPunt always gives two decimals, and
 * the N-decimal formatter pads to N places but drops the leading zero, so 0.5 with 2 decimals
 * gives ".50".
 */
package Nombres;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatTest {

    @Test
    public void formatComaAPuntDonaDuesXifresAmbPunt() {
        assertEquals("3.46", Format.formatComaAPunt(3.456));
        assertEquals("12.00", Format.formatComaAPunt(12));
    }

    @Test
    public void formatadorAmbPuntAmbNDecimals() {
        assertEquals("12.000", Format.formatadorAmbPuntAmbNDecimals(3).format(12));
        assertEquals(".50", Format.formatadorAmbPuntAmbNDecimals(2).format(0.5));
    }
}
