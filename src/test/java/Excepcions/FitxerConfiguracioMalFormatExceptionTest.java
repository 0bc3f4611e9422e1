/*
 * Checks that the default message of FitxerConfiguracioMalFormatException names the field only
 * when one is given with visible text. Passing no argument, or a whitespace-only field such as two
 * spaces, yields the general message.
 */
package Excepcions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FitxerConfiguracioMalFormatExceptionTest {

    @Test
    public void elMissatgeNomenaElCampNomesSiNHiHa() {
        String general = "El fitxer de configuració amb les dades per executar l'aplicació està mal escrit.";
        assertEquals(general, new FitxerConfiguracioMalFormatException().getMissatgePredeterminat());
        assertEquals(general, new FitxerConfiguracioMalFormatException("  ").getMissatgePredeterminat());
        assertEquals("El camp port del fitxer de configuració amb les dades per executar l'aplicació conté una propietat no vàlida.",
            new FitxerConfiguracioMalFormatException("port").getMissatgePredeterminat());
    }
}
