/*
 * Application exception for a malformed configuration file, optionally naming the field that was
 * not valid.
 */
package Excepcions;

public class FitxerConfiguracioMalFormatException extends AplicationException 
{
    private String camp;
    
    public FitxerConfiguracioMalFormatException() {
        camp = "";
    }
    
    public FitxerConfiguracioMalFormatException(String camp) {
        this.camp = camp;
    }

    public String getMissatgePredeterminat()
    {
        // A blank or whitespace-only field, as set by the no-argument constructor, gives the
        // generic text; camp must not be null because of trim.
        if ("".equals(camp.trim())) {
            return "El fitxer de configuració amb les dades per executar l'aplicació " +
                   "està mal escrit.";
        } else {
            return "El camp " + camp + " del fitxer de configuració amb les dades per " +
                   "executar l'aplicació conté una propietat no vàlida.";
        }
    }
}
