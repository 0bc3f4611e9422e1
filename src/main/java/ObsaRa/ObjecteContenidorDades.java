package ObsaRa;

/**
 * Els objectes persistents contenidors de dades sense cap logica son un tipus concret d'objectes de persistencia. El seu nom prové de que contenen les dades d'un objecte del domini que es persisteix.
 * 
 */
public interface ObjecteContenidorDades extends Clonable {

	//DELETE
	/**
	 * Metode que es fa servir per obtenir els parametres esperats per la sentencia SQL de borrat.
	 * @return la matriu de dos dimensions amb els parametres a borrar. La primera dimensio sempre ha de tenir indexacio parella i correspon al nom de la columna de la sentencia SQL. La dimensio impar corresponent al valor de la clau primaria. Per exemple [columna1][valor1 columna2][valor] ens donaria una sentencia de borrat "columna1=valor1 AND columna2=valor2"
	 */
	public String[][] getParametresDelete();

	/**
	 * Metode que es fa servir per obtenir la sentencia SQL de delete que esborri l'objecte contenidor de dades. 
	 * @return la sentencia de borrat
	 */
	public abstract String getSentenciaDelete();


	//UPDATE
	/**
	 * Metode que es fa servir per obtenir els parametres esperats per la sentencia SQL d'actualitzacio.
	 * @return la matriu de dos dimensions amb els parametres a actualitzar.
	 */
	public abstract String[][] getParametresUpdate();


	/**
	 * Metode que es fa servir per obtenir la sentencia SQL d'update que actualitza els valors. 
	 * @return la sentencia d'actualitzacio
	 */
	public abstract String getSentenciaUpdate();


	//INSERT
	/**
	 * Metode que es fa servir per obtenir els parametres esperats per la sentencia SQL d'insercio.
	 * @return la matriu de dos dimensions amb els parametres a inserir.
	 */
	public abstract String[][] getParametresInsert();


	/**
	 * Metode que es fa servir per obtenir la sentencia SQL d'insert que insereix els valors. 
	 * @return la sentencia d'insercio
	 */
	public abstract String getSentenciaInsert();

}
