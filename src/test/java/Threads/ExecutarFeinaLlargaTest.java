/*
 * Tests the long-task runner. A task's result, or the error it throws, is kept on the task.
 * FeinaDeFeines runs every short task and gathers their errors. The dialog's cancel button stops
 * the work and records a cancellation exception. In every case the dialog ends disposed.
 */
package Threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Excepcions.ExcepcioMultiple;
import Excepcions.FeinaLLargaCanceladaException;
import Proves.Eines;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExecutarFeinaLlargaTest {

    @Test
    public void executarFaLaFeinaAlSeuDialegIDeixaElResultat() throws Exception {
        // The task runs through enEDT and the result is asserted straight after, so executar
        // returns only once the work has finished. The sum of 1 to 100 is 5050.
        final FeinaLlarga feina = new FeinaLlarga(true) {
            protected Object feina() {
                setMissatge("Sumant.");
                int suma = 0;
                for (int i = 1; i <= 100; i++)
                    suma += i;
                return suma;
            }
        };
        Eines.enEDT(() -> ExecutarFeinaLlarga.executar(feina, (JFrame) null));
        assertEquals(5050, feina.getResultats());
        assertFalse(feina.hihaExcepcions());
        assertFalse(feina.dialeg.isDisplayable());
    }

    @Test
    public void unErrorDeLaFeinaQuedaEntreLesExcepcions() throws Exception {
        final IllegalStateException error = new IllegalStateException("Parcel·la sense codi");
        final FeinaLlarga feina = new FeinaLlarga(true) {
            protected Object feina() {
                // The error thrown here is stored on the task rather than thrown out of executar,
                // and the result stays null.
                throw error;
            }
        };
        Eines.enEDT(() -> ExecutarFeinaLlarga.executar(feina, (JFrame) null));
        assertNull(feina.getResultats());
        assertTrue(feina.hihaExcepcions());
        assertEquals(error, feina.getExcepcions().getExcepcio(0));
    }

    @Test
    public void executarMultipleFaLesAltresFeinesIRecullElsErrors() throws Exception {
        final ArrayList<String> fetes = new ArrayList<String>();
        final Exception error = new Exception("Parcel·la 2 sense superfície");
        IFeinaCurta primera = () -> fetes.add("1");
        // The second task throws an ExcepcioMultiple wrapping one error. The gathered list holds
        // that inner error itself, and the third task still runs.
        IFeinaCurta segona = () -> {
            ExcepcioMultiple em = new ExcepcioMultiple();
            em.addExcepcio(null, error);
            throw em;
        };
        IFeinaCurta tercera = () -> fetes.add("3");
        final FeinaDeFeines feina = new FeinaDeFeines(new ArrayList<IFeinaCurta>(Arrays.asList(primera, segona, tercera)));
        Eines.enEDT(() -> ExecutarFeinaLlarga.executarMultiple(feina, (JFrame) null));
        assertEquals(Arrays.asList("1", "3"), fetes);
        // Only the two tasks that did not throw count as completed.
        assertEquals(2, feina.feinesCompletades());
        assertEquals(1, feina.getExcepcions().size());
        assertEquals(error, feina.getExcepcions().getExcepcio(0));
        assertFalse(feina.dialeg.isDisplayable());
    }

    @Test
    public void elBotoDeCancellarAturaLaFeinaIHoApunta() throws Exception {
        final FeinaLlarga feina = new FeinaLlarga(true) {
            protected Object feina() {
                try {
                    // The work sleeps far longer than the test waits, so the dialog can only close
                    // in time through the cancel button.
                    Thread.sleep(20000);
                } catch (InterruptedException e) {
                }
                return "acabada";
            }
        };
        // executar is started with invokeLater because it blocks until the work ends, and the test
        // thread must still find the dialog and click its button.
        SwingUtilities.invokeLater(() -> ExecutarFeinaLlarga.executar(feina, (JFrame) null));
        Window dialeg = Eines.espera(w -> w instanceof DialegTasca);
        assertNotNull(dialeg);
        Eines.enEDT(() -> Eines.boto(dialeg, "Cancel·lar").doClick());
        // Polls for up to about 5 s (100 × 50 ms) for the dialog to be disposed.
        for (int i = 0; i < 100 && dialeg.isDisplayable(); i++)
            Thread.sleep(50);
        assertFalse(dialeg.isDisplayable());
        assertTrue(feina.isCancelled());
        assertTrue(feina.getExcepcions().conteExcepcio(new FeinaLLargaCanceladaException()));
        // After cancelling, the result is null even though feina itself would return "acabada".
        assertNull(feina.getResultats());
    }
}
