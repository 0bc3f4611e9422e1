package Dates;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class AritmeticaDatesTest {

    @Test
    public void elPrimerSemestreVaDeGenerAJuny() {
        assertEquals(1, AritmeticaDates.getSemestreDeData(new GregorianCalendar(2024, 0, 1).getTime()));
        assertEquals(1, AritmeticaDates.getSemestreDeData(new GregorianCalendar(2024, 5, 30).getTime()));
        assertEquals(2, AritmeticaDates.getSemestreDeData(new GregorianCalendar(2024, 6, 1).getTime()));
        assertEquals(2, AritmeticaDates.getSemestreDeData(new GregorianCalendar(2024, 11, 31).getTime()));
    }
}
