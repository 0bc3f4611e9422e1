/*
 * Shows the dialog of an ExcepcioMultiple holding one system error. It checks the dialog's texts,
 * the Detallar button that shows and hides the detail panel, and Acceptar closing the window.
 */
package Excepcions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Proves.Eines;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialegExcepcioMultipleTest {

    @Test
    public void detallarMostraElDetallIAcceptarElTanca() throws Exception {
        final ExcepcioMultiple em = new ExcepcioMultiple();
        em.addExcepcio(null, new SystemException(new IllegalStateException("disc ple")));
        // showDialeg is posted to the event thread; the test waits for the dialog and then reads
        // its components by field name through Eines.
        SwingUtilities.invokeLater(() -> em.showDialeg(null));
        final Window d = Eines.espera(w -> w instanceof DialegExcepcioMultiple);
        JTextArea errors = Eines.camp(d, "jtaErrors2");
        JTextArea detall = Eines.camp(d, "jtaDetall");
        JPanel ambDetall = Eines.camp(d, "jpAmbDetall");
        JButton detallar = Eines.camp(d, "jbDetallar");
        // A SystemException shows a general message, while the detail pane lists the wrapped
        // exception's toString after a dash.
        assertEquals("S'ha produit un error de sistema.\n", errors.getText());
        assertEquals("- java.lang.IllegalStateException: disc ple\n", detall.getText());
        assertFalse(ambDetall.isVisible());
        // Each click toggles the detail panel and switches the button text between Detallar and
        // Ocultar.
        Eines.enEDT(detallar::doClick);
        assertTrue(ambDetall.isVisible());
        assertEquals("Ocultar", detallar.getText());
        Eines.enEDT(detallar::doClick);
        assertFalse(ambDetall.isVisible());
        assertEquals("Detallar", detallar.getText());
        Eines.enEDT(() -> Eines.boto(d, "Acceptar").doClick());
        // Acceptar disposes the dialog, so it is no longer displayable.
        assertFalse(d.isDisplayable());
    }
}
