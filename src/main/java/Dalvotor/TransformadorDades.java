/*
 * Copies every request parameter into a new name-to-value map; for a parameter sent several times,
 * getParameter keeps only its first value.
 */
package Dalvotor;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class TransformadorDades {
    public static HashMap<String, String> convertirHttpServletRequestToHashMap(HttpServletRequest request) {
        HashMap<String, String> resultat = new HashMap<String, String>();
        Enumeration<String> noms = request.getParameterNames();
        while (noms.hasMoreElements()) {
            String nom = noms.nextElement();
            resultat.put(nom, request.getParameter(nom));
        }
        return resultat;
    }
}
