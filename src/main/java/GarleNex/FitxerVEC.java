package GarleNex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Implementa l'estructura de dades d'un VEC de GarleNex.
 */
public class FitxerVEC {
	
	/**
	 * Alternating entries: even indexes hold the attribute String, odd indexes hold a double[n][2]
	 * of (x, y). The list must always have an even size for toString to work.
	 */
	private ArrayList objectesGrafics;
	private String fVEC;
	
	// cridar a carregaFitxer des del constructor
	
	public FitxerVEC(String fVEC) throws IOException {
		setFVEC(fVEC);
		carregaFitxer();
	}
	
	/**
	 * Cada parella de posicions de la llista es el nom del objecte del VEC i una matriu de posicions.
	 * Index parell (0, 2, ...): es el nom dels objectes del VEC.
	 * Index senar (1, 3, ...): es la matriu de posicions del VEC, n parelles de nombres decimals (x, y).
	 * @return un ArrayList amb els objectes grafics del VEC.
	 */
	public ArrayList getObjGrafics() {
		return objectesGrafics;
	}

	private void carregaFitxer() throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(fVEC));
		try {
			int numCoord = -1;
			double x;
			double y = -1;
			String atribut;
			String linia;
			double[][] coordenades = null;;
			objectesGrafics = new ArrayList();
			while (br.ready()) {
				linia = br.readLine();
				// A line starting with "0 0" ends the file. Nothing after it is read.
				if (linia.trim().startsWith("0 0")) return;
				  
				// The header is "attribute n", split at the last space, so the attribute itself
				// may contain spaces.
				numCoord = donamNumCoordenades(linia);
				atribut = donamAtributObjecte(linia);
				coordenades = new double[numCoord][2];
				// Exactly numCoord following lines are read as "x y". Fewer lines leave a null
				// line, and loading fails with an IOException.
				for (int i=0;i<numCoord;i++) {
					linia = br.readLine();
					x = extreuX(linia);
					y = extreuY(linia);
					coordenades[i][0] = x;
					coordenades[i][1] = y;
				}
				objectesGrafics.add(atribut);
				objectesGrafics.add(coordenades);
			}
				
		} catch (RuntimeException e) {
			// Un nombre mal format o un bloc de coordenades incomplet
			throw new IOException("Fitxer VEC mal format " + fVEC + ": " + e.getMessage(), e);
		} finally {
			br.close();
		}
	}
	
	/**
	 * Splits at the first space. A line without a space yields -1 rather than an exception.
	 */
	private double extreuX(String linia) {
		int index = linia.indexOf(' ');
        if (index==-1) return -1;
		return Double.parseDouble(linia.substring(0, index).trim());
	}
	
	private double extreuY(String linia) {
		int index = linia.indexOf(' ');
		if (index==-1) return -1;
		return Double.parseDouble(linia.substring(index).trim());
	}

	private String donamAtributObjecte(String linia) {
		int index = linia.lastIndexOf(' ');
		if (index==-1) return null;
		return linia.substring(0, index);
	}
	
	private int donamNumCoordenades(String linia) {
		int index = linia.lastIndexOf(' ');
		if (index==-1) return -1;
		return Integer.parseInt(linia.substring(index).trim());
	}
	
	/**
	 * Retorna el cami del fitxer.
	 * @return el cami del fitxer amb l'extensio.
	 */
	public String getFVEC() {
		return fVEC;
	}

	/**
	 * Assigna el cami del fitxer.
	 * @param fVEC el cami del fitxer amb l'extensio.
	 */
	public void setFVEC(String fVEC) {
		this.fVEC = fVEC;
	}


	/**
	 * Escriu a un String el VEC en format GarleNex.
	 * @return el VEC en format GarleNex
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		double coord[][] = null;
		double y = -1;
		for (int i=0;i<objectesGrafics.size();i++) {
			sb.append(objectesGrafics.get(i));
			sb.append(" ");
			// The pre-increment consumes the paired coordinate entry, so the loop advances two
			// entries per object.
			coord = (double [][]) objectesGrafics.get(++i);
			sb.append(coord.length);
			sb.append("\r\n");
			for (int j=0; j<coord.length;j++) {
				double x = coord[j][0];
				y        = coord[j][1];
				sb.append(x);
				sb.append(" ");
				sb.append(y);
				sb.append("\r\n");
			}
		}
		// Terminator that carregaFitxer recognises as the end of the data.
		sb.append("0 0\r\n");
		return sb.toString();
	}
	
	/**
	 * Escriu l'estat de l'objecte a disc en el fitxer VEC original indicat al constructor.
	 * Si el fitxer no existeix, el crea de nou; si existeix, el sobreescriu.
	 * 
	 * @throws IOException si hi ha algun problema amb el disc.
	 */
	public void escriuFitxer() throws IOException {
		PrintWriter pw = new PrintWriter(fVEC);
		pw.print(toString());
		pw.flush();
		pw.close();
	}
	
	/**
	 * Escriu l'estat de l'objecte a disc en un fitxer VEC.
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
	
	public static void main(String args[]) throws IOException {
		FitxerVEC fvec = new FitxerVEC("c:\\temp\\kk1.vec");
		String vec = fvec.toString();
		try {
			fvec.escriuFitxer("c:\\temp\\kk4.vec");
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		System.out.println(vec);
	}

	
}
