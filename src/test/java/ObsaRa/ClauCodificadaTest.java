/*
 * Tests that decodifica splits a key on '#' into its parts, in order. A key without '#' comes back
 * as a single part.
 */
package ObsaRa;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ClauCodificadaTest {

    @Test
    public void decodificaSeparaElsValorsPelCoixinet() {
        assertArrayEquals(new String[] {"2024", "OSONA", "7"}, new ClauCodificada("2024#OSONA#7").decodifica());
        assertArrayEquals(new String[] {"7"}, new ClauCodificada("7").decodifica());
    }
}
