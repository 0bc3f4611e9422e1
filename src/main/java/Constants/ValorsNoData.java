package Constants;

/**
 * Valors no esperables en el model de dades que serveixen per indicar
 * NODATA.
 * 
 */
public interface ValorsNoData {
	
	/** Indica que el valor d'un enter no té valor */
	public static final int NODATA_INT = -999999999;
}
