package Threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Proves.Eines;

import javax.swing.JFrame;

import org.junit.Test;

public class ExecutarFeinaLlargaTest {

    @Test
    public void executarFaLaFeinaAlSeuDialegIDeixaElResultat() throws Exception {
        final FeinaLlarga feina = new FeinaLlarga(true) {
            protected Object feina() {
                setMissatge("Sumant.");
                int suma = 0;
                for (int i = 1; i <= 100; i++)
                    suma += i;
                return suma;
            }
        };
        Eines.enEDT(() -> ExecutarFeinaLlarga.executar(feina, (JFrame) null));
        assertEquals(5050, feina.getResultats());
        assertFalse(feina.hihaExcepcions());
        assertFalse(feina.dialeg.isDisplayable());
    }
}
