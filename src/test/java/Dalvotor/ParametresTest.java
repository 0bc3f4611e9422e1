/*
 * Checks that Parametres reads command-line arguments written as /name=value or as a bare /name.
 */
package Dalvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParametresTest {

    @Test
    public void llegeixParametresAmbISenseBarraEnQualsevolMajuscula() {
        Parametres p = new Parametres(new String[] {"/Fitxer=Dades.csv", "/VERBOS"});
        // Lookups ignore case and a leading slash. A bare flag is present but has a null value,
        // and an absent name gives false and null.
        assertEquals("Dades.csv", p.getValor("fitxer"));
        assertEquals("Dades.csv", p.getValor("/FITXER"));
        assertTrue(p.conteParametre("verbos"));
        assertNull(p.getValor("verbos"));
        assertFalse(p.conteParametre("/sortida"));
        assertNull(p.getValor("sortida"));
    }
}
