/*
 * Tests that sorting the table by clicking its header changes the row order that the CSV button
 * writes to the text area.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import Proves.Eines;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class TaulaCSVHTMLTest {

    /**
     * Sends one click (click count 1) at x pixels across the header and y = 5, so x alone decides
     * which column is hit.
     */
    private static void clica(JTableHeader capcalera, int x) {
        capcalera.dispatchEvent(new MouseEvent(capcalera, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false));
    }

    @Test
    public void unClicALaCapcaleraOrdenaIElCSVExportaAquestOrdre() throws Exception {
        Object[][] o = {{3, "Alzina"}, {34, "Bedoll"}, {23, "Roure"}, {13, "Faig"}};
        TaulaCSVHTML t = new TaulaCSVHTML(o, new String[] {"Codi", "Espècie"});
        JTable taula = Eines.camp(t, "jtTaula");
        JTextArea csv = Eines.camp(t, "jtaCSV");

        // With Swing's default column width of 75 pixels, x = 100 falls in the second column, so
        // rows sort by species name. Each CSV field is followed by "; " and each line ends with
        // CRLF.
        clica(taula.getTableHeader(), 100);
        Eines.boto(t, "CSV").doClick();
        assertEquals("3; Alzina; \r\n34; Bedoll; \r\n13; Faig; \r\n23; Roure; \r\n", csv.getText());

        // Two clicks on the first column sort by code ascending, then descending: 34, 23, 13, 3,
        // compared as numbers rather than as text.
        clica(taula.getTableHeader(), 10);
        clica(taula.getTableHeader(), 10);
        Eines.boto(t, "CSV").doClick();
        assertEquals("34; Bedoll; \r\n23; Roure; \r\n13; Faig; \r\n3; Alzina; \r\n", csv.getText());
    }
}
