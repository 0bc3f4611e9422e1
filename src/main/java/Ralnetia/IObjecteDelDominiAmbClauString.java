package Ralnetia;

/**
 * Estableix el comportament dels objectes del domini que necessiten ser d'un tipus concret i identificables amb una clau de tipus String.
 */
public interface IObjecteDelDominiAmbClauString {

	/**
	 * Retorna el valor de la clau calculada, unica.
	 * @return el valor de la clau unica. No pot ser null.
	 */
	public String getIdString();

	/**
	 * Assigna el valor de la clau calculada del objecte.
	 * @param id el valor de la clau
	 */
	public void setIdString(String id);


}
