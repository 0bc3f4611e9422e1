package Constants;

/**
 * Form modes 0 to 3. Each value must stay distinct, since callers tell the modes apart by value.
 */
public interface EstatFormulari {
	
	/**
	 * Esta formulari l'objectiu del qual és esborrar l'objecte. La clau l'ha
	 * de proporcionar l'usuari
	 */
	public static final int ESTAT_ESBORRAR = 0;
	
	/**
	 * Esta formulari l'objectiu del qual és editar l'objecte. La clau l'ha
	 * de proporcionar l'usuari i es mostraran les dades guardades. L'usuari
	 * podrà modificar-les. No es poden modificar les claus d'un objecte a la base de dades
	 */
	public static final int ESTAT_EDITAR = 1;
	
	/**
	 * Esta formulari l'objectiu del qual és insertar l'objecte. La clau l'ha
	 * de proporcionar l'usuari
	 */
	public static final int ESTAT_INSERTAR = 2;

	/**
	 * Esta formulari l'objectiu del qual és consultar l'objecte. La clau l'ha
	 * de proporcionar l'usuari
	 */
	public static final int ESTAT_CONSULTAR = 3;
}
