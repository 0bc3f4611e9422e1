/*
 * Checks that the copy button of DialegInfoTextLlarg puts its whole text on the system clipboard
 * and confirms this with a message dialog.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import Proves.Eines;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialegInfoTextLlargTest {

    @Test
    public void elBotoDeCopiarPosaElTextAlPortaretalls() throws Exception {
        DialegInfoTextLlarg d = new DialegInfoTextLlarg((JFrame) null, "Informe", "Línia 1\nLínia 2", false);
        JButton copiar = Eines.camp(d, "btnPortapapers");
        // The click is queued on the event dispatch thread so this thread can wait for the
        // confirmation, which is any dialog other than d itself.
        SwingUtilities.invokeLater(copiar::doClick);
        Window avis = Eines.espera(w -> w instanceof JDialog && w != d);
        assertNotNull(avis);
        JOptionPane panell = (JOptionPane) ((JDialog) avis).getContentPane().getComponent(0);
        assertEquals("El text s'ha copiat al porta-retalls.", panell.getMessage());
        Eines.enEDT(avis::dispose);
        // The clipboard is read only after the notice is closed, and it must hold the text with
        // its line break.
        assertEquals("Línia 1\nLínia 2", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        d.dispose();
    }
}
