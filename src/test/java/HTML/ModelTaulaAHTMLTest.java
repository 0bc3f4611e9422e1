/*
 * Tests turning a table model into an HTML table. The first column only chooses each row's cell
 * colours and is not printed, doubles show two decimals, and "2" is the font size used in every
 * cell.
 */
package HTML;

import static org.junit.Assert.assertEquals;

import Taules.ModelTaula;

import org.junit.Test;

public class ModelTaulaAHTMLTest {

    @Test
    public void cadaFilaTeElToDeLaSevaCategoriaIElsDoublesDuesXifres() {
        // The header cells are grey #A3A2A0. The "categoriaA" row gets white #FFFFFF on both
        // cells. The "categoriab" row leaves its text cell uncoloured and colours its number cell
        // #BCBBBA. A null prints as empty, and 3.456 rounds to 3.46.
        Object[][] dades = {{"categoriaA", "Alzina", 3.456}, {"categoriab", null, 2.0}};
        String html = new ModelTaulaAHTML(new ModelTaula(dades, new String[] {"TipusFila", "Especie", "Superficie"}), "2").getInforme();
        assertEquals("\r\n<TABLE width=\"100%\">\r\n\t<TR>\r\n"
                + "\t\t<TD bgcolor=\"#A3A2A0\"><p align = \"center\"><B>Especie</B></p></TD>"
                + "\t\t<TD bgcolor=\"#A3A2A0\"><p align = \"center\"><B>Superficie</B></p></TD>\r\n\t</TR>\r\n"
                + "\t<TR>\r\n"
                + "\t\t<TD bgcolor=\"#FFFFFF\"><p><FONT FACE=\"Arial\" SIZE=\"2\">Alzina</FONT></p></TD>"
                + "\t\t<TD bgcolor=\"#FFFFFF\"><p align = \"right\"><FONT FACE=\"Arial\" SIZE=\"2\">3.46</FONT></p></TD>\r\n\t</TR>\r\n"
                + "\t<TR>\r\n"
                + "\t\t<TD><p><FONT FACE=\"Arial\" SIZE=\"2\"></FONT></p></TD>"
                + "\t\t<TD bgcolor=\"#BCBBBA\"><p align = \"right\"><FONT FACE=\"Arial\" SIZE=\"2\">2.00</FONT></p></TD>\r\n\t</TR>\r\n"
                + "</TABLE>\r\n", html);
    }
}
