package Filtres;

/***
 * Condició de filtratge. Un filtre és una llista de condicions de filtratge, agrupades en un HashMap.
 * @see Filtre
 * 
 */
public class CondicioFiltre {

    /**
     * All fields default to "" rather than null, so a condition that is never filled in still
     * returns empty strings.
     */
    private String operador = "";
    private String condicio = "";
    private String valor = "";
    /**
     * Stored as text, not as a boolean; its allowed values are left to whoever reads the
     * condition.
     */
    private String not = "";
    /**
     * transformarFiltre never sets this field, so conditions built from JSON keep "".
     */
    private String operadorSeguentExpressio = "";

    /**
     * @return El valor de operador
     */
    public String getOperador() {
        return operador;
    }

    /**
     * Estableix el valor de l'operador de la condició de filtratge
     * @param operador l'operador a establir
     */
    public void setOperador(String operador) {
        this.operador = operador;
    }

    /**
     * El nom de la condició de filtratge del objecte a filtrar
     * @return El valor de la condició
     */
    public String getCondicio() {
        return condicio;
    }

    /**
     * Estableix el nom de la variable a comprovar
     * @param condicio el nom de la variable a filtrar
     */
    public void setCondicio(String condicio) {
        this.condicio = condicio;
    }

    /**
     * Retorna el valor al qual comparar la condició de filtratge
     * @return El valor al qual comparar la condició de filtratge
     */
    public String getValor() {
        return valor;
    }

    /**
     * Estableix el valor a comparar en la condició de filtratge (la part dreta de la condició)
     * @param valor El valor a comparar en la condició de filtratge
     */
    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * Retorna si la condició de filtratge va en positiu o en negatiu
     * @return si la condició de filtratge va en positiu o en negatiu
     */
    public String getNot() {
        return not;
    }

    /**
     * Estableix si la condició ha d'anar en negatiu o en positiu
     * @param not
     */
    public void setNot(String not) {
        this.not = not;
    }

    /**
     * Retorna l'operador de la següent expressió.
     * @return l'operador de la següent expressió. 
     */
    public String getOperadorSeguentExpressio() {
        return operadorSeguentExpressio;
    }

    /**
     * Estableix l'operador de la següent expressió
     * @param operadorSeguentExpressio
     */
    public void setOperadorSeguentExpressio(String operadorSeguentExpressio) {
        this.operadorSeguentExpressio = operadorSeguentExpressio;
    }

   
}
