package GUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Eines comunes per als components gràfics.
 */
public class GUIUtil {

    /**
     * Col·loca el component al mig de la pantalla. Si és més gran que la
     * pantalla, es centra com si en tingués la mida.
     * @param c El component (normalment una finestra) a centrar
     */
    public static void centrarComponent(Component c) {
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension mida = c.getSize();
        // Clamping to the screen size keeps both offsets non-negative, so a component larger than
        // the screen lands at (0, 0). A window 800 wide on a 1920 screen gets x = 560.
        int amplada = Math.min(mida.width, pantalla.width);
        int alcada = Math.min(mida.height, pantalla.height);
        c.setLocation((pantalla.width - amplada) / 2, (pantalla.height - alcada) / 2);
    }
}
