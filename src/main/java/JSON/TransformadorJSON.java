package JSON;

import org.json.JSONObject;

/**
 * Defineix la interficie per definir un transformador d'un objecte a un JSONObject.
 *
 */
public interface TransformadorJSON {
	/**
	 * Transforma l'objecte a un JSONObject
	 * @param objecte a transformar
	 * @return el JSONObject
	 */
	public JSONObject transformar(Object objecte);
}
