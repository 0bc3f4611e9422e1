package VelleTix;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Genera miniatures d'imatges.
 */
public class Thumbnail {

    /**
     * Desa a pathDesti una còpia reduïda de la imatge de pathOrigen, amb les
     * mateixes proporcions i el costat més llarg com a molt de midaMaxima.
     * Una imatge més petita conserva la seva mida. El format és el de
     * l'extensió de pathDesti.
     */
    public static void createThumbnail(String pathOrigen, String pathDesti, int midaMaxima)
    {
        try
        {
            // An unreadable format makes ImageIO.read return null. That, like any other failure
            // here, only prints a stack trace and the caller is not told.
            BufferedImage imatge = ImageIO.read(new File(pathOrigen));
            // The scale is capped at 1.0, so images are never enlarged. A 4000x3000 image with
            // midaMaxima 200 gives 0.05, hence 200x150.
            double escala = Math.min(1.0, (double) midaMaxima / Math.max(imatge.getWidth(), imatge.getHeight()));
            // Rounding a very thin side could give 0, which BufferedImage rejects.
            int amplada = Math.max(1, (int) Math.round(imatge.getWidth() * escala));
            int alcada = Math.max(1, (int) Math.round(imatge.getHeight() * escala));
            // TYPE_INT_RGB has no alpha, so transparent areas come out black.
            BufferedImage miniatura = new BufferedImage(amplada, alcada, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = miniatura.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(imatge, 0, 0, amplada, alcada, null);
            g.dispose();
            // Without a dot, lastIndexOf gives -1 and the whole path becomes the format name.
            String extensio = pathDesti.substring(pathDesti.lastIndexOf('.') + 1);
            ImageIO.write(miniatura, extensio, new File(pathDesti));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
