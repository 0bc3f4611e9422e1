package VelleTix;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FitxersTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void creaThumbnailImatgeRedueixLaImatgeALaMidaDemanada() throws Exception {
        File origen = carpeta.newFile("foto.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", origen);
        File desti = new File(carpeta.getRoot(), "tbfoto.jpg");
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
        ArrayList extensions = Fitxers.retornaExtensions(carpeta.getRoot().getPath());
        Collections.sort(extensions);
        assertEquals(Arrays.asList("jpg", "txt"), extensions);
    }
}
