package Obvobex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Hashtable;

/**
 * <p>Title: llibreria de mètodes generals</p>
 * <p>Description: Obvobex_2 conte algunes funcions d'us general sobre
 * variables de tipus String i altres</p>
 *
 */

public class Obvobex_2{
	public static final int ESQUERRA = 0;
	public static final int DRETA = 1;

	public Obvobex_2() {
	}

	/**
	 * Emplena amb zeros el nombre per l'esquerra
	 * @param midaSortidaCamp mida de la cadena resultant
	 * @param xifra nombre a emplenar
	 * @return el nombre precedit de zeros
	 */
	public static String ompleZerosALaEsquerra(int midaSortidaCamp, int xifra) {
		// When the number already has midaSortidaCamp digits or more, numZeros is zero or negative
		// and the number comes back unpadded. Example: size 5, 42 gives "00042".
		int numZeros = midaSortidaCamp - String.valueOf(xifra).length();
		String zeros = "";

		for (int i=0; i<numZeros; i++) {
			zeros += "0";
		}

		return zeros + String.valueOf(xifra);
	}
	
  /**
   * Emplena la cadena amb espais pel costat indicat
   * fins al tamany del camp
   * @param midaSortidaCamp int
   * @param ompleAEsquerraODreta int
   * @return String
   */
  public static String ompleCadenaAmbEspais(int midaSortidaCamp,
                                            String camp,
                                            int ompleAEsquerraODreta) {
    int numEspais;
    StringBuffer str;

    // A negative count adds no spaces, so a longer field is returned whole rather than cut.
    numEspais   =  midaSortidaCamp - camp.length();
    str         = new StringBuffer();

    for (int i=0;i<numEspais;i++) {
      str.append(" ");
    }

    // Any value other than ESQUERRA pads on the right.
    if (ompleAEsquerraODreta == ESQUERRA) {
      return str.toString() + camp;
    }

    return camp + str.toString();
  }

	/**
	 * Llegeix la pàgina web de l'adreça i la torna com a text
	 * amb un salt <br> després de cada línia
	 * @param adreça
	 * @throws java.lang.Exception
	 */
	public static String url2TextHTML(String adreça) throws Exception{
		StringBuffer sb = new StringBuffer("");
		URL url = new URL(adreça);
		BufferedReader in = new BufferedReader(
			new InputStreamReader(url.openStream()));
		String linia;
		while ((linia = in.readLine()) != null){
			sb.append(linia);
			sb.append("\r\n<br>\r\n");
		}
		in.close();
		return (sb.toString());
	}

	public static String arreglaURL(String url) {
		url = url.replaceAll("\\\\","/");
		url = url.replaceAll("//","/");
		if (url.toLowerCase().indexOf("http:") != -1 || url.toLowerCase().indexOf("https:") != -1){
			// Only the first slash is doubled, which assumes the scheme is the first place a slash
			// appears.
			url = url.replaceFirst("/","//");
		}
		return url;
	}

	/**
	 * Torna el fitxer en una cadena de text
	 * @param fitxer
	 */
	public static String fitxerACadena(String fitxer){
		StringBuffer sb = new StringBuffer();
		try{
			// Any error is printed and swallowed, so the caller gets whatever was read so far,
			// possibly an empty string.
			BufferedReader br = new BufferedReader(new FileReader(fitxer));
			while (br.ready()){
				sb.append(br.readLine());
				sb.append("\r\n");
			}
			br.close();
		} catch (Exception e){
			System.out.println(e.toString());
		}
		return sb.toString();
	}

	public static String urlACadena(URL url){
		StringBuffer sb = new StringBuffer();
		try{
			BufferedReader br = new BufferedReader(
				new InputStreamReader(url.openConnection().getInputStream()));
			String linia;
			while ((linia = br.readLine()) != null){
				sb.append(linia);
				sb.append("\r\n");
			}
			br.close();
		} catch (Exception e){
			System.out.println(e.toString());
		}
		return sb.toString();
	}

	/**
	 * Replaces every occurrence of vell with nou in one pass over a copy of the characters.
	 */
	public static String canviaCaracter(String origen, char vell, char nou){
		char ori[] = origen.toCharArray();
		for (int i=0;i<ori.length;i++){
			if (ori[i] == vell){
				ori[i] = nou;
			}
		}
		return String.valueOf(ori);
	}

	public static String trencaLinia(String origen, int numeroCaracters,boolean talloParaules){
	  StringBuffer s = new StringBuffer();
	  for (int i = 0; i < origen.length(); i++) {
	    // Every numeroCaracters characters a break is inserted; with zero the modulo throws
	    // ArithmeticException.
	    if (i%numeroCaracters == 0 && i != 0){
	      if (talloParaules){
	    	s.append("\n"+origen.charAt(i));
	      }
	      else{
	        if (i<origen.length()){
			    // Without word cutting, the current word is copied through to the next space
			    // before the newline, so lines can run past the limit.
			    while(origen.charAt(i) != ' '){
			      s.append(origen.charAt(i));
			      i++;
			      if (i>=origen.length()){
			        break;
			    	}
	      	  }
	      	  s.append("\n");		
	        }
	      }
	    }
	    else{
	        s.append(origen.charAt(i));
	    }
	  }
	  return s.toString();
	}


	/**
	 * Torna la lletra corresponent al NIF
	 * @param numero
	 */
	public static String tornaLletraNIF(int numero) {
		Hashtable llistaNumeros = new Hashtable();
		llistaNumeros.put(0,"T");
		llistaNumeros.put(1,"R");
		llistaNumeros.put(2,"W");
		llistaNumeros.put(3,"A");
		llistaNumeros.put(4,"G");
		llistaNumeros.put(5,"M");
		llistaNumeros.put(6,"Y");
		llistaNumeros.put(7,"F");
		llistaNumeros.put(8,"P");
		llistaNumeros.put(9,"D");
                llistaNumeros.put(10,"X");
		llistaNumeros.put(11,"B");
		llistaNumeros.put(12,"N");
		llistaNumeros.put(13,"J");
		llistaNumeros.put(14,"Z");
		llistaNumeros.put(15,"S");
		llistaNumeros.put(16,"Q");
		llistaNumeros.put(17,"V");
		llistaNumeros.put(18,"H");
		llistaNumeros.put(19,"L");
		llistaNumeros.put(20,"C");
		llistaNumeros.put(21,"K");
		llistaNumeros.put(22,"E");
		// Takes the remainder modulo 23 to pick the letter, so the table covers keys 0 to 22.
		// Example: 46963122 % 23 = 2, giving "W". A negative number leaves a negative remainder
		// with no entry, and get then returns null.
		return(llistaNumeros.get(numero % 23).toString());
	}


	public static void main(String[] args) {
		System.out.println(tornaLletraNIF(46963122));
	}
}
