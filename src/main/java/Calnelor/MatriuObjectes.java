package Calnelor;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps the rows of a matrix in a list, leaving out the optional header row, so they can be sorted
 * and searched by several columns. The list holds the same row arrays as the matrix, not copies.
 */
public class MatriuObjectes {
	
	/**
	 * Matriu inicial
	 */
	private Object [][] matriu;
	
	/**
	 * Objectes que contenen les dades
	 */
	private ArrayList dades;
	
	/**
	 * Indiquen per quin camp s'ha d'ordenar
	 */
	private ArrayList columnesOrdenacio;
	
	/**
	 * Aquests són els noms de les columnes de l'objecte.
	 */
	private String[] nomsColumnes;
	
	/**
	 * Si val true, la primera fila de la matriu conté informació sobre
	 * el nom de les columnes
	 */
	boolean primeraFilaConteNomsColumnes;
	
		
	/**
	 * Constructor. Es passa matriu de dades i s'indiquen quines són
	 * les columnes en base a les quals cal ordenar aquesta matriu.
	 * Amb aquesta funció es poden ordernar segons múltiples camps de la 
	 * matriu.
	 * @param matriu
	 * @param primeraFilaConteNomsColumnes
	 * @param columnesOrdenacio Una llista amb els camps a partir dels quals es fa l'ordenació.
	 * La filera amb els noms de les columnes no s'ordena mai.
	 */
	public MatriuObjectes(Object[][] matriu,
							boolean primeraFilaConteNomsColumnes,
							ArrayList columnesOrdenacio){
		this.primeraFilaConteNomsColumnes = primeraFilaConteNomsColumnes; 
		// The matrix must be set before guardatNomsColumnesSiCal and matriu2ArrayList run, because
		// both read it.
		setMatriu(matriu);
		
		setColumnesOrdenacio(columnesOrdenacio);
		guardatNomsColumnesSiCal();
		matriu2ArrayList();
	}
	
	/**
	 * Constructor. Es passa matriu de dades i s'indica quina columna
	 * és la que conté el valor a ordenar.
	 * Amb aquesta funció, només es pot ordernar segons 1 camp de la 
	 * matriu.
	 * @param matriu
	 * @param primeraFilaConteNomsColumnes
	 * @param columnaOrdenacio S'indica el número de columna a la qual
	 * cal accedir per realitzar la ordenacio.
	 */
	public MatriuObjectes(Object[][] matriu,
							boolean primeraFilaConteNomsColumnes,
							int columnaOrdenacio){
		
		this.primeraFilaConteNomsColumnes = primeraFilaConteNomsColumnes; 
		setMatriu(matriu);
		ArrayList col = new ArrayList();
		col.add(Integer.valueOf(columnaOrdenacio));
		setColumnesOrdenacio(col);
		guardatNomsColumnesSiCal();
		matriu2ArrayList();
	}
	
	/**
	 * Imprimeix la matriu per el out
	 * @param d
	 */
	private void imprimeixMatriu(Object[][] d) {
		if (d==null) return;
		for (int i = 0; i < d.length; i++) {
			for (int j = 0; j < d[0].length; j++) {
				System.out.print(d[i][j]+" - ");
			}
			System.out.println("");
		}
	}
	
	/**
	 * Imprimeix l'arrayList per el out
	 */
	private void imprimeixArrayList() {
		if (dades==null) return;
		for (int i = 0; i < dades.size(); i++) {
			Object[] fila = (Object[])dades.get(i);
			for (int j = 0; j < fila.length; j++) {
				System.out.print(fila[j]+" - ");
			}
			System.out.println("");
		}
	}
	
	
	private void guardatNomsColumnesSiCal() {
		if (primeraFilaConteNomsColumnes) {
			// The header width comes from row 0. Every header cell must be a String, or the cast
			// throws.
			nomsColumnes = new String[matriu[0].length];
			for (int i=0;i<nomsColumnes.length;i++) {
				nomsColumnes[i] = (String)matriu[0][i];
			}
		}
	}
	
	
	/**
	 * Ordena la matriu
	 */
	public void ordena() {
		if (matriu == null || matriu.length == 0) return;
		// Sorts only the list. The matrix field keeps its old order until getMatriu rebuilds it.
		java.util.Collections.sort(getDades(),
									new ComparadorMatrius(getColumnesOrdenacio()));
	}
	
	/**
	 * Funció que recerca una combinació de valors als camps que hagin 
	 * d'influir en la ordenació (columnesOrdenacio) i retorna un subconjunt de files de la matriu
	 * que les conté.
	 * 
	 * @param valorsAColumnesOrdenacio Conté un valor per a cada camp de columnesOrdenacio i hem de trobar
	 * les files que en continguin.
	 * @param inclouNomsColumnes Sel·lecciona o no la opció d'incloure el nom de les
	 * columnes.
	 * 
	 * @return : Un array amb els elements trobats, o null si no n'hi ha cap
	 */
	public Object[][] retornaSubconjunt(Object[] valorsAColumnesOrdenacio,
										boolean inclouNomsColumnes){
		
		// binarySearch needs the list sorted with the same comparator, so the rows are sorted
		// again on every call.
		ordena();
		
		// The key is compared like a row, so it must be at least as long as the highest sort
		// column index, with matching types at those positions. With duplicates, the index
		// returned can be any of the equal rows, which is why both bounds are searched from it.
		int i = Collections.binarySearch( getDades(),
									valorsAColumnesOrdenacio,
									new ComparadorMatrius(getColumnesOrdenacio()));
		
		//Verificar si s'ha trobat. Si no, retornar null
		if (i<0) {
			return null;
		}
		
		//Calcular els límits dins la matriu ordenada a partir del
		//subíndex trobat que cercam a l'array per els límits.
		int iniciSubconjunt = retornaPrimerElementSubconjuntAbansIndex (i,valorsAColumnesOrdenacio);
		// Both scans start at the matched index, which is itself equal, so the range always holds
		// at least that row.
		int finalSubconjunt = retornaDarrerElementSubconjuntAbansIndex(i,valorsAColumnesOrdenacio);
		if (finalSubconjunt < iniciSubconjunt) {
			return null;
		}
		int numeroFiles = (finalSubconjunt - iniciSubconjunt) + 1;
		if (inclouNomsColumnes  && primeraFilaConteNomsColumnes) {
			numeroFiles = numeroFiles + 1;
		}
		// The width is the key's length, but each row slot below is replaced by the stored row
		// array itself, so the rows that end up in it keep their own length.
		Object[][] subconjunt = new Object[numeroFiles][valorsAColumnesOrdenacio.length];
		int inici = 0;
		if (inclouNomsColumnes && primeraFilaConteNomsColumnes) {
			inici = 1;
			// The header array is shared, not copied.
			subconjunt[0] = this.nomsColumnes;
		}
		for (int j=iniciSubconjunt;j<=finalSubconjunt;j++) {
			subconjunt[inici] = (Object[])getDades().get(j);
			inici++;
		}
		return subconjunt;
	}
	
	/**
	 * Aquesta funció recorre les files cap enrere a partir de l'índex i
	 * per determinar el primer element que conté valors iguals als passats.
	 */
	private int retornaPrimerElementSubconjuntAbansIndex (int i,Object[] valors) {
		int index = 0;
		// Walks back until it finds a row that differs. If it reaches the start without one, the
		// range begins at 0.
		while (i >= 0) {
			Object[] fila = (Object[])getDades().get(i);
			if (!esIgual(fila,valors)) {
				//No és igual. No el contam. Agafam l'element següent
				index = i+1;
				break;
			}
			i--;
		}
		return index;
	}
		
	/**
	 * Aquesta funció recorre les files cap endavant a partir de l'índex i
	 * per determinar l'últim element que conté valors iguals als passats.
	 */
	private int retornaDarrerElementSubconjuntAbansIndex(int i,Object[] valors) {
		// If no differing row is found before the end, the range runs to the last row.
		int index = getDades().size()-1;
		while (i < getDades().size()) {
			Object[] fila = (Object[])getDades().get(i);
			if (!esIgual(fila,valors)){
				index = i-1;
				break;
			}
			i++;
		}
		return index;
	}
	
	/**
	 * Aquesta funció compara si o1 i o2 contenen valors iguals
	 * als camps que cal ordenar.
	 * o1 i o2 no han contenir els noms de les columnes.
	 * @param o1
	 * @param o2
	 */
	private boolean esIgual(Object[] o1, Object[] o2) {
		// Equality only on the sort columns. Other columns are ignored.
		if (new ComparadorMatrius(getColumnesOrdenacio()).compare(o1,o2) == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public Object[][] getMatriu() {
		// Rebuilds the matrix from the sorted list on every call, so the result reflects the last
		// ordena.
		arrayList2Matriu();
		return matriu;
	}

	public void setMatriu(Object[][] matriu) {
		this.matriu = matriu;
	}
	
	/**
	 * Llegeix la matriu i la passa a l'array amb els objectes.
	 * Sempre es retornaran com a files els objectes, mai com a 
	 * columnes.
	 */
	private void matriu2ArrayList() {
		dades = new ArrayList();
		int inici=0;
		if (primeraFilaConteNomsColumnes) {
			inici = 1;
		}
		// Row arrays are added by reference, so changing a cell through dades also changes the
		// original matrix.
		for (int i=inici;i<matriu.length;i++) {
			dades.add(matriu[i]);
		}
	}
	
	/**
	 * Funció que passa el contingut de l'objecte dades a la matriu.
	 * Ha de tenir les mateixes dimensions que la matriu inicial.
	 * La matriu inicial no es modifica.
	 */
	private void arrayList2Matriu() {
		if (dades==null) return;
		int numeroFiles = dades.size();
		if (primeraFilaConteNomsColumnes) {
			numeroFiles = numeroFiles+1;
		}
		// The width comes from the first data row, or is 0 with no data rows. Each row is
		// copied cell by cell into a new array, but the cell objects are shared.
		Object[][] m = new Object[numeroFiles][dades.isEmpty() ? 0 : ((Object[])dades.get(0)).length];
		int inici = 0;
		if (primeraFilaConteNomsColumnes) {
			inici = 1;
			// The header row is put back at position 0 so the layout matches the input.
			m[0] = nomsColumnes;
		}
		int indexArrayList = 0;
		for (int i=inici;i<numeroFiles;i++) {
			for (int j=0;j<((Object[])dades.get(indexArrayList)).length;j++) {
				m[i][j] = ((Object[])dades.get(indexArrayList))[j];
			}
			indexArrayList++;
		}
		
		matriu = m;
	}
	
	public ArrayList getDades() {
		return dades;
	}



	public static void main(String[] args) {
		String s = "2";
		Integer enter = Integer.valueOf(s);
		enter.intValue();
		
		// The header has 4 names, but data rows have 5 cells. The search only reads columns 0 to
		// 2.
		Object[][] dades = { {"IDPERIODE", "IDORGANITZACIO", "IDACTUACIO", "TITOL"},
				{Integer.valueOf(5), "PNATZVG", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(5), "PNATZVG", Integer.valueOf(4), "AKLSJF", Integer.valueOf(7)},
				{Integer.valueOf(5), "PNATZVG", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(3)},
				{Integer.valueOf(6), "PNATZVG", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(5), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(6), "JF", Integer.valueOf(75)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(6), "ÑLSJF", Integer.valueOf(756)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(6), "ÑLSJF", Integer.valueOf(756)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(6), "ÑLSJF", Integer.valueOf(756)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(6), "ÑLSJF", Integer.valueOf(756)},
				{Integer.valueOf(6), "PNATDEB", Integer.valueOf(7), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(7)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "SJF", Integer.valueOf(7)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "AKÑL", Integer.valueOf(8)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "AKÑLF", Integer.valueOf(3)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "KÑLSJF", Integer.valueOf(1)},
				{Integer.valueOf(7), "PNATZVG", Integer.valueOf(4), "ALSJF", Integer.valueOf(7)}
				};

	    ArrayList cols = new ArrayList();
	    cols.add(Integer.valueOf(0));
	    cols.add(Integer.valueOf(1));
	    cols.add(Integer.valueOf(2));
		
		MatriuObjectes matriu = new MatriuObjectes(	dades,
													true,
													cols);
														
		Object[][] k = matriu.getMatriu();
		System.out.println("*********** DADES ORDENADES ************");
		for (int i=0;i<k.length;i++) {
			System.out.print(i+": ");
			for (int j=0;j<k[0].length;j++) {
				System.out.print(k[i][j]+" ");
			}
			System.out.println("");
		}
		System.out.println("*********** FI DADES ORDENADES ************");
		// This key matches the two rows with 5, "PNATZVG", 4, "AKÑLSJF" in the sort columns. The
		// row with "AKLSJF" also matches, because column 3 is not a sort column, so the subset has
		// 3 rows plus the header.
		Object[] o = { Integer.valueOf(5),"PNATZVG", Integer.valueOf(4), "AKÑLSJF", Integer.valueOf(7)};
		System.out.print("Element a cercar: ");
		for (int i=0;i<cols.size();i++) {
			int g = ((Integer)cols.get(i)).intValue();
			System.out.print(o[g]+" ");
		}
		System.out.println("");
		Object[][] sub = matriu.retornaSubconjunt(o,true);
		// retornaSubconjunt returns null when nothing matches, and this loop would then throw.
		for (int i=0;i<sub.length;i++) {
			System.out.print(i+": ");
			for (int j=0;j<sub[0].length;j++) {
				System.out.print(sub[i][j]+" ");
			}
			System.out.println("");
		}
		
	}

	public ArrayList getColumnesOrdenacio() {
		return columnesOrdenacio;
	}

	public void setColumnesOrdenacio(ArrayList columnesOrdenacio) {
		this.columnesOrdenacio = columnesOrdenacio;
	}

}
