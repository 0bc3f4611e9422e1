/*
 * Tests building an HTML header table with a title row holding the two logos and a subtitle row.
 * It also checks that logo paths are turned into file URLs only once.
 */
package HTML;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CapcaleraAHTMLTest {

    @Test
    public void generaLaTaulaDeCapcaleraAmbTitolSubtitolILogos() {
        CapcaleraAHTML c = new CapcaleraAHTML("Inventari", "Osona");
        c.setLogoEsquerra("C:\\logos\\esq.png");
        c.generaCapcalera();
        assertEquals("<table width=\"100%\" bgcolor=\"#5cb3ff\">\t<TR>\r\n"
                + "\t\t<TD><p align = \"left\">\t\t<IMG src=\"file:///C|\\logos\\esq.png\"></p></TD>"
                + "\t\t<TD><p align = \"center\"><FONT FACE=\"Arial\" SIZE=\"5\" ALIGN=\"center\">Inventari</FONT></p></TD>"
                + "\t\t<TD><p align = \"right\">\t\t<IMG src=\"\"></p></TD>\r\n\t</TR>\r\n"
                + "\t<TR>\r\n\t\t<TD></TD>"
                + "\t\t<TD><p align = \"center\"><FONT FACE=\"Arial\" SIZE=\"4\" ALIGN=\"center\">Osona</FONT></p></TD>"
                + "\t\t<TD></TD>\r\n\t</TR>\r\n</TABLE>\r\n", c.getCapcalera());
        // Llegir els logos de nou no torna a convertir l'adreça
        c.setLogoDreta("D:\\logos\\dre.png");
        // This first read converts the right logo. The assertion below is therefore a second read
        // and shows that the prefix is not added again.
        c.getLogoDreta();
        assertEquals("file:///C|\\logos\\esq.png", c.getLogoEsquerra());
        assertEquals("file:///D|\\logos\\dre.png", c.getLogoDreta());
    }
}
