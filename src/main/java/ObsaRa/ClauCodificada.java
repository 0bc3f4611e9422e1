package ObsaRa;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Representa una clau primaria d'una taula com una codificacio de les multiples columnes que formen la clau.
 */
public class ClauCodificada {

	/** La clau codificada, amb els valors de les diverses columnes separats pel caracter '#'. */
	private String clau;

	/**
	 * Constructor a partir del valor de la clau codificada amb el separador standard.
	 * @param unaClau la clau codificada.
	 */
	public ClauCodificada(String unaClau) {
		clau = unaClau;
	}

	/**
	 * Retorna la clau codificada en els seus valors separats.
	 * @return retorna els valors de les columnes de la clau. La primera posicio es el valor de la primera clau, i aixi successivament.
	 */
	public String[] decodifica() {
		ArrayList valorsClaus = new ArrayList();
		// Separem els valors de la clau
		StringTokenizer s = new StringTokenizer(clau,"#");
		while (s.hasMoreTokens()) {
			valorsClaus.add(s.nextToken());
		}
		String[] retVal = new String[valorsClaus.size()];
		for (int i =0; i<valorsClaus.size();i++) {
			retVal[i] = valorsClaus.get(i).toString();
		}
		return retVal;
	}
}
