package Factories;

import java.lang.reflect.Field;
import java.util.StringTokenizer;

public class GeneraFactoria {

    private String nomPelatClasse;
    private String nomNoPelatClasse;

    /***
     * Genera el codi font d'una classe factoria (per a classes Bean) a partir del nom complet de la classe del bean.
     * El nom "pelat" (sense el package) s'obté a partir d'aquest nom complet.
     * @param _nomNoPelatClasse Nom complet de la classe del bean (amb package)
     */
    public GeneraFactoria (String _nomNoPelatClasse) {

        nomNoPelatClasse = _nomNoPelatClasse;
        nomPelatClasse = retornaNomPelatDeClasse (nomNoPelatClasse);
    }

    /***
     * Retorna el codi font complet de la classe factoria
     * @return Codi font de la classe factoria, amb els imports
     */
    @Override
    public String toString () {

        String imports = importsClasse();
        String embolcall = capcaleraDeClasse();
        String contingut = liniaArrayList()
                + constructor()
                + metodeGeneracio(campsDeClasse(nomNoPelatClasse))
                + metodeAccessorArrayList();
        // The "#" placeholder in the header is replaced by the generated body; replaceAll treats
        // "$" and "\" in the replacement specially, so a body containing them would be altered or
        // throw.
        String classe = embolcall.replaceAll("#", contingut);

        return imports + classe;
    }


    /***
     * Converteix el tipus de variable de java a un metode de rs.getxxxx().
     * @param f un Field (llista de variables de la classe)
     * @return Expressió (string) que, juntament amb un rs, retornarà el valor d'un camp
     */
    private static String tradueixTipus (Field f) {

        // Matching is on the text of getGenericType(), so only String, int, java.util.Date, float
        // and boolean are recognised; any other field type yields an empty expression and leaves a
        // gap between commas in the generated constructor call.
        if (f.getGenericType().toString().equalsIgnoreCase("class java.lang.string"))
            return "rs.getString(\"" + f.getName() + "\")";
        else
            if (f.getGenericType().toString().equalsIgnoreCase("int"))
                return "rs.getInt(\"" + f.getName() + "\")";
        else
            if (f.getGenericType().toString().equalsIgnoreCase("class java.util.date"))
                return "rs.getDate(\"" + f.getName() + "\")";
            else
                if (f.getGenericType().toString().equalsIgnoreCase("float"))
                    return "rs.getFloat(\"" + f.getName() + "\")";
        else
                    if (f.getGenericType().toString().equalsIgnoreCase("boolean"))
                    return "rs.getBoolean(\"" + f.getName() + "\")";
        else
            return "";
        }

    /***
     * Retorna una llista (Field) de tipus variable de los que està composta una classe
     * @param nomClasse Nom complet de la classe (amb package)
     * @return Llista de variables de la classe (camps)
     */
    private static Field[] campsDeClasse (String nomClasse) {

        // A class that cannot be loaded is reported to the caller with its name and cause.
        Field[] camps = null;
        try {
            Class c =  Class.forName(nomClasse);
            camps = c.getDeclaredFields();

        } catch (Exception e) {
            throw new IllegalArgumentException("No es pot carregar la classe " + nomClasse, e);
        }

        return camps;
    }

    /***
     * Retorna el Codi font amb els imports per defecte de les classes factories
     * @return Codi font amb els imports per defecte de les classes factories
     */
    private String importsClasse () {
        return  "import java.util.ArrayList;\n"
                + "import java.util.Collections;\n"
                + "import java.sql.*;\n"
                + "import javax.sql.*;\n"
                + "import BasesDades.Consulta;\n"
                + "import java.lang.reflect.*;\n\n";
    }

    /***
     * Retorna el codi font amb la capçalera de la classe, els buits per a afegir codi i el tancament de la classe
     * @return Codi font amb la capçalera de la classe, els buits per a afegir codi i el tancament de la classe
     */
    private String capcaleraDeClasse(){

        // The generated class is named after the bean with an "F" suffix, e.g.
        // "InformesPerInforme" becomes "InformesPerInformeF".
        return "public class "
                + nomPelatClasse
                + "F {\n # \n}";

    }

    /***
     * Retorna el nom "pelat" de la classe de la que es vol generar la factoria
     * @param nomNoPelatClasse Nom complet de la classe de la que es vol generar la factoria
     * @return El nom de la classe sense el package
     */
    private String retornaNomPelatDeClasse (String nomNoPelatClasse) {
        
        // Keeps only the last dot-separated token, e.g. "MInformesObj.InformesPerInforme" gives
        // "InformesPerInforme"; a name without dots is returned unchanged, and an empty name gives
        // "".
        StringTokenizer t = new StringTokenizer (nomNoPelatClasse, ".");
        String retVal = "";
        
        while (t.hasMoreTokens())
            retVal = (t.nextToken());
        return retVal;
    }

    /***
     * Retorna l'ArrayList inicial de la classe factoria
     * @return l'ArrayList inicial de la classe factoria
     */
    private String liniaArrayList() {
        return "private ArrayList al" + nomPelatClasse + ";\n\n";
    }

    /***
     * Retorna el codi font del constructor de la classe factoria
     * @return El codi font del constructor de la classe factoria
     */
    private String constructor() {
        return "public " + nomPelatClasse + "F(ResultSet rs) {\n"
                + "genera" + nomPelatClasse + "(rs);\n"
                + "}";
    }

    /***
     * Retorna el codi del metode de generació de la factoria
     * @param f Camps de la classe del bean
     * @return Codi font del metode de generació
     */
    private String metodeGeneracio(Field[] f) {

        String retVal = "";

        retVal += "private void genera" + nomPelatClasse + "(ResultSet rs)\n"
                + "{\n";

        retVal += "al" + nomPelatClasse + " = new ArrayList();\n";

        // The generated code builds one bean per row, passing the rs.getXxx() expressions in
        // declared-field order, so the bean constructor must take its arguments in that same
        // order.
        retVal += "try{\n"
                + "while(rs.next())\n"
                + "{\n al" + nomPelatClasse + ".add("
                + "new " + nomPelatClasse + "(#)"
                + ");\n}\n"
                + "}\n";

        retVal += "catch(Exception e){\n"
                + "System.out.println(e.getMessage());\n"
                + "}\n}";
        
        // The "#" inside "new X(#)" is filled with the field expressions; this has to happen after
        // the whole method text is assembled so that only that one placeholder exists.
        return retVal.replaceAll("#", campsConstructorGeneraFormatejats(f));
    }

    /***
     * Retorna el codi font del getter de l'ArrayList de la classe factoria
     * @return Codi font del getter
     */
    private String metodeAccessorArrayList() {

        return "public ArrayList getAl" + nomPelatClasse + "() {\n"
                + "return al" + nomPelatClasse + ";\n}\n";
    }

    /***
     * Retorna els arguments del constructor del bean, separats per comes
     * @param f Camps de la classe del bean
     * @return Llista d'expressions rs.getxxxx() separades per comes
     */
    private static String campsConstructorGeneraFormatejats (Field[] f) {

        String retVal = "";

        // Every expression is followed by a comma, and the last comma is removed below, e.g. two
        // fields give "rs.getString(\"a\"),rs.getInt(\"b\")".
        for (int i = 0; i < f.length; i++)
            retVal += tradueixTipus(f[i]) + ",";

        // With zero fields retVal is empty and substring(0, -1) throws; a null array throws
        // earlier, in the loop.
        return retVal.substring(0, retVal.length()-1);
        
    }
    public static void main(String[] args) {

        GeneraFactoria g = new GeneraFactoria ("MInformesObj.InformesPerInforme");
        System.out.println(g.toString());
    }
}
