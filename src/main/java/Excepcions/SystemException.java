/*
 * Base system exception wrapping a lower-level one; getMessage returns the wrapped exception's
 * toString, class name plus message, so a non-null wrapped exception is required.
 */
package Excepcions;

public class SystemException extends Exception 
{
    private Exception encapsulatedException;
    
    public SystemException(Exception encapsulatedException) 
    {
        this.encapsulatedException = encapsulatedException;
    }

    public Exception getEncapsulatedException() 
    {
        return encapsulatedException;
    }
    
    public String getMessage()
    {
        return encapsulatedException.toString();
    }
    
    public String getMissatgePredeterminat()
    {
        return "S'ha produit un error de sistema.";
    }
}
