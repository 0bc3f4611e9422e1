package VelleTix;

import java.awt.datatransfer.StringSelection;

/**
 * Text que es posa al porta-retalls del sistema.
 */
public class TextSelection extends StringSelection {

    /**
     * Adds nothing to StringSelection; only the type name differs.
     */
    public TextSelection(String text) {
        super(text);
    }
}
