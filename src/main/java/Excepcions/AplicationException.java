/*
 * Base application exception whose default user message is read from the Literals/Errors resource
 * bundle under the key errorAplicacio; subclasses override it with fixed text.
 */
package Excepcions;

import java.util.ResourceBundle;

public class AplicationException extends Exception 
{
    public AplicationException() 
    {
    
    }
    
    public String getMissatgePredeterminat()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("Literals/Errors");
        String missatge = "S'ha produit un error d'aplicació.";
        if (bundle != null) 
            missatge = bundle.getString("errorAplicacio");
        return missatge;
    }
}
