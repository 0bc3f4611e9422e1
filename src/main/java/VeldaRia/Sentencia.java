package VeldaRia;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Classe auxiliar que crea clausules per a consultes SQL.
 */
public class Sentencia {

    
    /**
     * Genera una clausula de la forma la forma inici IN (id1,id2,...)
     * @param inici Una string = WHERE... o AND... o OR...
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string = inici IN (id1,id2...) com per ex 
     * AND (serveis.serveiid IN (1,2,3))
     */
    public static String getClausula_String_IN(String inici, ArrayList ids) {
        if (ids == null || ids.size() == 0) {    //Si el array és null o buit retornem res.
            return "";
        }
        else {
            // The leading space lets the result be appended straight after the previous text;
            // inici is inserted verbatim, with no space added between it and " IN (".
            return " " + inici + getClausula_String_IN(ids);
        }

    }

    /**
     * Genera una clausula de la forma la forma IN (id1,id2,...)
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string  IN (id1,id2...) com per ex 
     * IN (1,2,3)
     */
    public static String getClausula_String_IN(ArrayList ids) {
        String clausula = " IN (";

        // An empty list yields "" rather than " IN ()", and the variant with inici then gives ""
        // too.
        if (ids.size() == 0) {  //Si el tamany de l'array és 0 tornem res.
            return "";
        }

        // Every value is quoted as a string literal and each single quote is doubled, so O'Neil
        // becomes 'O''Neil'.
        for (int i = 0; i < ids.size(); i++) {  //Recorrem l'array; les cometes dels valors es dupliquen.
            clausula = clausula + "'" + String.valueOf(ids.get(i)).replace("'", "''") + "'"+ ", ";
        }
        // Drops the trailing ", " left by the loop; for [1,2] the text " IN ('1', '2', " becomes "
        // IN ('1', '2')".
        clausula = clausula.substring(0, clausula.length() - 2) + ")";  //La part final de la clausula es un ")"

        return clausula;
    }
    
    
    /**
     * Genera una clausula de la forma la forma inici NOT IN (id1,id2,...)
     * @param inici Una string = WHERE... o AND... o OR...
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string = inici NOT IN (id1,id2...) com per ex 
     * AND (serveis.serveiid NOT IN (1,2,3))
     */
    public static String getClausula_String_NOT_IN(String inici, ArrayList ids) {
        if (ids == null || ids.size() == 0) {    //Si el array és null o buit retornem res.
            return "";
        }
        else {
            // Same contract as the IN variant: a null or empty list gives "", otherwise a space,
            // inici, then the NOT IN part.
            return " " + inici + getClausula_String_NOT_IN(ids);
        }
    }
    
    /**
     * Genera una clausula de la forma la forma NOT IN (id1,id2,...)
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string  NOT IN (id1,id2...) com per ex 
     * NOT IN (1,2,3)
     */
    public static String getClausula_String_NOT_IN(ArrayList ids) {
        String clausula = " NOT IN (";

        // An empty list gives "", not " NOT IN ()", and so does the variant with a prefix.
        if (ids.size() == 0) {  //Si el tamany de l'array és 0 tornem res.
            return "";
        }

        for (int i = 0; i < ids.size(); i++) {  //Recorrem l'array; les cometes dels valors es dupliquen.
            // Values are quoted and inner single quotes doubled, exactly as in the string IN
            // variant.
            clausula = clausula + "'" + String.valueOf(ids.get(i)).replace("'", "''") + "'"+ ", ";
        }
        clausula = clausula.substring(0, clausula.length() - 2) + ")";  //La part final de la clausula es un ")"

        return clausula;
    }
    
    
    
    
    /**
     * Genera una clausula de la forma la forma inici IN (id1,id2,...)
     * @param inici Una string = WHERE... o AND... o OR...
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string = inici IN (id1,id2...) com per ex 
     * AND (serveis.serveiid IN (1,2,3))
     */
    public static String getClausula_Int_IN(String inici, ArrayList ids) {
        if (ids == null || ids.size() == 0) {    //Si el array és null o buit retornem res.
            return "";
        }
        else {
            return " " + inici + getClausula_Int_IN(ids);
        }

    }

    /**
     * Genera una clausula de la forma la forma IN (id1,id2,...)
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string  IN (id1,id2...) com per ex 
     * IN (1,2,3)
     */
    public static String getClausula_Int_IN(ArrayList ids) {
        String clausula = " IN (";

        // An empty list returns "" so no empty parenthesis list is produced.
        if (ids.size() == 0) {  //Si el tamany de l'array és 0 tornem res.
            return "";
        }

        // Values are appended unquoted through their toString, so [1,2,3] gives " IN (1, 2, 3)";
        // non-numeric values are not escaped.
        for (int i = 0; i < ids.size(); i++) {  //Recorrem l'array.
            clausula = clausula + ids.get(i) + ", ";
        }
        // Removes the final ", " and closes the list.
        clausula = clausula.substring(0, clausula.length() - 2) + ")";  //La part final de la clausula es un ")"

        return clausula;
    }
    
    
    /**
     * Genera una clausula de la forma la forma inici NOT IN (id1,id2,...)
     * @param inici Una string = WHERE... o AND... o OR...
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string = inici NOT IN (id1,id2...) com per ex 
     * AND (serveis.serveiid NOT IN (1,2,3))
     */
    public static String getClausula_Int_NOT_IN(String inici, ArrayList ids) {
        if (ids == null || ids.size() == 0) {    //Si el array és null o buit retornem res.
            return "";
        }
        else {
            return " " + inici + getClausula_Int_NOT_IN(ids);
        }
    }
    
    /**
     * Genera una clausula de la forma la forma NOT IN (id1,id2,...)
     * @param ids Una relació de Integers = identificadors de les línies que volem esborrar.
     * @return Retornarà la string  NOT IN (id1,id2...) com per ex 
     * NOT IN (1,2,3)
     */
    public static String getClausula_Int_NOT_IN(ArrayList ids) {
        String clausula = " NOT IN (";

        if (ids.size() == 0) {  //Si el tamany de l'array és 0 tornem res.
            return "";
        }

        // Unquoted values as in the integer IN variant; [4,5] gives " NOT IN (4, 5)".
        for (int i = 0; i < ids.size(); i++) {  //Recorrem l'array.
            clausula = clausula + ids.get(i) + ", ";
        }
        clausula = clausula.substring(0, clausula.length() - 2) + ")";  //La part final de la clausula es un ")"

        return clausula;
    }
    
    
    
    
    
    
    /**
     * Identifica el nom de la taula en una cadena SQL.
     * @param sql Una cadena amb una setència SQL vàlida
     * @return Retorna el nom de la taula que es modifica/fa referència en la sentència. Si la setència no és vàlida retorn null.
     */
    public static String extreuNomTaula(String sql){
        if (sql == null) {
            return null;
        }
        
        String nomTaula = null;
        
        // Only the prefix is inspected, case-insensitively; leading whitespace makes every check
        // fail and yields null.
        if (sql.toLowerCase().startsWith("insert")) {
            nomTaula = extreuNomTaulaInsert(sql);
        }
        else if (sql.toLowerCase().startsWith("select")
                    ||sql.toLowerCase().startsWith("delete")
                    ||sql.toLowerCase().startsWith("update")){
            nomTaula = extreuNomTaulaSentencia(sql);
        }
        else {
            nomTaula = null;
        }
        
       
        return nomTaula;
    }
    
    private static String extreuNomTaulaInsert(String sql){
        // Assumes the text starts with exactly "insert into" followed by the table; for "insert
        // into kk(a,b) values(4,5)" the remainder is " kk(a,b) values(4,5)".
        String nomTaula = sql.trim().toLowerCase().substring("insert into".length());
        int i = nomTaula.indexOf("(");
        // The table name is the first word before the first "(", giving "kk" for both "kk(a,b)" and
        // "kk values(4,5)"; the name is returned in lower case.
        if (i != -1) { //La sentencia té parèntesis: es de la forma INSERT INTO TAULA(col1,col2... o INSERT INTO TAULA VALUES(...
            nomTaula = nomTaula.substring(0, i).trim().split("\\s+")[0];
        }
        else {  //La sentencia no té cap parèntesi: es busca la paraula que segueix INTO
            // With no parenthesis the original sql is tokenized instead, so the name keeps its
            // original case.
            nomTaula = extreuNomTaulaSentencia(sql);
        }
        return nomTaula.trim();
    }
    
    
    private static String extreuNomTaulaSentencia(String sql){
        if (sql == null) {
            return null;
        }
        
        String paraula = null;
        
        if (sql.toLowerCase().startsWith("select")) {
            paraula = "from";
        }
        else if (sql.toLowerCase().startsWith("update")) {
            paraula = "update";
        }
        else if (sql.toLowerCase().startsWith("delete")) {
            paraula = "from";
        }
        else if (sql.toLowerCase().startsWith("insert")) {
            paraula = "into";
        }
        
        // Splits on single spaces only; tabs or newlines stay inside tokens and can hide the
        // keyword.
        StringTokenizer st = new StringTokenizer(sql, " ");
        String nomTaula = null;
        
        while (nomTaula == null && st.hasMoreElements()) {
            // The word after the first occurrence of the keyword wins, so the FROM of a subquery
            // is not taken; a keyword as the final token makes nextToken throw
            // NoSuchElementException.
            if (st.nextToken().equalsIgnoreCase(paraula)) {
                nomTaula = st.nextToken();
            }
        }
        
        return nomTaula;
    }
    
    
    /**
     * Manual check of extreuNomTaula; prints "kk" for the sample insert.
     */
    public static void main(String[] args) {
        String sql = "insert into kk(a,b) values(4,5)";
        String nomTaula = extreuNomTaula(sql);
        System.out.println(nomTaula);
        System.exit(0);
    }

}
