package Filtres;

/***
 * Condició de filtratge tal com l'envia jQuery. Un filtre és una llista de condicions de filtratge, agrupades en un HashMap.
 * @see Filtre#filterJQueryTransformation
 */
public class FilterCondition {

    /**
     * Every field starts as an empty string rather than null. The setters store whatever they are
     * given, null included.
     */
    private String booleanOperator = "";
    private String variable = "";
    private String operator = "";
    private String value = "";

    /**
     * @return L'operador booleà que uneix la condició amb l'anterior
     */
    public String getBooleanOperator() {
        return booleanOperator;
    }

    /**
     * @param booleanOperator L'operador booleà que uneix la condició amb l'anterior
     */
    public void setBooleanOperator(String booleanOperator) {
        this.booleanOperator = booleanOperator;
    }

    /**
     * @return El nom de la variable a filtrar
     */
    public String getVariable() {
        return variable;
    }

    /**
     * @param variable El nom de la variable a filtrar
     */
    public void setVariable(String variable) {
        this.variable = variable;
    }

    /**
     * @return L'operador de comparació
     */
    public String getOperator() {
        return operator;
    }

    /**
     * @param operator L'operador de comparació
     */
    public void setOperator(String operator) {
        // No check is made that the operator is a known one. It is stored as given.
        this.operator = operator;
    }

    /**
     * @return El valor al qual comparar la variable
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value El valor al qual comparar la variable
     */
    public void setValue(String value) {
        // The value is kept as text whatever the variable's type.
        this.value = value;
    }
}
