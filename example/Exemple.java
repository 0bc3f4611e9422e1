import Calnelor.CalculAgrupat;
import GUI.TaulaCSVHTML;

import javax.swing.JFrame;

/**
 * Exemple d'ús: agrupa unes parcel·les per comarca, en suma la superfície en
 * hectàrees i mostra el resultat en una finestra TaulaCSVHTML.
 */
public class Exemple {

    public static void main(String[] args) {
        // The first row holds the column names, the same layout CalculAgrupatTest passes to the
        // one-argument constructor.
        String[][] parcelles = {
            {"Comarca", "Especie", "Superficie"},
            {"Osona", "Alzina", "25000"},
            {"Garrotxa", "Faig", "12000"},
            {"Osona", "Roure", "5000"},
            {"Garrotxa", "Alzina", "8000"}};
        CalculAgrupat calcul = new CalculAgrupat(parcelles);
        // "ha" divides the square-metre sums by 10000, as CalculAgrupatTest shows: Osona's 25000 +
        // 5000 gives 3.0.
        Object[][] sumes = calcul.getSumaPerGrup(new String[] {"Comarca"}, "Superficie", "suma", "ha");

        JFrame jf = new JFrame("Superfície per comarca");
        jf.add(new TaulaCSVHTML(sumes, new String[] {"Comarca", "Hectàrees"}));
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.setSize(600, 400);
        jf.setVisible(true);
    }
}
