package VelleTix;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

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
}
