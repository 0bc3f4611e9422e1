/*
 * Contract that writes one element's values into a given HSSFRow spreadsheet row.
 */
package Excel;

import org.apache.poi.hssf.usermodel.HSSFRow;

public interface TransformadorXLS
{
    void transformar(Object element, HSSFRow fila);
}
