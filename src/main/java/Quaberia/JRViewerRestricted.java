/*
 * A JRViewer subclass whose constructors, built from a file name, a stream or a filled JasperPrint
 * with an optional locale and resource bundle, pass their arguments unchanged to JRViewer. Its one
 * override, initSaveContributors, fills the saveContributors list with only the export formats
 * named here.
 */
package Quaberia;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Locale;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.util.JRClassLoader;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.JRViewer;

public class JRViewerRestricted extends JRViewer {
    public JRViewerRestricted(String fileName, boolean isXML)
            throws JRException {
        super(fileName, isXML);
    }

    public JRViewerRestricted(InputStream is, boolean isXML)
            throws JRException {
        super(is, isXML);
    }

    public JRViewerRestricted(JasperPrint jrPrint) {
        super(jrPrint);
    }

    public JRViewerRestricted(String fileName, boolean isXML, Locale locale)
            throws JRException {
        super(fileName, isXML, locale);
    }

    public JRViewerRestricted(InputStream is, boolean isXML, Locale locale)
            throws JRException {
        super(is, isXML, locale);
    }

    public JRViewerRestricted(JasperPrint jrPrint, Locale locale) {
        super(jrPrint, locale);
    }

    public JRViewerRestricted(String fileName, boolean isXML, Locale locale,
                              ResourceBundle resBundle) throws JRException {
        super(fileName, isXML, locale, resBundle);
    }

    public JRViewerRestricted(InputStream is, boolean isXML, Locale locale,
                              ResourceBundle resBundle) throws JRException {
        super(is, isXML, locale, resBundle);
    }

    public JRViewerRestricted(JasperPrint jrPrint, Locale locale,
                              ResourceBundle resBundle) {
        super(jrPrint, locale, resBundle);
    }


    /**
     * Registra només els formats de desament d'aquesta llista; els que no es
     * poden carregar s'ometen.
     */
    protected void initSaveContributors() {

        // Fully qualified class names are loaded by name at run time, and formats are registered
        // in the order of this array.
        String[] DEFAULT_CONTRIBUTORS = new String [] {
                "net.sf.jasperreports.view.save.JRPdfSaveContributor",
                "net.sf.jasperreports.view.save.JRRtfSaveContributor",
                "net.sf.jasperreports.view.save.JROdtSaveContributor",
                "net.sf.jasperreports.view.save.JRHtmlSaveContributor",
                "net.sf.jasperreports.view.save.JRSingleSheetXlsSaveContributor",
                "net.sf.jasperreports.view.save.JRMultipleSheetsXlsSaveContributor",
                "net.sf.jasperreports.view.save.JRCsvSaveContributor"
        };

        for (int i = 0; i < DEFAULT_CONTRIBUTORS.length; i++) {
            // Any failure, such as a class absent from the classpath, drops only that format and
            // the loop goes on, so the list may end up with fewer than seven entries, or none.
            try {
                Class saveContribClass = JRClassLoader.loadClassForName(DEFAULT_CONTRIBUTORS[i]);
                // Each class must have a public constructor taking a Locale and a ResourceBundle,
                // or NoSuchMethodException makes the empty catch skip it.
                Constructor constructor = saveContribClass.getConstructor(new Class[]{Locale.class, ResourceBundle.class});
                // The bundle is looked up for the viewer's current locale, and a missing bundle
                // throws, which skips that format too.
                JRSaveContributor saveContrib = (JRSaveContributor) constructor.newInstance(new Object [] {getLocale(), ResourceBundle.getBundle("net/sf/jasperreports/view/viewer", getLocale())});
                // Entries are appended to the inherited list, so anything already in it stays.
                saveContributors.add(saveContrib);
            } catch (Exception e) {
            }
        }
    }

 }
