/*
 * Opens a DialegCalendari, picks a day on its calendar panel and presses Acceptar. It then checks
 * that the dialog is hidden and returns the chosen date.
 */
package Dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Proves.Eines;

import java.awt.Frame;
import java.text.SimpleDateFormat;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialegCalendariTest {

    @Test
    public void retornaLaDataTriadaDespresDAcceptar() throws Exception {
        final DialegCalendari d = new DialegCalendari((Frame) null);
        // iniciar runs on the event thread, and the test then waits for the dialog window to
        // appear.
        SwingUtilities.invokeLater(d::iniciar);
        Eines.espera(w -> w == d);
        Eines.enEDT(() -> {
            PanellCalendari calendari = Eines.camp(d, "pCalendari");
            calendari.getYearChooser().setYear(2024);
            // The month chooser counts from 0, so 1 is February, as the expected text shows.
            calendari.getMonthChooser().setMonth(1);
            calendari.getDayChooser().setDay(29);
            Eines.boto(d, "Acceptar").doClick();
        });
        assertFalse(d.isShowing());
        assertEquals("29/02/2024", new SimpleDateFormat("dd/MM/yyyy").format(d.getData()));
    }
}
