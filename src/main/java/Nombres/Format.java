package Nombres;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Classe que proporciona metodes de format de pantalla e impressio de nombres.
 */
public class Format {
	
	/**
	 * Uses the default locale's currency symbol and decimal separator.
	 */
	static NumberFormat formatter = NumberFormat.getCurrencyInstance();
	static NumberFormat formatadorComaAPunt = new DecimalFormat("0.00");
	
	
	/**
	 * Dona format monetari a un valor. Segons la configuracio regional, aquest format pot generar un valor que no pot ser introduit a un camp de tipus
	 * double. Per solucionar aquest problema s'ha de fer servir el "formatComaAPunt" 
	 * 
	 * @param valor el nombre
	 * @return el valor formatejat en format monetari
	 */
	public static String formatMonetariColor(double valor) {
		return formatter.format(valor);
	}
	
	/**
	 * Dona format numeric solament amb dos decimals i canvia la coma decimal per punt.
	 * @param valor el valor que es vol formatejar.
	 * @return el valor amb format en coma flotant de format 1.00 aplicat.
	 */
	public static String formatComaAPunt(double valor) {
		// DecimalFormat uses the locale decimal separator, so a comma is swapped for a point. For
		// example, 3.456 becomes "3,46" and then "3.46".
		return formatadorComaAPunt.format(valor).replace(",",".");
	}
	
	/**
	 * Aplica un format numeric a un valor.
	 * @param format el format que es vol aplicar.
	 * @param valor el valor que es vol formatejar.
	 * @return el valor amb el format aplicat.
	 */
	public static String aplicaFormat(NumberFormat format, Object valor) {
		return format.format(valor);
	}
	
	
	/**
	 * Retorna un formatejador amb n decimals.
	 * @param numDecimals el numero de decimals que es volen imprimir. No poden ser negatius.
	 * @return un formatejador capaç de formatejar un nombre amb un número N de decimals.
	 */
	public static DecimalFormat formatadorAmbPuntAmbNDecimals(int numDecimals) {
		// With numDecimals 2 the pattern is "#.00", so 0.5 prints as ".50" and 12 prints as
		// "12.00". With 0 the pattern is "#.".
		StringBuffer retVal = new StringBuffer("#."); // el simbol # de DecimalFormat significa "un digit"
		for (int i=0;i<numDecimals;i++) {
			retVal.append("0"); // el simbol 0 de DecimalFormat significa "un digit, encara que sigui 0".
		}
		return new DecimalFormat(retVal.toString()); 
	}
	
	public static void main(String args[]) {
		DecimalFormat d = Format.formatadorAmbPuntAmbNDecimals(10);
		System.out.println(Format.aplicaFormat(d, 32569.57F));
	}
	
}
