/*
 * Tests the Fitxers file utilities inside a JUnit temporary folder: thumbnails, listing
 * extensions, copying, recursive search with excluded directories, CSV export of a JTable,
 * directory size and oldest subdirectory, HTTP download and temporary HTML files, text loading and
 * file name cleaning. Every test builds its own files in that folder and reads the results back.
 * The download test points user.home at the folder and serves a file from a local HttpServer, and
 * it restores both in a finally block.
 */
package VelleTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FitxersTest {

    /**
     * The rule creates a fresh directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void creaThumbnailImatgeRedueixLaImatgeALaMidaDemanada() throws Exception {
        File origen = carpeta.newFile("foto.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", origen);
        File desti = new File(carpeta.getRoot(), "tbfoto.jpg");
        // A 200x100 source shrunk to width 50 must come out 50x25, so the aspect ratio is kept.
        Fitxers.creaThumbnailImatge(origen.getPath(), desti.getPath(), 50);
        BufferedImage miniatura = ImageIO.read(desti);
        assertEquals(50, miniatura.getWidth());
        assertEquals(25, miniatura.getHeight());
    }

    @Test
    public void retornaExtensionsDonaCadaExtensioUnCopEnMinuscules() throws Exception {
        carpeta.newFile("a.JPG");
        carpeta.newFile("b.JPG");
        carpeta.newFolder("sub");
        carpeta.newFile("sub/c.txt");
        // Files in subdirectories count, extensions are lowercased and each appears once, so a.JPG
        // and b.JPG give a single "jpg".
        ArrayList extensions = Fitxers.retornaExtensions(carpeta.getRoot().getPath());
        // Sorted before comparing, because the order of the result is not checked.
        Collections.sort(extensions);
        assertEquals(Arrays.asList("jpg", "txt"), extensions);
    }

    @Test
    public void copiaFitxerCreaElsDirectorisDeDesti() throws Exception {
        File origen = carpeta.newFile("a.txt");
        Files.write(origen.toPath(), "Alzina".getBytes("UTF-8"));
        File desti = new File(carpeta.getRoot(), "copies/2024/a.txt");
        // The copies/2024 directories do not exist before the call.
        Fitxers.copiaFitxer(origen.getPath(), desti.getPath());
        assertEquals("Alzina", new String(Files.readAllBytes(desti.toPath()), "UTF-8"));
    }

    @Test
    public void retornaRecursivamentFitxersSaltaElsDirectorisExclosos() throws Exception {
        carpeta.newFolder("fotos", "Temp");
        carpeta.newFolder("fotos", "estiu");
        carpeta.newFile("fotos/a.jpg");
        carpeta.newFile("fotos/b.txt");
        carpeta.newFile("fotos/Temp/c.jpg");
        carpeta.newFile("fotos/estiu/d.JPG");
        // "temp" excludes the directory Temp despite the case difference, and d.JPG still matches
        // "jpg"; b.txt is left out by its extension.
        ArrayList fitxers = Fitxers.retornaRecursivamentFitxers(new File(carpeta.getRoot(), "fotos").getPath(), "jpg",
            new ArrayList(Arrays.asList("temp")));
        ArrayList noms = new ArrayList();
        for (Object f : fitxers)
            noms.add(new File(f.toString()).getName());
        Collections.sort(noms);
        assertEquals(Arrays.asList("a.jpg", "d.JPG"), noms);
    }

    @Test
    public void desaTaulaCsvAmbISenseCapcaleres() throws Exception {
        // GregorianCalendar months start at zero, so month 1 gives 29 February 2024.
        JTable taula = new JTable(new Object[][] {{"Alzina", 3.456, new GregorianCalendar(2024, 1, 29).getTime()},
            {"Roure\nvell", null, 7}}, new Object[] {"Especie", "Superficie", "Data"});
        File f = new File(carpeta.getRoot(), "taula.csv");
        Fitxers.desaTaulaCsv(taula, f, 2, new String[] {"Especie", "Superficie", "Data"});
        // The header row ends with a semicolon but data rows do not. Two decimals turn 3.456 into
        // 3.46, the newline inside "Roure\nvell" is dropped, null becomes an empty field and the
        // date is written as dd/MM/yyyy.
        assertEquals("Especie;Superficie;Data;\nAlzina;3.46;29/02/2024\nRourevell;;7", llegeix(f));
        // Without headers only the data rows are written, and one decimal gives 3.5.
        Fitxers.desaTaulaCsv(taula, f, 1);
        assertEquals("Alzina;3.5;29/02/2024\nRourevell;;7", llegeix(f));
        try {
            // A table with no rows must throw instead of writing a file.
            Fitxers.desaTaulaCsv(new JTable(0, 2), f, 2);
            fail();
        } catch (Exception e) {
            assertEquals("No hi ha res a escriure, la taula és buida", e.getMessage());
        }
    }

    private static String llegeix(File f) throws Exception {
        // The platform line separator is turned into \n so the expected strings work on any OS.
        return new String(Files.readAllBytes(f.toPath()), "UTF-8").replace(System.lineSeparator(), "\n");
    }

    @Test
    public void midaIDirectoriMesAntic() throws Exception {
        File nou = carpeta.newFolder("nou");
        File antic = carpeta.newFolder("antic");
        Files.write(new File(nou, "a.bin").toPath(), new byte[300]);
        Files.write(new File(antic, "b.bin").toPath(), new byte[20]);
        Files.write(carpeta.newFile("c.bin").toPath(), new byte[5]);
        antic.setLastModified(1000000000000L);
        nou.setLastModified(1500000000000L);
        // The size sums files at every depth: 300 + 20 + 5 = 325.
        assertEquals(Long.valueOf(325), Fitxers.getMidaDirectoriBytes(carpeta.getRoot()));
        assertEquals(antic, Fitxers.getDirectoriMesAnticADirectori(carpeta.getRoot()));
        // A directory with no subdirectories gives null.
        assertNull(Fitxers.getDirectoriMesAnticADirectori(nou));
    }

    @Test
    public void escriuFitxersTemporalsAlDirectoriDeLUsuari() throws Exception {
        String home = System.getProperty("user.home");
        // Port 0 lets the OS pick a free port on the loopback address.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/informes/inventari.pdf", e -> {
            byte[] cos = "%PDF-1.4".getBytes("UTF-8");
            e.sendResponseHeaders(200, cos.length);
            e.getResponseBody().write(cos);
            e.close();
        });
        servidor.start();
        // The asserts on the parent directory show that the output folder is read from user.home
        // at call time.
        System.setProperty("user.home", carpeta.getRoot().getPath());
        try {
            // The saved file keeps the .pdf extension of the URL path.
            File baixat = Fitxers.escriuFitxerHttpADiscLocal("http://127.0.0.1:" + servidor.getAddress().getPort() + "/informes/inventari.pdf", null);
            assertEquals(carpeta.getRoot(), baixat.getParentFile());
            assertTrue(baixat.getName().endsWith(".pdf"));
            assertEquals("%PDF-1.4", llegeix(baixat));

            File html = new File(Fitxers.escriuFitxerTemporalHTML("<p>Inventari</p>"));
            assertEquals(carpeta.getRoot(), html.getParentFile());
            assertTrue(html.getName().startsWith("INF") && html.getName().endsWith(".HTML"));
            assertEquals("<p>Inventari</p>", llegeix(html));
        } finally {
            System.setProperty("user.home", home);
            servidor.stop(0);
        }
    }

    @Test
    public void carregaFitxerEnStringBufferAjuntaLesLiniesITancaElFitxer() throws Exception {
        File f = carpeta.newFile("nota.txt");
        Files.write(f.toPath(), "Alzina\nRoure\n".getBytes("UTF-8"));
        // /proc/self/fd holds one entry per open descriptor, so this check only works on Linux.
        int oberts = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++)
            assertEquals("AlzinaRoure", Fitxers.carregaFitxerEnStringBuffer(f.getPath()).toString());
        // After 50 loads fewer than 10 new descriptors may remain, which shows that each call
        // closes its file.
        assertTrue(new File("/proc/self/fd").list().length - oberts < 10);
    }

    @Test
    public void processarNomFitxerTreuElsCaractersNoPermesos() {
        // Colon, question mark and parentheses are removed.
        assertEquals("ab1.txt", Fitxers.processarNomFitxer("a:b?(1).txt"));
        // <, >, |, *, backslash, slash, the quote and the newline are removed, while spaces are
        // kept.
        assertEquals("informe 2024.pdf", Fitxers.processarNomFitxer("in<fo>rme|* 20\\24/\".pdf\n"));
    }
}
