package ObsaRa;

/**
 * Versio propia de la interficie Cloneable de J2SE, perque sigui la classe qui decideixi com es clona,
 * en comptes d'haver d'emprar el clone de J2SE. 
 */
public interface Clonable {
	/**
	 * Implementations decide for themselves how deep the copy goes.
	 */
	public Object clone();	
}
