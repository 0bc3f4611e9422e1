/*
 * Contract that converts one element of any type into a String.
 */
package Excel;

public interface TransformadorCSV
{
    String transformar(Object element);
}
