/*
 * Tests that the restricted JasperReports viewer offers exactly seven save formats in a fixed
 * order. The standard JRViewer built on the same report offers more.
 */
package Quaberia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.base.JRBasePrintPage;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.JRViewer;

import org.junit.Test;

public class JRViewerRestrictedTest {

    @Test
    public void nomesOfereixElsSetFormatsDeLaLlista() {
        // A minimal report is enough here: a name, an A4 page size in points (595 × 842) and one
        // empty page.
        JasperPrint informe = new JasperPrint();
        informe.setName("Inventari");
        informe.setPageWidth(595);
        informe.setPageHeight(842);
        informe.addPage(new JRBasePrintPage());

        JRSaveContributor[] formats = new JRViewerRestricted(informe).getSaveContributors();
        String[] classes = new String[formats.length];
        // Comparing simple class names checks both which formats are offered and the order they
        // come in.
        for (int i = 0; i < formats.length; i++)
            classes[i] = formats[i].getClass().getSimpleName();
        assertArrayEquals(new String[] {"JRPdfSaveContributor", "JRRtfSaveContributor", "JROdtSaveContributor",
            "JRHtmlSaveContributor", "JRSingleSheetXlsSaveContributor", "JRMultipleSheetsXlsSaveContributor",
            "JRCsvSaveContributor"}, classes);
        assertTrue(new JRViewer(informe).getSaveContributors().length > formats.length);
    }
}
