/*
 * Checks how Filtre turns JSON text into conditions and back again. transformarFiltre and
 * filterJQueryTransformation fill the filter's parameter map from two different JSON layouts.
 * getJSONString and getJSONObject write out the parameters, ordering and paging, which buildFiltre
 * then reads back into a second filter.
 */
package Filtres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class FiltreTest {

    @Test
    public void transformarFiltreOmpleCondicionsFiltre() {
        Filtre f = new Filtre();
        // Each element of the filtre array becomes a CondicioFiltre stored under condicio_ plus
        // its index, so the second element lands in condicio_1. The numeric valor 3 prints as 3,
        // and a not value of NOT is kept.
        Filtre.transformarFiltre("{\"filtre\":[{\"operador\":\"=\",\"condicio\":\"especie\",\"valor\":\"Alzina\",\"not\":\"\"},"
                + "{\"operador\":\">\",\"condicio\":\"peus\",\"valor\":3,\"not\":\"NOT\"}]}", f);
        assertEquals(2, f.getParametres().size());
        CondicioFiltre c0 = (CondicioFiltre) f.getParametres().get("condicio_0");
        assertEquals("especie = Alzina", c0.getCondicio() + " " + c0.getOperador() + " " + c0.getValor());
        CondicioFiltre c1 = (CondicioFiltre) f.getParametres().get("condicio_1");
        assertEquals("NOT peus > 3", c1.getNot() + " " + c1.getCondicio() + " " + c1.getOperador() + " " + c1.getValor());
    }

    @Test
    public void unaCadenaMalFormadaDeixaElFiltreComEstava() {
        Filtre f = new Filtre();
        f.getParametres().put("especie", "Faig");
        // Both inputs are cut short, and the test expects neither method to clear or partly fill
        // the parameters already present.
        Filtre.transformarFiltre("{\"filtre\":[{\"operador\":", f);
        Filtre.filterJQueryTransformation("{\"filter\":[", f);
        assertEquals(1, f.getParametres().size());
        assertEquals("Faig", f.getParametres().get("especie"));
    }

    @Test
    public void filterJQueryTransformationOmpleFilterConditions() {
        Filtre f = new Filtre();
        // Here the keys are filter, booleanop, variable, operator and value, and the resulting
        // FilterCondition objects go under condition_0 and condition_1.
        Filtre.filterJQueryTransformation("{\"filter\":[{\"booleanop\":\"AND\",\"variable\":\"especie\",\"operator\":\"=\",\"value\":\"Alzina\"},"
                + "{\"booleanop\":\"OR\",\"variable\":\"codi\",\"operator\":\">\",\"value\":3}]}", f);
        assertEquals(2, f.getParametres().size());
        FilterCondition c0 = (FilterCondition) f.getParametres().get("condition_0");
        assertEquals("AND especie = Alzina", c0.getBooleanOperator() + " " + c0.getVariable() + " " + c0.getOperator() + " " + c0.getValue());
        FilterCondition c1 = (FilterCondition) f.getParametres().get("condition_1");
        assertEquals("OR codi > 3", c1.getBooleanOperator() + " " + c1.getVariable() + " " + c1.getOperator() + " " + c1.getValue());
    }

    @Test
    public void getJSONStringPortaLOrdenacioILaPaginacioNomesSiSonFixades() throws Exception {
        Filtre f = new Filtre();
        f.getParametres().put("especie", "Faig");
        // With only the ordering set, the JSON gets sort plus dir, which defaults to ASC, and it
        // leaves out the paging keys.
        f.setOrdenacio("peus");
        JSONObject json = new JSONObject(f.getJSONString());
        assertEquals("Faig", json.getString("especie"));
        assertEquals("peus", json.getString("sort"));
        assertEquals("ASC", json.getString("dir"));
        assertFalse(json.has("startIndex"));
        assertFalse(json.has("numResults"));

        f.setDireccio("DESC");
        // A first record of zero still counts as set, so startIndex appears with 0.
        f.setPrimerRegistre(0);
        f.setNumeroResultats(20);
        json = new JSONObject(f.getJSONString());
        assertEquals("DESC", json.getString("dir"));
        assertEquals("0", json.getString("startIndex"));
        assertEquals("20", json.getString("numResults"));

        Filtre llegit = new Filtre();
        // buildFiltre restores the four settings and keeps especie as an ordinary parameter.
        llegit.buildFiltre(json);
        assertEquals("peus", llegit.getOrdenacio());
        assertEquals("DESC", llegit.getDireccio());
        assertEquals(0, llegit.getPrimerRegistre());
        assertEquals(20, llegit.getNumeroResultats());
        assertTrue(llegit.getParametres().containsKey("especie"));

        // Sense ordenació el JSON no porta "sort", i el filtre es refà igualment
        f.setOrdenacio("");
        llegit.buildFiltre(f.getJSONObject());
        // llegit still had peus from the previous read, so an absent sort resets the ordering to
        // an empty string instead of keeping the old value.
        assertEquals("", llegit.getOrdenacio());
        assertEquals("DESC", llegit.getDireccio());
    }
}
