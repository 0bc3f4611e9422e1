/*
 * Round-trips a list through Serialitzador.desa and carrega on a file. It then serves the same
 * bytes from a local HTTP server to load them from a URL, and checks that a serialized
 * java.io.File fetched remotely is rejected.
 */
package Dalvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SerialitzadorTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void desaICarregaDUnFitxerIDUnaURL() throws Exception {
        ArrayList especies = new ArrayList(Arrays.asList("Alzina", "Roure"));
        File f = new File(carpeta.getRoot(), "especies.ser");
        Serialitzador.desa(especies, f.getPath());
        assertEquals(especies, Serialitzador.carrega(f.getPath()));

        final byte[] bytes = Files.readAllBytes(f.toPath());
        // Port 0 lets the system choose a free port, which is read back later with
        // getAddress().getPort().
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/especies.ser", e -> {
            // The declared length matches the body, and close ends the exchange so the reader sees
            // the end of the stream.
            e.sendResponseHeaders(200, bytes.length);
            e.getResponseBody().write(bytes);
            e.close();
        });
        ByteArrayOutputStream altres = new ByteArrayOutputStream();
        // A serialized File object, a type outside basic values and collections, served at a
        // second path.
        new ObjectOutputStream(altres).writeObject(new File("especies.txt"));
        final byte[] bytesAltres = altres.toByteArray();
        servidor.createContext("/fitxer.ser", e -> {
            e.sendResponseHeaders(200, bytesAltres.length);
            e.getResponseBody().write(bytesAltres);
            e.close();
        });
        servidor.start();
        try {
            assertEquals(especies, Serialitzador.carrega("http://127.0.0.1:" + servidor.getAddress().getPort() + "/especies.ser"));
            // D'una adreça remota només es llegeixen tipus bàsics i col·leccions
            try {
                Serialitzador.carrega("http://127.0.0.1:" + servidor.getAddress().getPort() + "/fitxer.ser");
                fail();
            } catch (InvalidClassException e) {
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            servidor.stop(0);
        }
    }
}
