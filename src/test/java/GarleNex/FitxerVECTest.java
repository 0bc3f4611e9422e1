/*
 * Tests reading a VEC file into a flat list that alternates each object's header and its
 * coordinate block. The test edits a coordinate, writes the list out and rereads it, and also
 * checks that a truncated block raises an error.
 */
package GarleNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FitxerVECTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void llegeixCanviaEscriuIRellegeix() throws Exception {
        File f = carpeta.newFile("parcelles.vec");
        // Each header ends with its point count: "Bosc de roures 2" has two points and "7 1" has
        // one. The header is stored without that count. Reading stops at "0 0", so "ignorat 1" is
        // not in the list, which holds 4 entries.
        Files.write(f.toPath(), ("Bosc de roures 2\r\n10.5 20\r\n11 21.25\r\n7 1\r\n3 4\r\n0 0\r\nignorat 1\r\n").getBytes("UTF-8"));
        FitxerVEC vec = new FitxerVEC(f.getPath());
        assertEquals(4, vec.getObjGrafics().size());
        assertEquals("Bosc de roures", vec.getObjGrafics().get(0));
        assertArrayEquals(new double[] {11, 21.25}, ((double[][]) vec.getObjGrafics().get(1))[1], 0);
        assertEquals("7", vec.getObjGrafics().get(2));

        ((double[][]) vec.getObjGrafics().get(3))[0][1] = 5;
        File nou = new File(carpeta.getRoot(), "parcelles2.vec");
        // The list holds the coordinate arrays themselves, so the point just changed to (3, 5) is
        // what gets written.
        vec.escriuFitxer(nou.getPath());
        // Coordinates are written in Java's double form (20 becomes 20.0), headers keep the count
        // as an integer, and a closing "0 0" line is added.
        assertEquals("Bosc de roures 2\r\n10.5 20.0\r\n11.0 21.25\r\n7 1\r\n3.0 5.0\r\n0 0\r\n",
            new String(Files.readAllBytes(nou.toPath()), "UTF-8"));
        FitxerVEC rellegit = new FitxerVEC(nou.getPath());
        assertEquals(vec.toString(), rellegit.toString());
    }

    @Test
    public void unBlocDeCoordenadesIncompletAvisaAmbIOException() throws Exception {
        File f = carpeta.newFile("tallat.vec");
        // The header promises 3 points but only one follows, so the constructor throws
        // IOException.
        Files.write(f.toPath(), "Bosc de roures 3\r\n10.5 20\r\n".getBytes("UTF-8"));
        try {
            new FitxerVEC(f.getPath());
            fail();
        } catch (IOException e) {
        }
    }
}
