/*
 * Tests text helpers: zero and space padding, the NIF letter, line wrapping and fixing backslashed
 * URLs. It also reads files and URLs to text with CRLF line ends, including from a local HTTP
 * server that sends its body late.
 */
package Obvobex;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Obvobex_2Test {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void omplenAmbZerosIAmbEspais() {
        // Padding only adds characters: 42 at width 5 becomes "00042", while 123456, already
        // longer than 5, comes back whole.
        assertEquals("00042", Obvobex_2.ompleZerosALaEsquerra(5, 42));
        assertEquals("123456", Obvobex_2.ompleZerosALaEsquerra(5, 123456));
        // ESQUERRA puts the spaces on the left, which right-aligns the text, and DRETA puts them
        // on the right. Text longer than the width is returned unchanged.
        assertEquals("   ab", Obvobex_2.ompleCadenaAmbEspais(5, "ab", Obvobex_2.ESQUERRA));
        assertEquals("ab   ", Obvobex_2.ompleCadenaAmbEspais(5, "ab", Obvobex_2.DRETA));
        assertEquals("abcdef", Obvobex_2.ompleCadenaAmbEspais(5, "abcdef", Obvobex_2.DRETA));
    }

    @Test
    public void tornaLletraNIF() {
        // The letters match the standard NIF check on the remainder of division by 23: 12345678
        // leaves 14, giving Z, and 23 leaves 0, giving T.
        assertEquals("Z", Obvobex_2.tornaLletraNIF(12345678));
        assertEquals("T", Obvobex_2.tornaLletraNIF(23));
    }

    @Test
    public void trencaLiniaAmbISenseTallarParaules() {
        // With true, the text is cut every 5 characters regardless of words, and the last piece
        // has no newline. With false, breaks fall only at spaces, a line can exceed 5 ("el bosc"
        // has 7 characters), and every line ends in a newline.
        assertEquals("el bo\nsc de\n rour\ne", Obvobex_2.trencaLinia("el bosc de roure", 5, true));
        assertEquals("el bosc\nde\nroure\n", Obvobex_2.trencaLinia("el bosc de roure", 5, false));
    }

    @Test
    public void arreglaURL() {
        // Backslashes become slashes. The doubled backslash after the scheme becomes "//", while
        // the doubled one inside the path collapses to a single slash.
        assertEquals("http://servidor/dades/a.html", Obvobex_2.arreglaURL("http:\\\\servidor\\dades\\\\a.html"));
        assertEquals("C:/dades/a.html", Obvobex_2.arreglaURL("C:\\dades\\a.html"));
        assertEquals("https://servidor/a.html", Obvobex_2.arreglaURL("https:\\\\servidor\\a.html"));
    }

    @Test
    public void fitxerACadenaIUrlACadena() throws Exception {
        File f = carpeta.newFile("nota.txt");
        Files.write(f.toPath(), "primera\nsegona\n".getBytes("UTF-8"));
        assertEquals("primera\r\nsegona\r\n", Obvobex_2.fitxerACadena(f.getPath()));
        assertEquals("primera\r\nsegona\r\n", Obvobex_2.urlACadena(f.toURI().toURL()));
        // A file that does not exist gives an empty string, not an exception.
        assertEquals("", Obvobex_2.fitxerACadena(new File(carpeta.getRoot(), "no.txt").getPath()));

        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the URLs.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/nota", e -> {
            // A length of 0 sends the body chunked with no declared size. The body arrives after a
            // 300 ms pause, so the expected text is only matched if the reader keeps reading until
            // the stream ends.
            e.sendResponseHeaders(200, 0);
            OutputStream sortida = e.getResponseBody();
            try {
                // El cos arriba una mica després de les capçaleres, com en una xarxa lenta
                Thread.sleep(300);
            } catch (InterruptedException ex) {
            }
            sortida.write("primera\nsegona\n".getBytes("UTF-8"));
            e.close();
        });
        servidor.start();
        try {
            assertEquals("primera\r\nsegona\r\n", Obvobex_2.urlACadena(new URL("http://127.0.0.1:" + servidor.getAddress().getPort() + "/nota")));
            // url2TextHTML adds a "<br>" line after each line of the text.
            assertEquals("primera\r\n<br>\r\nsegona\r\n<br>\r\n", Obvobex_2.url2TextHTML("http://127.0.0.1:" + servidor.getAddress().getPort() + "/nota"));
        } finally {
            // Stops the server without delay in the finally block, so it is also stopped when an
            // assertion fails.
            servidor.stop(0);
        }
    }
}
