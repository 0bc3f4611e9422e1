/*
 * Checks the Java source text that GeneraFactoria builds for a bean named by its full class name.
 * The generated class is named after the bean plus F, and it reads every row of a ResultSet into a
 * list of beans, printing the message of any exception.
 */
package Factories;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

/**
 * Input bean whose field types choose the ResultSet getter in the expected source: String maps to
 * getString, int to getInt and Date to getDate, in declaration order.
 */
class ArbreBean {
    String especie;
    int peus;
    Date plantat;
}

public class GeneraFactoriaTest {

    @Test
    public void generaLaFactoriaDUnBean() {
        assertEquals("import java.util.ArrayList;\n"
                + "import java.util.Collections;\n"
                + "import java.sql.*;\n"
                + "import javax.sql.*;\n"
                + "import BasesDades.Consulta;\n"
                + "import java.lang.reflect.*;\n\n"
                + "public class ArbreBeanF {\n "
                + "private ArrayList alArbreBean;\n\n"
                + "public ArbreBeanF(ResultSet rs) {\ngeneraArbreBean(rs);\n}"
                + "private void generaArbreBean(ResultSet rs)\n{\nalArbreBean = new ArrayList();\n"
                + "try{\nwhile(rs.next())\n{\n alArbreBean.add(new ArbreBean("
                + "rs.getString(\"especie\"),rs.getInt(\"peus\"),rs.getDate(\"plantat\")));\n}\n}\n"
                + "catch(Exception e){\nSystem.out.println(e.getMessage());\n}\n}"
                + "public ArrayList getAlArbreBean() {\nreturn alArbreBean;\n}\n"
                + " \n}",
                new GeneraFactoria("Factories.ArbreBean").toString());
    }
}
