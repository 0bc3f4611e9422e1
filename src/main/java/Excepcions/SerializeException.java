/*
 * System exception for local data that could not be loaded; the SystemException constructor
 * unwraps its argument so that only the inner exception is wrapped.
 */
package Excepcions;

public class SerializeException extends SystemException 
{
    public SerializeException(Exception ex) {
        super(ex);
    }
    
    public SerializeException(SystemException ex) {
        super(ex.getEncapsulatedException());
    }

    public String getMissatgePredeterminat()
    {
        return "No s'ha pogut carregar les dades locals, cal fer una recàrrega " +
               "des de la base de dades";
    }
}
