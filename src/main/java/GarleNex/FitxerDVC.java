package GarleNex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Implementa l'estructura de dades d'un DVC de GarleNex.
 */
public class FitxerDVC {
	
	private String fDVC;
	private String titol;
	private String tipusId;
	private String tipusFitxer;
	private String tipusObjecte;
	private String sistemaReferencia;
	private String unitatsReferencia;
	private double unitatsDistancia;
	private double minX;
	private double maxX;
	private double minY;
	private double maxY;
	private String errorPosicio;
	private String resolucio;
	
	
	/**
	 * Constructor del DVC a partir del nom del fitxer de disc en el que estan guardades les dades.
	 * @param fitxer cami del fitxer de disc on es guarda el DVC.
	 * @throws IOException si el fitxer no es pot llegir o un valor numèric no és un nombre.
	 */
	public FitxerDVC(String fitxer) throws IOException {
		setfDVC(fitxer);	
		try {
			carregaFitxer();
		}catch (NumberFormatException e) {
			throw new IOException("Fitxer DVC mal format " + fitxer + ": " + e.getMessage(), e);
		}
		
	}
	
	
	private void carregaFitxer() throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(fDVC));
		String linia = null;
		// Reads until the reader reports no more buffered input; every line, including ones
		// without a key, goes through assignaValorAVariable.
		try {
			while (br.ready()) {
				linia = br.readLine();
				assignaValorAVariable(linia);
			}
		} finally {
			br.close();
		}
	}
	
	
	/**
	 * Keys are matched by prefix on the lowercased line, so "Min. X" and "min. x" both fill minX.
	 * Lines without ':' are skipped. A numeric key whose value is not a number throws
	 * NumberFormatException, which the constructor reports as an IOException.
	 */
	private void assignaValorAVariable(String linia) {
		String clau = donamValorClau(linia);
		if (clau==null) return;
		if (linia.toLowerCase().startsWith("file title")) {
			titol = clau;
		} else if (linia.toLowerCase().startsWith("id type")) {
			tipusId = clau;
		} else if (linia.toLowerCase().startsWith("file type")) {
			tipusFitxer = clau;
		} else if (linia.toLowerCase().startsWith("object type")) {
			tipusObjecte = clau;
		} else if (linia.toLowerCase().startsWith("ref. system")) {
			sistemaReferencia = clau;
		} else if (linia.toLowerCase().startsWith("ref. units")) {
			unitatsReferencia = clau;
		} else if (linia.toLowerCase().startsWith("unit dist.")) {
			// Text after the colon must parse as a double, for example "1.0E7" or "12.5".
			unitatsDistancia = Double.valueOf(clau).doubleValue();
		} else if (linia.toLowerCase().startsWith("min. x")) {
			minX = Double.valueOf(clau).doubleValue();
		} else if (linia.toLowerCase().startsWith("min. y")) {
			minY = Double.valueOf(clau).doubleValue();
		} else if (linia.toLowerCase().startsWith("max. x")) {
			maxX = Double.valueOf(clau).doubleValue();
		} else if (linia.toLowerCase().startsWith("max. y")) {
			maxY = Double.valueOf(clau).doubleValue();
		} else if (linia.toLowerCase().startsWith("pos'n error")) {
			errorPosicio = clau;
		} else if (linia.toLowerCase().startsWith("resolution")) {
			resolucio = clau;
		}
	}
	
	/**
	 * Escriu l'estat de l'objecte a disc en el fitxer DVC original indicat al constructor.
	 * Si el fitxer no existeix, el crea de nou; si existeix, el sobreescriu. 
	 * 
	 * @throws IOException si hi ha algun problema amb el disc.
	 */
	public void escriuFitxer() throws IOException {
		// PrintWriter truncates an existing file. The flush is what pushes the buffered text to
		// disk.
		PrintWriter pw = new PrintWriter(fDVC);
		pw.print(toString());
		pw.flush();
		pw.close();
	}

	
	/**
	 * Escriu l'estat de l'objecte a disc en un fitxer DVC.
	 * Si el fitxer no existeix, el crea de nou; si existeix, el sobreescriu.
	 * 
	 * @param fitxer el nom del fitxer on es guarda l'objecte. Ha d'incloure el cami de l'arxiu.
	 * @throws IOException si hi ha algun problema amb el disc.
	 */
	public void escriuFitxer(String fitxer) throws IOException {
		PrintWriter pw = new PrintWriter(fitxer);
		pw.print(toString());
		pw.flush();
		pw.close();
	}
	
	/**
	 * Returns the trimmed text after the first ':', so "min. X      : 12.5" gives "12.5". Returns
	 * null when the line has no colon.
	 */
	private String donamValorClau(String linia) {
		int indexDosPunts = -1;
		// Traiem el valor que hi ha despres dels dos punts
		indexDosPunts = linia.indexOf(':');
		if (indexDosPunts==-1) return null;
		return linia.substring(indexDosPunts+1).trim();
	}


	
	// Getters i Setters

	/**
	 * Retorna el cami del fitxer DVC.
	 * @return el cami del fitxer DVC. 
	 */
	public String getfDVC() {
		return fDVC;
	}


	/**
	 * Assigna el cami del fitxer DVC.
	 * @param fDVC el cami del fitxer 
	 */
	public void setfDVC(String fDVC) {
		this.fDVC = fDVC;
	}


	public String getTitol() {
		return titol;
	}


	public void setTitol(String titol) {
		this.titol = titol;
	}


	public String getTipusId() {
		return tipusId;
	}


	public void setTipusId(String tipusId) {
		this.tipusId = tipusId;
	}


	public String getTipusFitxer() {
		return tipusFitxer;
	}


	public void setTipusFitxer(String tipusFitxer) {
		this.tipusFitxer = tipusFitxer;
	}


	public String getTipusObjecte() {
		return tipusObjecte;
	}


	public void setTipusObjecte(String tipusObjecte) {
		this.tipusObjecte = tipusObjecte;
	}


	public String getSistemaReferencia() {
		return sistemaReferencia;
	}


	public void setSistemaReferencia(String sistemaReferencia) {
		this.sistemaReferencia = sistemaReferencia;
	}


	public String getUnitatsReferencia() {
		return unitatsReferencia;
	}


	public void setUnitatsReferencia(String unitatsReferencia) {
		this.unitatsReferencia = unitatsReferencia;
	}


	public double getMinX() {
		return minX;
	}


	public void setMinX(double minX) {
		this.minX = minX;
	}


	public double getMaxX() {
		return maxX;
	}


	public void setMaxX(double maxX) {
		this.maxX = maxX;
	}


	public double getMinY() {
		return minY;
	}


	public void setMinY(double minY) {
		this.minY = minY;
	}


	public double getMaxY() {
		return maxY;
	}


	public void setMaxY(double maxY) {
		this.maxY = maxY;
	}


	public String getErrorPosicio() {
		return errorPosicio;
	}


	public void setErrorPosicio(String errorPosicio) {
		this.errorPosicio = errorPosicio;
	}


	public String getResolucio() {
		return resolucio;
	}


	public void setResolucio(String resolucio) {
		this.resolucio = resolucio;
	}


	/**
	 * Converteix l'objecte DVC a String. Aquest string respecta el format dels fitxers DVC de GarleNex.
	 * @return l'objecte convertit a un String. 
	 */
	@Override
	public String toString() {
		// Labels are padded so that every ':' sits in the same column, and lines end in CRLF. Null
		// strings are written as "null". Doubles use Java's default text, such as 10000000.0
		// written as "1.0E7". The labels start with the prefixes that assignaValorAVariable
		// matches, so the output can be read back.
		StringBuffer sb = new StringBuffer();
		sb.append("file title  : ");
		sb.append(titol);
		sb.append("\r\n");
		sb.append("id type     : ");
		sb.append(tipusId);
		sb.append("\r\n");
		sb.append("file type   : ");
		sb.append(tipusFitxer);
		sb.append("\r\n");
		sb.append("object type : ");
		sb.append(tipusObjecte);
		sb.append("\r\n");
		sb.append("ref. system : ");
		sb.append(sistemaReferencia);
		sb.append("\r\n");
		sb.append("ref. units  : ");
		sb.append(unitatsReferencia);
		sb.append("\r\n");
		sb.append("unit dist.  : ");
		sb.append(unitatsDistancia);
		sb.append("\r\n");
		sb.append("min. X      : ");
		sb.append(minX);
		sb.append("\r\n");
		sb.append("max. X      : ");
		sb.append(maxX);
		sb.append("\r\n");
		sb.append("min. Y      : ");
		sb.append(minY);
		sb.append("\r\n");
		sb.append("max. Y      : ");
		sb.append(maxY);
		sb.append("\r\n");
		sb.append("pos'n error : ");
		sb.append(errorPosicio);
		sb.append("\r\n");
		sb.append("resolution  : ");
		sb.append(resolucio);
		sb.append("\r\n");
		return sb.toString();
	}
	
	// Lectura i escriptura del DVC 
	public static void main(String args[]) throws IOException {
		// Loads a DVC, changes its title and writes it back over the same file.
		FitxerDVC fdvc = new FitxerDVC("c:\\temp\\2001SPLEN42.dvc");
		fdvc.setTitol("kk");
		String dvc = fdvc.toString();		
		try {
			fdvc.escriuFitxer();
		}catch (Exception e) {}
		System.out.println(dvc);
	}
	
}
