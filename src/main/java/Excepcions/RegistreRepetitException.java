/*
 * Application exception for a record entered twice, with a fixed default message.
 */
package Excepcions;

public class RegistreRepetitException extends AplicationException 
{
    public RegistreRepetitException() 
    {
    
    }
    
    public String getMissatgePredeterminat()
    {
        return "Aquest registre ja ha estat introduit previament.";
    }
}
