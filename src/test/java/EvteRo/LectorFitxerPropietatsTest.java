/*
 * Checks that LectorFitxerPropietats reads key and value pairs from a properties file, and that a
 * missing file raises ExcepcioCarrega.
 */
package EvteRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LectorFitxerPropietatsTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void llegeixElFitxerIUnQueFaltaLlancaExcepcioCarrega() throws Exception {
        File f = carpeta.newFile("app.properties");
        // Each line is one key=value pair; only port is read back.
        Files.write(f.toPath(), "servidor=127.0.0.1\nport=8080\n".getBytes("ISO-8859-1"));
        LectorFitxerPropietats p = new LectorFitxerPropietats(f.getPath());
        assertEquals("8080", p.getProperty("port"));
        try {
            new LectorFitxerPropietats(new File(carpeta.getRoot(), "no.properties").getPath());
            fail();
        } catch (ExcepcioCarrega e) {
            // The message starts with a fixed Catalan prefix and a line break before the detail.
            assertTrue(e.getMessage().startsWith("Error carregant fitxer de configuració:\n"));
        }
    }
}
