package Filtres;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FiltreTest {

    @Test
    public void filterJQueryTransformationOmpleFilterConditions() {
        Filtre f = new Filtre();
        Filtre.filterJQueryTransformation("{\"filter\":[{\"booleanop\":\"AND\",\"variable\":\"especie\",\"operator\":\"=\",\"value\":\"Alzina\"},"
                + "{\"booleanop\":\"OR\",\"variable\":\"codi\",\"operator\":\">\",\"value\":3}]}", f);
        assertEquals(2, f.getParametres().size());
        FilterCondition c0 = (FilterCondition) f.getParametres().get("condition_0");
        assertEquals("AND especie = Alzina", c0.getBooleanOperator() + " " + c0.getVariable() + " " + c0.getOperator() + " " + c0.getValue());
        FilterCondition c1 = (FilterCondition) f.getParametres().get("condition_1");
        assertEquals("OR codi > 3", c1.getBooleanOperator() + " " + c1.getVariable() + " " + c1.getOperator() + " " + c1.getValue());
    }
}
