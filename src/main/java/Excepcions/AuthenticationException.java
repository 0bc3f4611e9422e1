/*
 * Application exception for a user who could not be authenticated, with a fixed default message.
 */
package Excepcions;

public class AuthenticationException extends AplicationException 
{
    
    public AuthenticationException() 
    {
    
    }
    
    public String getMissatgePredeterminat()
    {
        return "L'usuari no ha pogut ser autenticat al sistema.";
    }
}
