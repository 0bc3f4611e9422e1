/*
 * Checks that convertirHttpServletRequestToHashMap copies every request parameter name and its
 * value into a map.
 */
package Dalvotor;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class TransformadorDadesTest {

    @Test
    public void elsParametresDeLaPeticioPassenAlMapa() {
        final Map<String, String> parametres = new HashMap<String, String>();
        parametres.put("especie", "Alzina");
        parametres.put("codi", "3");
        // A dynamic proxy stands in for the request. It answers getParameterNames and getParameter
        // from the map and returns null for any other method, so the conversion must use only
        // those two.
        HttpServletRequest peticio = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpServletRequest.class}, (proxy, metode, args) ->
                metode.getName().equals("getParameterNames") ? Collections.enumeration(parametres.keySet())
                : metode.getName().equals("getParameter") ? parametres.get(args[0]) : null);
        assertEquals(parametres, TransformadorDades.convertirHttpServletRequestToHashMap(peticio));
    }
}
