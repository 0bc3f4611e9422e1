/*
 * Checks that JpHTML shows the HTML it is given and, when a link is activated, loads the linked
 * page into the same pane. A local HTTP server serves that page, so the test needs no outside
 * network.
 */
package GUI;

import static org.junit.Assert.assertTrue;

import Proves.Eines;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

public class JpHTMLTest {

    @Test
    public void mostraLHTMLIUnEnllacCarregaLaPaginaAlPanell() throws Exception {
        byte[] pagina = "<html><body>Inventari de Garrotxa</body></html>".getBytes("UTF-8");
        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/garrotxa.html", e -> {
            e.getResponseHeaders().add("Content-Type", "text/html");
            e.sendResponseHeaders(200, pagina.length);
            e.getResponseBody().write(pagina);
            e.close();
        });
        servidor.start();
        try {
            final URL url = new URL("http://127.0.0.1:" + servidor.getAddress().getPort() + "/garrotxa.html");
            final JpHTML panell = new JpHTML("<html><body>Comarques: <a href=\"" + url + "\">Garrotxa</a></body></html>");
            final JEditorPane jep = Eines.camp(panell, "jep");
            assertTrue(text(jep).contains("Comarques: Garrotxa"));
            Eines.enEDT(() -> panell.hyperlinkUpdate(new HyperlinkEvent(jep, HyperlinkEvent.EventType.ACTIVATED, url)));
            // The loop waits up to 100 times 50 ms, five seconds in all, for the page text before
            // the final assertion.
            for (int i = 0; i < 100 && !text(jep).contains("Inventari de Garrotxa"); i++)
                Thread.sleep(50);
            assertTrue(text(jep).contains("Inventari de Garrotxa"));
            assertTrue(panell.getTextHTML().contains("Inventari de Garrotxa"));
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            servidor.stop(0);
        }
    }

    private static String text(JEditorPane jep) throws Exception {
        // Reads the document text without markup, so the checks match the visible words.
        return jep.getDocument().getText(0, jep.getDocument().getLength());
    }
}
