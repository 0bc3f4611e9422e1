/*
 * Tests that the critical long-task runner shows a dialog that cannot be cancelled or closed while
 * the work runs. The runner blocks its caller until the work ends, then disposes the dialog and
 * leaves the result on the task.
 */
package Threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Proves.Eines;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExecutarFeinaLlargaCriticaTest {

    @Test
    public void elDialegNoEsPotTancarMentreLaFeinaCorre() throws Exception {
        // pot holds the work back until the test releases it, and tornat records when executar has
        // returned.
        final CountDownLatch pot = new CountDownLatch(1);
        final CountDownLatch tornat = new CountDownLatch(1);
        final FeinaLlarga feina = new FeinaLlarga(false) {
            protected Object feina() {
                try {
                    pot.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                return "desat";
            }
        };
        // executar is started with invokeLater because it does not return until the work ends.
        // This keeps the test thread free to find and inspect the dialog.
        SwingUtilities.invokeLater(() -> {
            ExecutarFeinaLlargaCritica.executar(feina, (JFrame) null);
            tornat.countDown();
        });
        final Window dialeg = Eines.espera(w -> w instanceof DialegTascaCritica);
        assertFalse(Eines.boto(dialeg, "Cancel·lar").isEnabled());
        // The window-closing event is ignored: the dialog stays showing and executar has still not
        // returned.
        Eines.enEDT(() -> dialeg.dispatchEvent(new WindowEvent(dialeg, WindowEvent.WINDOW_CLOSING)));
        assertTrue(dialeg.isShowing());
        assertEquals(1, tornat.getCount());

        // Releasing the work lets executar return within 10 s, and by then the dialog has been
        // disposed.
        pot.countDown();
        assertTrue(tornat.await(10, TimeUnit.SECONDS));
        assertFalse(dialeg.isDisplayable());
        assertEquals("desat", feina.getResultats());
    }
}
