package Constants;

/**
 * Constants per controlar els errors en la gestió de l'aplicació.
 * S'inclouen:
 * 		- Errors en el programa
 * 		- Missatges de l'aplicació quant a errors en la validació
 * 		d'entrada de dades (un usuari introdueix una combinació de 
 * 		dades), o quant a l'estat de la base de dades (recuperació de 
 * 		registres).
 */
public interface ConstantsError {
	
	
	//CONSTANTS MISSATGES a visualitzar en pantalles de l'aplicació WEB
	public static final String USUARI_NO_REGISTRAT = "L'usuari no està registrat a la base de dades";
	/**
	 * The values are distinct, so callers can compare returned codes with ==.
	 */
	public static final String USUARI_SENSE_CAU = "Aquest valor de cau no es correspon amb cap usuari";

	//CONSTANTS QUE RETORNEN ESTAT EN OPERACIONS DE DAO
	
	/** L'usuari pretén editar un objecte de la base de dades i grabar-lo amb 
	 * una clau que ja ha estat ocupada. No es permet
	 */
	public static final int ERROR_EDICIO_CLAU_OCUPADA = 0;
	
	/**
	 * Si no s'ha trobat el objecte (file) a la base de dades i no s'ha pogut efectuar
	 * l'operació sol·licitada.
	 */
	public static final int ERROR_OBJECTE_NO_TROBAT = 1;
}
