/*
 * Tests reading a DVC header file made of "key : value" lines, changing fields, and writing either
 * to a new path or back over the original. Rereading the written file must give the same text
 * form.
 */
package GarleNex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FitxerDVCTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void llegeixCanviaEscriuIRellegeix() throws Exception {
        File f = carpeta.newFile("osona.dvc");
        // Keys are padded to a fixed width before the colon, and lines end with CRLF. Limits such
        // as max. X come back as doubles, while resolution stays text.
        Files.write(f.toPath(), ("file title  : Osona\r\nid type     : integer\r\nfile type   : ascii\r\n"
                + "object type : polygon\r\nref. system : utm-31\r\nref. units  : m\r\nunit dist.  : 1.0\r\n"
                + "min. X      : 400000\r\nmax. X      : 460000.5\r\nmin. Y      : 4620000\r\nmax. Y      : 4680000\r\n"
                + "pos'n error : unknown\r\nresolution  : 30\r\n").getBytes("UTF-8"));
        FitxerDVC dvc = new FitxerDVC(f.getPath());
        assertEquals("Osona", dvc.getTitol());
        assertEquals("polygon", dvc.getTipusObjecte());
        assertEquals(460000.5, dvc.getMaxX(), 0);
        assertEquals(4620000, dvc.getMinY(), 0);
        assertEquals("30", dvc.getResolucio());

        dvc.setTitol("Osona 2024");
        dvc.setMinX(399000);
        File nou = new File(carpeta.getRoot(), "osona2.dvc");
        dvc.escriuFitxer(nou.getPath());
        FitxerDVC rellegit = new FitxerDVC(nou.getPath());
        // The write-then-read round trip keeps every field, including the changed title and min X.
        assertEquals(dvc.toString(), rellegit.toString());
        assertEquals("Osona 2024", rellegit.getTitol());
        assertEquals(399000, rellegit.getMinX(), 0);

        // With no argument, escriuFitxer writes over the file the object was read from, and the
        // bytes written equal toString.
        dvc.escriuFitxer();
        assertEquals(dvc.toString(), new String(Files.readAllBytes(f.toPath()), "UTF-8"));
    }
}
