/*
 * Displays a two-dimensional array in a tabbed panel. The table view reads ModelTaula through a
 * TableSorter, and the CSV and HTML buttons export the rows to the other two tabs as text. Both
 * exports read cells through ts, the same model the JTable shows, and share getRepresentacioValor
 * for formatting, so a format set with setFormatDouble applies to both. Exports are produced only
 * when a button is pressed and are not refreshed when the table changes. Neither export writes a
 * header row.
 */
package GUI;

import Taules.ModelTaula;
import Taules.TableSorter;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class TaulaCSVHTML extends JPanel {
    //Valors del model
    private Object[][] dades = null;
    private String[] headers = null;
    JPopupMenu popupMenu;
    /**
     * A null value means Double cells are written with toString. setFormatDouble replaces it.
     */
    private DecimalFormat df = null;
    private JPanel jPanel1;
    private JButton jbCSV;
    private JButton jbHTML;
    private JEditorPane jedpHTML;
    private JPanel jpCSV;
    private JPanel jpHTML;
    private JPanel jpTaula;
    private JScrollPane jscpCSV;
    private JScrollPane jscpHTML;
    private JTextArea jtaCSV;
    private JTabbedPane jtbResultats;

    JTable jtTaula;
    ModelTaula mt;
    
    TableSorter ts;

    /**
     * Creates a new instance of TaulaCSVHTML
     */
    public TaulaCSVHTML(Object[][] dades, String[] headers) {
        // The data and headers must be set before inicialitza, because inicialitzaTaula builds the
        // model from getDades and getHeaders.
        setDades(dades);
        setHeaders(headers);
        inicialitza();        
    }
    
    /**
     * Estableix un format per representar els valors Double
     */
    public void setFormatDouble(String format) {
        // The pattern follows DecimalFormat syntax, and an invalid pattern throws
        // IllegalArgumentException. Only exports made afterwards use it; the table cells are not
        // reformatted.
        df = new DecimalFormat(format);
    }
    
    private void inicialitza() {
        // initComponents creates jpTaula, which inicialitzaTaula then fills, so this order is
        // required.
        initComponents();
        inicialitzaTaula();
    }
    
    private void jmiCartografiaActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    private void inicialitzaTaula() {
        mt = new ModelTaula(getDades(), getHeaders());
        ts = new TableSorter(mt);
        jtTaula = new JTable(ts);
        // Hands the table's header to the sorter.
        ts.setTableHeader(jtTaula.getTableHeader());
        JScrollPane scrollPane = new JScrollPane(jtTaula);
        // Replaces the Y_AXIS layout that initComponents gave jpTaula before the scroll pane is
        // added.
        jpTaula.setLayout(new BoxLayout(jpTaula, BoxLayout.X_AXIS));
        jpTaula.add(scrollPane);
    }

    /**
     * @return the dades
     */
    public Object[][] getDades() {
        return dades;
    }

    /**
     * @param dades the dades to set
     */
    public void setDades(Object[][] dades) {
        this.dades = dades;
    }

    /**
     * @return the headers
     */
    public String[] getHeaders() {
        return headers;
    }

    /**
     * @param headers the headers to set
     */
    public void setHeaders(String[] headers) {
        this.headers = headers;
    }
  
    private void initComponents() {

jtbResultats = new JTabbedPane();
jpTaula = new JPanel();
jpCSV = new JPanel();
jscpCSV = new JScrollPane();
jtaCSV = new JTextArea();
jpHTML = new JPanel();
jscpHTML = new JScrollPane();
jedpHTML = new JEditorPane();
jPanel1 = new JPanel();
jbHTML = new JButton();
jbCSV = new JButton();

this.setLayout(new BorderLayout());

jpTaula.setLayout(new BoxLayout(jpTaula, BoxLayout.Y_AXIS));

jtbResultats.addTab("Taula", jpTaula);

jpCSV.setLayout(new BoxLayout(jpCSV, BoxLayout.X_AXIS));

jscpCSV.setViewportView(jtaCSV);

jpCSV.add(jscpCSV);

jtbResultats.addTab("CSV", jpCSV);

jpHTML.setLayout(new BoxLayout(jpHTML, BoxLayout.X_AXIS));

jedpHTML.setContentType("text/html");
jscpHTML.setViewportView(jedpHTML);

jpHTML.add(jscpHTML);

jtbResultats.addTab("HTML", jpHTML);

add(jtbResultats, BorderLayout.CENTER);

jbHTML.setText("HTML");
jbHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
        jbHTMLActionPerformed(evt);
    }
});
jPanel1.add(jbHTML);

jbCSV.setText("CSV");
jbCSV.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
        jbCSVActionPerformed(evt);
    }
});

jPanel1.add(jbCSV);

add(jPanel1, BorderLayout.NORTH);

}

    private void jbHTMLActionPerformed(ActionEvent evt) {
        int nCols = ts.getColumnCount();
        int nFiles = ts.getRowCount();
        StringBuffer sb = new StringBuffer();

        sb.append("<HTML>\r\n");
        sb.append("<BODY>\r\n");
        sb.append("<TABLE>\r\n");

        //Afegim les files
        for (int i = 0; i < nFiles; i++) {
            // Even rows starting from row 0 get a grey background, so rows 0, 2, 4 are shaded and
            // the rows between are not.
            if (i % 2 == 0) {
                sb.append("<TR bgcolor=\"#CCCCCC\">\r\n");
            } else {
                sb.append("<TR>\r\n");
            }
            for (int j = 0; j < nCols; j++) {
                sb.append("<TD>");
                // Escaping happens after formatting, so formatted numbers and text alike are shown
                // literally in the JEditorPane.
                sb.append(escapaHTML(getRepresentacioValor(ts.getValueAt(i, j))));
                sb.append("</TD>");
            }
            sb.append("</TR>\r\n");
        }
        sb.append("</TABLE>\r\n");
        sb.append("</BODY>\r\n");
        sb.append("</HTML>\r\n");

        jedpHTML.setText(sb.toString());
    }

    // Evita que el contingut de les cel·les s'interpreti com a marques HTML
    private String escapaHTML(String text) {
        // "&" must be replaced first. Otherwise the "&" inside the entities produced by the later
        // replacements would be escaped again. For example, "a<b" becomes "a&lt;b", not
        // "a&amp;lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String getRepresentacioValor(Object o) {
        String valorRepresentat = "";
        // A null cell becomes an empty string in both exports.
        if (o == null) {
            return valorRepresentat;
        }
        // The class name is tested as text: "class java.lang.Double" lowercased ends with
        // "double". With the format "0.00", the value 3.14159 is written as 3.14 using the default
        // locale's symbols.
        if (o.getClass().toString().toLowerCase().endsWith("double") && df != null) { //Si és un Double i tenim estipulat un format, el representem en el format estipulat.
            valorRepresentat = df.format(Double.parseDouble(o.toString()));
        } else {
            valorRepresentat = o.toString();
        }
        return valorRepresentat;
    }

    private void jbCSVActionPerformed(ActionEvent evt) {
        int nCols = ts.getColumnCount();
        int nFiles = ts.getRowCount();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < nFiles; i++) {            
            for (int j = 0; j < nCols; j++) {                
                // Every value, including the last one in a row, is followed by "; ". The first
                // demo row therefore becomes "3; Alzina; " followed by CRLF.
                sb.append(getRepresentacioValor(ts.getValueAt(i, j)));
                sb.append("; ");
            }
            sb.append("\r\n");
        }
        jtaCSV.setText(sb.toString());
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        //Provem
        Object[][] o ={{3,"Alzina"},
        {34,"Bedoll"},
        {23,"Roure"},
        {13,"Faig"}};
        // This demo frame shows four rows with an integer code and a species name in each.
        String[] h ={"Codi", "Espècie"};
        try {
            JFrame jf = new JFrame();
            jf.setSize(800, 600);
            TaulaCSVHTML tcsvhtml = new TaulaCSVHTML(o, h);
            jf.add(tcsvhtml);
            jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jf.setSize(800,600);
            jf.setVisible(true);
        }
        catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
