package Dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComprovaDates {
	/**
	 * Default mask shared by every overload that takes no explicit format.
	 */
	private static String mascaraFormatDefecte = "dd/MM/yyyy"; 
	/**
	 * Metode que comprova que la data rebuda qumpleix la mascara de format dd/MM/yyyy
	 * @param dataCandidata
	 * @return
	 */
	public static boolean dataEsValida (String dataCandidata){		
		SimpleDateFormat spdf = new SimpleDateFormat(mascaraFormatDefecte);
		// Strict mode makes impossible dates like 32/01/2020 fail the check. A prefix that parses
		// still passes, since parse ignores trailing text.
		spdf.setLenient(false); 
		try {
		    spdf.parse(dataCandidata); 
		    return true;
		}
		catch (Exception e) {
			return false;	
		}
	}
	/**
	 * Metode que comprova que la data rabuda compleix la mascara de format rebuda
	 * @param dataCandidata
	 * @param formatData
	 * @return
	 */
	public static boolean dataEsValida (String dataCandidata, String  formatData){		
		SimpleDateFormat spdf = new SimpleDateFormat(formatData);
		spdf.setLenient(false); 
		try {
		    spdf.parse(dataCandidata); 
		    return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Metode que munta una data a partir de l'string rebut amb la mascara de format rebuda.
	 * Retorna null si no compleix el format
	 * @param dataCandidata
	 * @param formatData
	 * @return
	 */
	public static Date muntaData (String dataCandidata, String  formatData){		
		SimpleDateFormat spdf = new SimpleDateFormat(formatData);
		spdf.setLenient(false); 
		Date data;
		try {
		    data=spdf.parse(dataCandidata); 
		    return data;
		}
		catch (Exception e) {
			// Returns null for unparseable input or a null candidate; callers must check before
			// use.
			return null;
		}
	}
	/**
	 * Metode que rep dos dates en format dd/MM/yyyy retorna true si la Data A 
	 * és anterior a la data B. Si qualsevol de les dates no compleix el format 
	 * llenca una ParseException
	 * @param dataA
	 * @param dataB
	 * @return
	 * @throws ParseException
	 */
	public static boolean dataAEsAnteriorADataB(String dataA,String  dataB) throws ParseException {
		// Validation with a strict parser runs first, so the lenient parser below never sees an
		// impossible date and cannot roll it over.
		if(!ComprovaDates.dataEsValida(dataA)){
			throw new ParseException("Error de format en la data "+dataA,0);
		}
		if(!ComprovaDates.dataEsValida(dataB)){
			throw new ParseException("Error de format en la data "+dataB,0);
		}
		// This parser is lenient, but the strict checks above have already rejected any input it
		// would reinterpret.
		SimpleDateFormat spdf = new SimpleDateFormat(mascaraFormatDefecte);

		Date dateDataA = spdf.parse(dataA);
		Date dateDataB = spdf.parse(dataB);

		// Equal dates return false; the comparison is strict.
		return  dateDataA.before(dateDataB);

	}
	
	/**
	 * Metode que rep dos dates i retorna true si la Data A és anterior a la data B. 
	 * @param dataA
	 * @param dataB
	 * @return
	 */
	public static boolean dataAEsAnteriorADataB(Date dataA,Date  dataB) {		

		// Throws NullPointerException if either date is null.
		return  dataA.before(dataB);

	}
	/**
	 * Metode que rep dos dates en format especificat per la mascara de data i retorna true si la Data A 
	 * és anterior a la data B. Si qualsevol de les dates no compleix el format 
	 * llenca una ParseException
	 * @param dataA
	 * @param dataB
	 * @return
	 * @throws ParseException
	 */
	public static boolean dataAEsAnteriorADataB(String dataA,String  dataB, String formatData) throws ParseException {
		// Same pattern as the default-mask overload, but every check and parse uses the
		// caller-supplied format.
		if(!ComprovaDates.dataEsValida(dataA, formatData)){
			throw new ParseException("Error de format en la data "+dataA,0);
		}
		if(!ComprovaDates.dataEsValida(dataB, formatData)){
			throw new ParseException("Error de format en la data "+dataB,0);
		}
		SimpleDateFormat spdf = new SimpleDateFormat(formatData);

		Date dateDataA = spdf.parse(dataA);
		Date dateDataB = spdf.parse(dataB);

		return  dateDataA.before(dateDataB);

	}
	/**
	 * Metode que rep dos dates en format dd/MM/yyyy retorna true si la Data A 
	 * és posterior a la data B. Si qualsevol de les dates no compleix el format 
	 * llenca una ParseException
	 * @param dataA
	 * @param dataB
	 * @return
	 * @throws ParseException
	 */
	public static boolean dataAEsPosteriorADataB(String dataA,String  dataB) throws ParseException {
		if(!ComprovaDates.dataEsValida(dataA)){
			throw new ParseException("Error de format en la data "+dataA,0);
		}
		if(!ComprovaDates.dataEsValida(dataB)){
			throw new ParseException("Error de format en la data "+dataB,0);
		}
		SimpleDateFormat spdf = new SimpleDateFormat(mascaraFormatDefecte);

		Date dateDataA = spdf.parse(dataA);
		Date dateDataB = spdf.parse(dataB);

		// Equal dates return false; the comparison is strict.
		return  dateDataA.after(dateDataB);

	}
	/**
	 * Metode que rep dos dates i retorna true si la data A és igual
	 * o posterior a la data B.
	 * @param dataA
	 * @param dataB
	 * @return
	 * @throws ParseException
	 */
	public static boolean dataAIgualOPosteriorADataB(String dataA,String  dataB) throws ParseException {
		if(!ComprovaDates.dataEsValida(dataA)){
			throw new ParseException("Error de format en la data "+dataA,0);
		}
		if(!ComprovaDates.dataEsValida(dataB)){
			throw new ParseException("Error de format en la data "+dataB,0);
		}
		SimpleDateFormat spdf = new SimpleDateFormat(mascaraFormatDefecte);

		Date dateDataA = spdf.parse(dataA);
		Date dateDataB = spdf.parse(dataB);

		// Written as "B not after A", so equal dates return true.
		return  !dateDataB.after(dateDataA);

	}
	/**
	 * Metode que rep dos dates i retorna true si la Data A és posterior a la data B. 
	 * @param dataA
	 * @param dataB
	 * @return
	 */
	public static boolean dataAEsPosteriorADataB(Date dataA,Date  dataB) {		

		return  dataA.after(dataB);

	}
	/**
	 * Metode que rep dos dates en format especificat per la mascara de data i 
	 * retorna true si la Data A 
	 * és posterior a la data B. Si qualsevol de les dates no compleix el format 
	 * llenca una ParseException
	 * @param dataA
	 * @param dataB
	 * @return
	 * @throws ParseException
	 */
	public static boolean dataAEsPosteriorADataB(String dataA,String  dataB, String formatData) throws ParseException {
		if(!ComprovaDates.dataEsValida(dataA, formatData)){
			throw new ParseException("Error de format en la data "+dataA,0);
		}
		if(!ComprovaDates.dataEsValida(dataB, formatData)){
			throw new ParseException("Error de format en la data "+dataB,0);
		}
		SimpleDateFormat spdf = new SimpleDateFormat(formatData);

		Date dateDataA = spdf.parse(dataA);
		Date dateDataB = spdf.parse(dataB);

		return  dateDataA.after(dateDataB);

	}
}
