package ObsaRa;

/**
 * Aquells objectes de domini que necessitin ser guardats en una BD han de poder presentar les seves clau. La clau es un conjunt de camps
 * que identifiquen de forma unica a un objecte de domini.
 * 
 */
public interface IClauConsultable {

	/**
	 * Index, dins l'array de 2 dimensions de la clau, on hi ha els noms dels camps que formen 
	 * la clau primaria.
	 */
	public static final int INDEX_NOMCAMP    = 0;

	/**
	 * Index, dins l'array de 2 dimensions de la clau, on hi ha els valors dels camps que formen 
	 * la clau primaria.
	 */
	public static final int INDEX_VALORCAMP  = 1;


	/**
	 * Index, dins l'array de 2 dimensions de la clau, on hi ha els tipus dels camps que formen 
	 * la clau primaria.
	 */
	public static final int INDEX_TIPUSCAMP  = 2;


	/**
	 * Retorna el nom i el valor de la clau de l'objecte del domini. Aquest metode ha de ser desenvolupat per la classe que implementi l'interficie.
	 * @return Retorna un array de 2 dimensions. La primera conte els noms de la clau i la segona conte els valors. Per exemple el valor de "nomcamp" es clauDomini[INDEX_NOMCAMP]; el valor seria clauDomini[INDEX_VALORCAMP]
	 */
	public String[][] getClauObjecte();
}
