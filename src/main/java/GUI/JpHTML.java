/*
 * Panel that renders an HTML string in a read-only editor pane, with a button above it that opens
 * the same HTML through an operating-system command. The constructors build the components, then
 * switch the pane to HTML and register the panel as its hyperlink listener. Clicked links ending
 * in mmz are handed to an OS command; other links are loaded into the pane. The button writes the
 * current HTML to a temporary file and opens it with the same command prefix from
 * LiniaComandaStart.
 */
package GUI;

import CalmeTix.LiniaComandaStart;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class JpHTML extends javax.swing.JPanel implements HyperlinkListener {
    private String text;
    private JButton jButton1;
    private JEditorPane jep;
    private JPanel jpBotonera;
    private JPanel jpResultats;
    private JScrollPane jscp;

    /**
     * Constructor amb text HTML passat.
     * @param text text HTML a mostrar
     */
    public JpHTML(String text) {
        this.text = text;
        initComponents();
        // inicialitza must come before setText: the content type is switched to text/html first,
        // otherwise the markup would be shown as plain text.
        inicialitza();
        jep.setText(text);
    }

    public JpHTML() {
        initComponents();
        inicialitza();
    }

    /**
     * Each call adds this panel as a hyperlink listener once more; each constructor calls it
     * exactly once.
     */
    public void inicialitza() {
        jep.setContentType("text/html");
        jep.setCaretPosition(0);
        jep.addHyperlinkListener(this);
    }

    // mètode que passa el text
    public void setTextHTML(String text) {
        jep.setText(text);
        jep.setCaretPosition(0); // lo pone arriba
    }

    public String getTextHTML() {
        return jep.getText();
    }

    private void initComponents() {
        jpResultats = new JPanel();
        jscp = new JScrollPane();
        jep = new JEditorPane();
        jpBotonera = new JPanel();
        jButton1 = new JButton();

        setLayout(new BorderLayout());

        setMaximumSize(new Dimension(700, 500));
        jpResultats.setLayout(new BoxLayout(jpResultats, BoxLayout.X_AXIS));

        jep.setEditable(false);
        jscp.setViewportView(jep);

        jpResultats.add(jscp);

        add(jpResultats, BorderLayout.CENTER);

        jpBotonera.setLayout(new FlowLayout(FlowLayout.RIGHT));

        jButton1.setText("Obrir amb el navegador");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jpBotonera.add(jButton1);

        add(jpBotonera, BorderLayout.NORTH);
    }

    // els enllaços a fitxers MMZ s'obren amb una comanda del sistema; la resta
    // es carreguen al mateix panell
    public void hyperlinkUpdate(HyperlinkEvent evt) {
        URL url = null;
        // Only clicks react; hovering over a link fires ENTERED and EXITED events, which are
        // ignored here.
        if(evt.getEventType()==HyperlinkEvent.EventType.ACTIVATED) {
            try {
                url=evt.getURL();
                // The suffix test ignores case, so both map.mmz and MAP.MMZ go to obreMMZ; a
                // failing setPage is silently dropped and the pane keeps its current page.
                if(url.toString().toLowerCase().endsWith("mmz")) {
                    obreMMZ(url);
                } else {
                    jep.setPage(url);
                }
            } catch (Exception e) {
                // s'ignora
            }
        }
    }

    private void obreMMZ(URL url) {
        try {
            // The encoded URL is wrapped in double quotes after the OS-specific prefix so it
            // reaches the command as one argument; an exec failure shows a warning naming the URL.
            String command=LiniaComandaStart.cadenaComandaOS()+"\""+textURLPerComanda(url)+"\"";
            Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error obrint fitxer " + url.toString() + e.getMessage(), null, JOptionPane.WARNING_MESSAGE);
        }
    }

    // les cometes, els espais i els caràcters de control de l'URL es
    // codifiquen en format %XX perquè l'URL sigui un únic argument entre cometes
    private static String textURLPerComanda(URL url) {
        String s = url.toString();
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Encodes double quotes, space and the other characters up to 0x20, and DEL, as % plus
            // two hex digits; for example a space becomes %20 and a double quote %22, while
            // everything else is copied unchanged.
            if (c == '"' || c <= 0x20 || c == 0x7f) {
                sb.append(String.format("%%%02X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // There is nothing to open for null or empty text, so no temporary file is created.
        if(getTextHTML()==null || getTextHTML().equalsIgnoreCase("")) {
            return;
        }
        File temp=null;
        try {
            // crea un arxiu temporal
            temp=File.createTempFile("sipan", ".html");
            // Delete temp file when program exits.
            temp.deleteOnExit();
            // Write to temp file
            BufferedWriter out = new BufferedWriter(new FileWriter(temp));
            try {
                out.write(getTextHTML());
            } finally {
                out.close();
            }
            // s'obre el fitxer temporal amb la comanda del sistema
            String command=LiniaComandaStart.cadenaComandaOS()+"\""+temp.getAbsolutePath()+"\"";
            // The temp file path is quoted so a path with spaces stays one argument.
            Runtime.getRuntime().exec(command);

        } catch (Exception e) {
            // If createTempFile failed, temp is still null and no path is shown.
            JOptionPane.showMessageDialog(this, "Error obrint fitxer " + (temp == null ? "" : temp.getAbsolutePath()) + " , " + e.getMessage(), null, JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Standalone demo: shows a sample page with one link ending in mmz inside an 800 by 600 window
     * that ends the program when closed.
     */
    public static void main(String args[]) {
        try {
            JFrame jf = new JFrame();
            jf.setSize(800, 600);

            String html = "<HTML><BODY>HOLA <A HREF=\"http://mapes.example/sig/bases/subter.mmz\">MAPA</A></BODY></HTML>";

            JpHTML jphtml = new JpHTML(html);
            jf.add(jphtml);

            jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jf.setSize(800, 600);
            jf.setVisible(true);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
