/*
 * Tests filling an HTML template whose directives are comments of the form <!--##Name:call##-->. A
 * peracada/Fiperacada pair repeats its block once for each element, and a call on a class name
 * runs that method on the current element. An optional model object answers calls written with
 * Modul. The output keeps the Modul comment, drops the other directives and ends each line with
 * CRLF.
 */
package HTML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessaPlantillaTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * The element type the template walks. Its public getters are what the template calls, and
     * especies is not final so the second test can set it to null.
     */
    public static class Parcella {
        private final String nom;
        private ArrayList especies;

        public Parcella(String nom, String... especies) {
            this.nom = nom;
            this.especies = new ArrayList(Arrays.asList(especies));
        }

        public String getNom() {
            return nom;
        }

        public ArrayList getEspecies() {
            return especies;
        }

        /**
         * Takes an argument so that the template can pass in the result of another call. The list
         * is printed with ArrayList's toString, as in "[Faig]".
         */
        public String getNomAmb(ArrayList altres) {
            return nom + " amb " + altres;
        }
    }

    @Test
    public void ompleLaPlantillaAmbUnBlocPerCadaElement() throws Exception {
        File plantilla = carpeta.newFile("inventari.html");
        Files.write(plantilla.toPath(), ("<html><!--##Modul:Inventari##-->\n"
                + "<!--##Inventari:peracada:Parcella##--><h2><!--##Parcella:getNom()##--></h2>"
                + "<!--##Parcella:getEspecies():peracada:String##--><li><!--##String:toString()##--></li>"
                + "<!--##Parcella:getEspecies():Fiperacada:String##--><!--##Inventari:Fiperacada:Parcella##-->\n"
                + "</html>\n").getBytes("UTF-8"));
        ProcessaPlantilla p = new ProcessaPlantilla(null, plantilla.toURI().toURL());
        // Bosc repeats the inner block for each of its two species. Prat has an empty list, so its
        // inner block writes nothing.
        p.iniciaProces(new ArrayList(Arrays.asList(new Parcella("Bosc", "Alzina", "Roure"), new Parcella("Prat"))));
        assertEquals("<html><!--##Modul:Inventari##-->\r\n"
                + "<h2>Bosc</h2><li>Alzina</li><li>Roure</li><h2>Prat</h2>\r\n"
                + "</html>\r\n", p.getHTML());
    }

    @Test
    public void unaLlistaNullUnaCridaAmbArgumentIUnTancamentEnMajusculesNoTallenLaPlantilla() throws Exception {
        File plantilla = carpeta.newFile("inventari.html");
        Files.write(plantilla.toPath(), ("<html><!--##Modul:Inventari##-->"
                + "<!--##Inventari:peracada:Parcella##--><h2><!--##Parcella:getNomAmb(Modul:getEspecies())##--></h2>"
                + "<!--##Parcella:getEspecies():peracada:String##--><li><!--##String:toString()##--></li>"
                + "<!--##Parcella:getEspecies():Fiperacada:String##--><!--##Inventari:FiPeracada:Parcella##-->"
                + "</html>").getBytes("UTF-8"));
        // A null species list makes the inner loop write nothing for Prat instead of failing. The
        // outer closing tag is written FiPeracada with a capital P and must still close the loop.
        Parcella senseLlista = new Parcella("Prat");
        senseLlista.especies = null;
        // The model object answers Modul:getEspecies() inside getNomAmb, so every heading gets "
        // amb [Faig]".
        ProcessaPlantilla p = new ProcessaPlantilla(new Parcella("Model", "Faig"), plantilla.toURI().toURL());
        p.iniciaProces(new ArrayList(Arrays.asList(new Parcella("Bosc", "Alzina"), senseLlista, new Parcella("Pineda", "Pi"))));
        // This template has no line breaks, so the output is one line with a single CRLF at the
        // end.
        assertEquals("<html><!--##Modul:Inventari##-->"
                + "<h2>Bosc amb [Faig]</h2><li>Alzina</li><h2>Prat amb [Faig]</h2><h2>Pineda amb [Faig]</h2><li>Pi</li>"
                + "</html>\r\n", p.getHTML());

        // A template with no directive comments at all makes iniciaProces throw
        // IllegalArgumentException.
        Files.write(plantilla.toPath(), "<html></html>".getBytes("UTF-8"));
        try {
            new ProcessaPlantilla(null, plantilla.toURI().toURL()).iniciaProces(new ArrayList());
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
