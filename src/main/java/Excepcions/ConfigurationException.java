/*
 * Wraps another exception to signal a configuration error: getMessage returns the wrapped
 * exception's message, so a non-null wrapped exception is needed, while getMissatgePredeterminat
 * gives fixed text.
 */
package Excepcions;

public class ConfigurationException extends Exception 
{
    private Exception encapsulatedException;
    
    public ConfigurationException(Exception encapsulatedException) 
    {
        this.encapsulatedException = encapsulatedException;
    }

    public Exception getEncapsulatedException() 
    {
        return encapsulatedException;
    }
    
    public String getMessage()
    {
        return encapsulatedException.getMessage();
    }
    
    public String getMissatgePredeterminat()
    {
        return "S'ha produit un error de configuració en el sistema.";
    }
}
