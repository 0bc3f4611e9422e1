/*
 * Application exception for a task cancelled by the user, with a fixed default message.
 */
package Excepcions;

public class FeinaLLargaCanceladaException extends AplicationException 
{
    public FeinaLLargaCanceladaException() 
    {
    
    }
    
    public String getMissatgePredeterminat()
    {
        return "Tasca cancelada per l'usuari.";
    }
}
