package Filtres;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * Un filtre és una llista de condicions guardades en un HashMap, juntament amb
 * l'ordenació i la paginació dels resultats. Es pot passar a JSON i reconstruir
 * a partir d'un objecte JSON.
 * @see CondicioFiltre
 */
public class Filtre {

    private String ordenacio = "";
    private String direccio = "ASC";
    /**
     * -1 means "not specified"; getJSONObject leaves startIndex and numResults out while they stay
     * at -1.
     */
    private int primerRegistre = -1;
    private int numeroResultats = -1;

    /**
     * Keys are "condicio_N" or "condition_N" from the transform methods, or any key copied from
     * JSON by buildFiltre; values can be condition objects or raw JSON values.
     */
    private HashMap<String,Object> parametres = new HashMap<String,Object>();

    /**
     * Retorna el HashMap a partir del qual es construeix el filtre
     * @return El HashMap a partir del qual es construeix el filtre/cerca
     */
    public HashMap<String, Object> getParametres() {
        return parametres;
    }

    /**
     * Estableix l'HashMap del filtre
     * @param parametres El HashMap a partir d'on es construeix el filtre
     */
    public void setParametres(HashMap<String, Object> parametres) {
        // The map is kept by reference, so later changes by the caller are visible in this filter.
        this.parametres = parametres;
    }

    /**
     * Retorna el camp pel qual s'ordenen els resultats
     * @return El camp d'ordenació
     */
    public String getOrdenacio() {
        return ordenacio;
    }

    /**
     * Estableix el camp pel qual s'ordenen els resultats
     * @param ordenacio El camp d'ordenació
     */
    public void setOrdenacio(String ordenacio) {
        this.ordenacio = ordenacio;
    }

    /**
     * Retorna si l'ordre del llistat de resultats es ASC o DESC
     * @return ASC o DESC
     */
    public String getDireccio() {
        return direccio;
    }

    /**
     * Estableix la direccio d'ordenació per al llistat de resultats de la consulta
     * @param direccio ASC o DESC
     */
    public void setDireccio(String direccio) {
        this.direccio = direccio;
    }

    /**
     * Retorna l'índex del primer registre a obtindre de la query especificada
     * @return Índex del primer registre a obtindre
     */
    public int getPrimerRegistre() {
        return primerRegistre;
    }

    /**
     * Estableix l'índex del primer registre a obtindre (-1 si no s'especifica)
     * @param primerRegistre
     */
    public void setPrimerRegistre(int primerRegistre) {
        this.primerRegistre = primerRegistre;
    }

    /***
     * Retorna el nombre de resultats a obtindre a partir del primer registre
     * indicat a "primerRegistre"
     * @return El nombre de resultats a obtindre a partir del primer registre
     * indicat a "primerRegistre"
     * @see setPrimerRegistre
     */
    public int getNumeroResultats() {
        return numeroResultats;
    }

    /***
     * Estableix el nombre de resultats a obtindre a partir del "primerRegistre"
     * @param numeroResultats Numero de resultats
     */
    public void setNumeroResultats(int numeroResultats) {
        this.numeroResultats = numeroResultats;
    }

    /***
     * Genera un filtre a partir d'un String format en JSON.
     * Afegeix les condicions al segon parametre
     * @param json String JSON passat des de la capa de presentació
     * @param filtre  Filtre on s'afegeixen les condicions
     */
    public static void transformarFiltre (String json, Filtre filtre) {

        // A null or empty string leaves the filter unchanged.
        if ((json == null) || ("".equals(json))){
            return;
        }
        
        try {

            // getJSONArray and getString require every key to be present; only ParseException is
            // caught and logged, and conditions added before a failure stay in the map.
            JSONObject objecte = new JSONObject (json);
            JSONArray array = objecte.getJSONArray("filtre");
            for (int i = 0; i < array.length(); i++) {

                CondicioFiltre condicioFiltre = new CondicioFiltre();

                JSONObject condicio = array.getJSONObject(i);
                condicioFiltre.setOperador(condicio.getString      ("operador"));
                condicioFiltre.setCondicio(condicio.getString      ("condicio"));
                condicioFiltre.setValor(condicio.getString      ("valor"));
                condicioFiltre.setNot(condicio.getString      ("not"));

                // The key uses the array index, so a second call overwrites earlier conditions
                // that have the same index.
                filtre.getParametres().put("condicio_" + i, condicioFiltre);
            }

        } catch (ParseException ex) {
            Logger.getLogger(Filtre.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /***
     * Genera objectes de tipus FilterCondition a partir del filtre que envia
     * jQuery (amb un número indefinit de condicions) i els afegeix al segon argument
     * @param json Objecte javascript expressat en forma de String
     * @param filtre Objecte Filtre
     */
    public static void filterJQueryTransformation (String json, Filtre filtre) {

        if ((json == null) || ("".equals(json))){
            return;
        }

        try {

            JSONObject objecte = new JSONObject (json);
            JSONArray array = objecte.getJSONArray("filter");
            for (int i = 0; i < array.length(); i++) {

                FilterCondition condition = new FilterCondition();

                JSONObject conditionJSON = array.getJSONObject(i);
                condition.setBooleanOperator(conditionJSON.getString      ("booleanop"));
                condition.setVariable(conditionJSON.getString      ("variable"));
                condition.setOperator(conditionJSON.getString      ("operator"));
                condition.setValue(conditionJSON.getString      ("value"));

                // Uses the "condition_" prefix, so these entries never collide with the
                // "condicio_" entries from transformarFiltre.
                filtre.getParametres().put("condition_" + i, condition);
            }

        } catch (ParseException ex) {
            Logger.getLogger(Filtre.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /***
     * Retorna un String JSON amb totes les condicions del filtre
     * @return Retorna un String JSON amb totes les condicions del filtre
     */
    public String getJSONString() {

        JSONObject conditionJSON = getJSONObject();

        return conditionJSON.toString();
    }

    /***
     * Retorna un objecte JSON amb totes les condicions del filtre
     * @return Retorna un objecte JSON amb totes les condicions del filtre
     */
    public JSONObject getJSONObject() {

        JSONObject json = new JSONObject();

        Iterator<String> keys = parametres.keySet().iterator();
        while (keys.hasNext()){

            String key = keys.next();
            Object parametre = parametres.get(key);

            // Condition objects are passed as they are; how they serialise depends on the JSON
            // library.
            json.put (key, parametre );
        }

        if (ordenacio != null && !ordenacio.isEmpty())
            json.put("sort", ordenacio);

        if (direccio != null && !direccio.isEmpty())
            json.put("dir", direccio);

        // 0 is a valid start index, so the test is "> -1" rather than "> 0".
        if (primerRegistre > -1)
            json.put("startIndex", primerRegistre);

        if (numeroResultats > -1)
            json.put("numResults", numeroResultats);

        return json;
    }

    /**
     * Construeix un filtre a partir d'un objecte JSON que conté tots els camps de
     * filtratge en un únic nivell JSON.
     * @param json
     */
    public void buildFiltre (JSONObject json) {

        // The map is cleared even when json is null, so a null argument empties the conditions but
        // keeps the ordering and paging values.
        parametres.clear();

        if (json != null){

                //Copiar tots els camps del JSON als paràmetres
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {

                    String key = keys.next();

                    // Every key is copied, including sort, dir, startIndex and numResults, so
                    // these also end up in parametres.
                    Object parametre = json.get(key);

                    parametres.put (key, parametre);
                }

                //Dir (ASC/DESC)
                String dir = (!json.has("dir"))?"ASC":(json.getString("dir"));
                String sort = (!json.has("sort"))?"":(json.getString("sort"));

                //Establir ordenació
                setOrdenacio(sort);
                setDireccio(dir);

                //startIndex, numResults
                String startIndex = (!json.has("startIndex"))?"-1":(json.getString("startIndex"));
                if (startIndex == null)
                    startIndex = "-1";

                String numResults = (!json.has("numResults"))?"-1":(json.getString("numResults"));
                if (numResults == null)
                    numResults = "-1";

                //Assignar paramètres d'índexs dels registres a la cerca
                setPrimerRegistre(Integer.parseInt(startIndex));
                setNumeroResultats(Integer.parseInt(numResults));
            }
    }
}
