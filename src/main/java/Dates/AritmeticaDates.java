package Dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class AritmeticaDates {
	/**
	 * A day is taken as exactly 86,400,000 ms, so day-count results ignore daylight-saving shifts
	 * where a local day is 23 or 25 hours.
	 */
	private static long milisegonsPerDia = 60*60*24*1000;

	/**
	 * Metode que suma dos dates i retorna la suma d'elles 
	 * @param A
	 * @param B
	 * @return
	 */
	public static Date sumaDates (Date A,Date B){
		// Adds the two instants as epoch milliseconds, so the result is only meaningful if one
		// operand holds a duration measured from the epoch.
		long suma = A.getTime() + B.getTime();
		return new Date(suma);
	}
	public static Date restaDates (Date A,Date B){
		long resta = A.getTime() - B.getTime();
		return new Date(resta);
	}
	
	public static long milisegonsADies(long milisegons) {
		// Integer division truncates toward zero, so 1.9 days gives 1 and a negative span of -1.9
		// days gives -1.
		return milisegons/milisegonsPerDia;		
	}
	
	public static long diesEntreDataAIDataB(Date A,Date B){
		
		// Positive when B is after A; a span shorter than a full day gives 0.
		long resta = B.getTime()-A.getTime();
		return AritmeticaDates.milisegonsADies(resta);
	}
	
	public static Date sumaDiesAData(Date A,int dies){
		// dies is int but milisegonsPerDia is long, so the product is computed in long and does
		// not overflow for large day counts.
		long suma = A.getTime() + dies*AritmeticaDates.milisegonsPerDia;
		return new Date(suma);
	}
	
	public static void main(String[] args) {

		int minuts = 125;
		int hores = 2;
		
		System.out.println(AritmeticaDates.horesIMinutsFormatejats(hores, minuts));
	
	}
	/**
	 * Traspassa de data a string amb format dd/MM/yyyy
	 * @param data
	 * @return
	 */
	public static String transformar(Date data){
		SimpleDateFormat formatejador = new SimpleDateFormat ("dd/MM/yyyy");
		// A null date yields an empty string instead of throwing.
		if(data!=null){
			return formatejador.format(data);
		}
		return "";
	}
	
	public static String transformar(Date data,String formatData){
		SimpleDateFormat formatejador = new SimpleDateFormat (formatData);
		if(data!=null){
			return formatejador.format(data);
		}
		return "";
	}
	/**
	 * Metode que retorna una data a partir d'un string
	 * @return
	 */
	public static Date transformar(String sData){
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		// Strict parsing rejects out-of-range fields such as 31/02/2024 instead of rolling them
		// over.
		format.setLenient(false);
		Date retVal;
		try {
			retVal = format.parse(sData);
		} catch (ParseException ex) {
			return null;
		}
		return retVal;
	}
	/**
	 * Metode que rep el nombre d'hores i el nombre de minuts i les transforma en una string amb 
	 * el nombre d'hores i minuts formatejats (que no superin 60)
	 * @param hores
	 * @param minuts
	 * @return
	 */
	public static String horesIMinutsFormatejats(int hores,int minuts){
		StringBuffer retVal = new StringBuffer();
		
		// Exactly 60 minutes is left unnormalised; 125 minutes with 2 hours gives "Hores: 4
		// Minuts: 5".
		if(minuts>60){
			hores = hores+ minuts/60;
			minuts = minuts%60;
		}
		retVal.append("Hores: "+hores);
		retVal.append(" ");
		retVal.append("Minuts: "+minuts);
		
		return retVal.toString();
	}
	/**
	 * Metode que rep una data i retorna el numero de setmana a la que pertany
	 * @param data
	 * @return
	 */
	public static int getSetmanaDeData(Date data){
		Calendar calendari = new GregorianCalendar();
		calendari.setTime(data);
		return calendari.get(Calendar.WEEK_OF_YEAR);	
	}
	
	public static int getMesDeData(Date data){
		Calendar calendari = new GregorianCalendar();
		calendari.setTime(data);
		// Calendar.MONTH is zero-based, January is 0.
		return calendari.get(Calendar.MONTH);	
	}
	public static int getSemestreDeData(Date data){
		Calendar calendari = new GregorianCalendar();
		calendari.setTime(data);
		// Because MONTH is zero-based, months 0 to 5 (January to June) count as the first half and
		// July onward as the second.
		if (calendari.get(Calendar.MONTH)<Calendar.JULY){
			return 1;
		}else{
			return 2;
		}
		
	}
	/**
	 * Metode que retorna una data a partir d'un string
	 * @param formatData
	 * @return
	 */
	public static Date transformar(String sData, String formatData){
		SimpleDateFormat format = new SimpleDateFormat(formatData);
		format.setLenient(false);
		Date retVal;
		try {
			retVal = format.parse(sData);
		} catch (ParseException ex) {
			return null;
		}
		return retVal;
	}
}
