/*
 * Checks how LiniaComandaStart.cadenaComandaOS builds the command line that starts a program: the
 * result depends on whether a folder named by the WINDOWS path exists, and without that folder a
 * FileNotFoundException is thrown.
 */
package CalmeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;

public class LiniaComandaStartTest {

    @Test
    public void cadenaComandaOSUsaLaCarpetaWindowsDeLaCarpetaDeTreball() throws Exception {
        File windows = new File("C:\\WINDOWS");
        // mkdir must create the folder here, so it may not exist beforehand; the finally block
        // removes it again so the other test runs without it.
        assertTrue(windows.mkdir());
        try {
            assertEquals("C:\\WINDOWS\\SYSTEM32\\cmd.exe /c start ", LiniaComandaStart.cadenaComandaOS());
        } finally {
            windows.delete();
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void senseCarpetaWindowsLlancaFileNotFoundException() throws Exception {
        LiniaComandaStart.cadenaComandaOS();
    }
}
