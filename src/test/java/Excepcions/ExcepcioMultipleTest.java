package Excepcions;

import static org.junit.Assert.assertEquals;

import Proves.Eines;
import Ralnetia.IElementPersistent;

import java.awt.Window;
import java.sql.SQLException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExcepcioMultipleTest {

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
        SwingUtilities.invokeLater(() -> em.show(null));
        Window w = Eines.espera(f -> f instanceof JDialog);
        JOptionPane panell = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
        Eines.enEDT(w::dispose);
        assertEquals("Parcel·la 7: clau repetida\njava.lang.Exception: primer\njava.lang.Exception: segon\n", panell.getMessage());
    }
}
