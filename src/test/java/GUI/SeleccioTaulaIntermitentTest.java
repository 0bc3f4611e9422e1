/*
 * Tests that blinking a table row ends either with only that row selected or with no selection.
 * The blink is started on the Swing thread, and the test waits on its private timer.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.Test;

public class SeleccioTaulaIntermitentTest {

    /**
     * Polls up to 100 times at 50 ms (about 5 s) until the timer stops. The empty EDT task then
     * lets any event the timer already queued run first.
     */
    private static void parpadejaIEspera(SeleccioTaulaIntermitent s) throws Exception {
        Timer temporitzador = Eines.camp(s, "temporitzador");
        Eines.enEDT(s::parpadeja);
        for (int i = 0; i < 100 && temporitzador.isRunning(); i++)
            Thread.sleep(50);
        Eines.enEDT(() -> { });
    }

    @Test
    public void acabaAmbLaFilaSeleccionadaOSenseSeleccio() throws Exception {
        JTable taula = new JTable(new Object[][] {{"Alzina"}, {"Roure"}, {"Faig"}}, new Object[] {"Especie"});
        taula.setRowSelectionInterval(0, 0);
        // Row 0 starts selected. The blink on row 2 with true leaves row 2 as the single
        // selection, and the blink on row 1 with false clears it.
        parpadejaIEspera(new SeleccioTaulaIntermitent(taula, 2, true));
        assertEquals(2, taula.getSelectedRow());
        assertEquals(1, taula.getSelectedRowCount());
        parpadejaIEspera(new SeleccioTaulaIntermitent(taula, 1, false));
        assertEquals(-1, taula.getSelectedRow());
    }
}
