/*
 * Checks how ExcepcioMultiple collects pairs of an element and an exception through addExcepcio,
 * then reports them in three text forms and a dialog. The element may be an IElementPersistent,
 * null or any other object. The expected strings show that only the IElementPersistent kind adds
 * its missatgeError text in front of the message. conteExcepcio is checked against both the stored
 * exception classes and the causes they wrap.
 */
package Excepcions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Proves.Eines;
import Ralnetia.IElementPersistent;

import java.awt.Window;
import java.sql.SQLException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExcepcioMultipleTest {

    /**
     * Minimal IElementPersistent whose missatgeError gives a fixed prefix, so the expected texts
     * can show where the element's message is placed.
     */
    static class Parcella implements IElementPersistent {
        public String missatgeError() {
            return "Parcel·la 7: ";
        }
    }

    @Test
    public void showDonaElMissatgeDeLElementIUnaLiniaPerExcepcio() throws Exception {
        final ExcepcioMultiple em = new ExcepcioMultiple();
        em.addExcepcio(new Parcella(), new SQLException("clau repetida"));
        em.addExcepcio(null, new Exception("primer"));
        em.addExcepcio("clau", new Exception("segon"));
        // show is queued on the event dispatch thread so this thread stays free to find the dialog
        // it opens. The dialog message expects the prefix followed by the bare SQL message, then
        // the toString of each other exception, one per line.
        SwingUtilities.invokeLater(() -> em.show(null));
        Window w = Eines.espera(f -> f instanceof JDialog);
        JOptionPane panell = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
        // The dialog is closed before asserting, so a failed comparison does not leave the window
        // open.
        Eines.enEDT(w::dispose);
        assertEquals("Parcel·la 7: clau repetida\njava.lang.Exception: primer\njava.lang.Exception: segon\n", panell.getMessage());
    }

    @Test
    public void toStringErrorsDonaElMissatgePredeterminatDeCadaError() {
        ExcepcioMultiple em = new ExcepcioMultiple();
        em.addExcepcio(null, new AplicationException());
        em.addExcepcio(new Parcella(), new Exception("no compta"));
        em.addExcepcio("clau", new SystemException(new SQLException("caiguda")));
        // The plain Exception in the middle contributes only an empty line, and the element's
        // prefix is not used in this form.
        assertEquals("S'ha produ\u00eft un error d'aplicaci\u00f3.\n\nS'ha produit un error de sistema.\n", em.toStringErrors());
    }

    @Test
    public void toStringExcepcionsPosaElMissatgeDeLElementDavant() {
        ExcepcioMultiple em = new ExcepcioMultiple();
        em.addExcepcio(new Parcella(), new Exception("codi repetit"));
        em.addExcepcio(null, new Exception("sense clau"));
        em.addExcepcio("clau", new Exception("clau de text"));
        assertEquals("- Parcel·la 7: codi repetit\nsense clau\nclau de text\n", em.toStringExcepcions());
    }

    @Test
    public void conteExcepcioTrobaTambeLaClasseEmbolcallada() {
        ExcepcioMultiple em = new ExcepcioMultiple();
        em.addExcepcio(null, new SystemException(new SQLException("caiguda")));
        // The SQLException wrapped inside the SystemException is found by its class, not by its
        // message.
        assertTrue(em.conteExcepcio(new SQLException()));
        assertTrue(em.conteExcepcio(new SystemException(null)));
        assertFalse(em.conteExcepcio(new AplicationException()));
        assertFalse(em.conteExcepcio(null));
    }
}
