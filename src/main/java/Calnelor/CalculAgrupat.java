package Calnelor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.StringTokenizer;

/**
 * Groups rows of string tables by key columns and computes a sum, a concatenation or a nested list
 * per group. Columns are matched by name, ignoring case.
 */
public class CalculAgrupat {

  private String[][] dades = null;
  private String[] cols = null;
  private Object[][] dadesObj = null;
  private Object[] colsObj = null;

  public CalculAgrupat(String[][] dades, String[] cols) {
    this.dades = dades;
    this.cols  = cols;
  }

  public CalculAgrupat(Object[][] dades, Object[] cols) {
	    this.dadesObj = dades;
	    this.colsObj  = cols;
   }

  /**
   * Considera la primera fila com a contenidora de les etiquetes de les columnes.
   * A partir de la segona fila, els valors de les dades per a cada columna
   * @param dades String[][]
   */
  public CalculAgrupat(String[][] dades) {
    // Row 0 is taken as the header and the rest become data; the row arrays are shared, not
    // copied.
    String[] cols = dades[0];
    this.cols = cols;
    String d[][] = new String[dades.length-1][];
    for (int i=0; i<d.length; i++) {
      d[i] = dades[i+1];
    }
    this.dades  = d;
  }

  public String[][] ordena(String[][] d, String[] columnes) {
    ArrayList al=new ArrayList();
    for(int i=0;i<columnes.length; i++){
      // An unknown column name yields -1, which the comparator receives as an index.
      al.add(new Integer(getIndexColumna(columnes[i])));
    }
    Arrays.sort(d,new ComparadorMatrius(al));
    return d;
  }

  public Object[][] ordena(Object[][] d, Object[] columnes) {
	    ArrayList al=new ArrayList();
	    for(int i=0;i<columnes.length; i++){
	      al.add(new Integer(getIndexColumna(columnes[i])));
	    }
	    Arrays.sort(d,new ComparadorMatrius(al));
	    return d;
	  }

  public void ordena(String[] columnes) {
    ArrayList al=new ArrayList();
    for(int i=0;i<columnes.length; i++){
      al.add(new Integer(getIndexColumna(columnes[i])));
    }
    Arrays.sort(dades,new ComparadorMatrius(al));
  }


  /**
   * Ignora la colummna del valor i ordena la resta.
   * La considera com a contenidora de valors de tipus, i s'espera que sigui primera columna.
   * @param columnes String[]
   */
  public void ordenaFiltratPerTipus(String[] columnes) {
	  ArrayList al=new ArrayList();
	  // Starts at 1: the first listed column is left out of the sort order.
	  for(int i=1;i<columnes.length; i++){
		  al.add(new Integer(getIndexColumna(columnes[i])));
	  }
	  Arrays.sort(dades,new ComparadorMatrius(al));
  }

  public String[][] getDades() {
    return dades;
  }

  public Object[][] getDadesObj() {
	    return dadesObj;
  }

/**
 * Torna la fila on s'ha trobat el registre, un valor negatiu si no s'ha trobat
 * @param d
 * @param columnes
 * @param registre
 */
  private int getIndexRegistre(String[][] d, String[] columnes, String[] registre) {
    // Sorts dades itself, not d; the binary search is only valid when d is dades or already sorted
    // the same way.
    ordena(columnes); //si no esta ordenat li donara la volta a la tortilla
    // A negative result means no match.
    int i = Arrays.binarySearch(d,registre,
                                new ComparadorMatrius(getIndexosColumnes(columnes)));
    return i;
  }

  /**
   * Considera que la columna en que es troba el camp clau es troba a la primera posicio del vector de columnes
   * @param d
   * @param indexColumna
   * @param registre
   */
  private int getIndexRegistreExclouCampTipus(String[][] d, int indexColumna, String[] registre) {
	    int[] indexos = new int[1];
	    indexos[0] = indexColumna;
	    Arrays.sort(dades,
		          new ComparadorMatrius(indexos));
	    int i = Arrays.binarySearch(d,registre,
	                              new ComparadorMatrius(indexos));
	    return i;
  }


  /**
   * Torna la fila on s'ha trobat el primer registre que compleix les columnes,
   * -1 si no s'ha trobat cap registre
   * @param d
   * @param columnes
   * @param registre
   */
  private int getIndexInicialSubconjunt(String[][] d, String[] columnes, String[] registre) {
    int indexLlavor =
        getIndexRegistre(d, columnes, registre);

    if (indexLlavor < 0)
      return -1;

    int indexInicialSubconjunt = indexLlavor;
    ComparadorMatrius cm = new ComparadorMatrius(getIndexosColumnes(columnes));
    String[] r0 = d[indexLlavor];
    // Walks back from the match to the first row with equal keys, since a binary search can land
    // anywhere inside a run of equal keys.
    for (int i = indexLlavor; i >= 0; i--) {
      if (0 == cm.compare(r0,d[i])) {
        indexInicialSubconjunt = i;
      }
    }
    return indexInicialSubconjunt;
  }

  /**
   * Torna la fila del darrer registre que compleix les columnes i busca finalment
   * fins a la ultima fila
   * @param d
   * @param columnes
   */
  private int getIndexFinalSubconjunt(String[][] d, int indexInicialSubconjunt, String[] columnes) {
    String[] r0 = d[indexInicialSubconjunt];
    ComparadorMatrius cm = new ComparadorMatrius(getIndexosColumnes(columnes));
    int indexFinalSubconjunt = indexInicialSubconjunt;
    // Scans to the end of the array rather than stopping at the first mismatch, so the keys must
    // be sorted for the result to be one contiguous group.
    for (int i = indexInicialSubconjunt; i < d.length; i++) {
      if (0 == cm.compare(r0,d[i])) {
        indexFinalSubconjunt = i;
      }
    }
    return indexFinalSubconjunt;
  }

  public String[][] filtraRegistres(String[] columnes, String[] valorsCampsClau) {

    // Builds a row with nulls in every column except the key columns, for the comparator to search
    // on.
    String[] registreFictici = getRegistreFictici(columnes, valorsCampsClau);
    String[][] subconjunt = null;
    ordena(columnes);

    if (dades == null) {
      return null;
    }

    // Returns null both when there is no data and when no row matches.
    int indexInicialSubconjunt = getIndexInicialSubconjunt(dades, columnes, registreFictici);
    if (indexInicialSubconjunt < 0) {
      return null;
    }

    int indexFinalSubconjunt = getIndexFinalSubconjunt(dades, indexInicialSubconjunt, columnes);        
    return getRegistres(indexInicialSubconjunt, indexFinalSubconjunt);
  }

  private String[] getRegistreFictici(String[] columnes, String[] valorsCampsClau) {
    String[] registreFictici = new String[cols.length];
    for (int i = 0; i < registreFictici.length; i++) {
      registreFictici[i] = null;
    }
    int index = -1;
    for (int i = 0; i < columnes.length; i++) {
      index = getIndexColumna(columnes[i]);
      if (index != -1) {
        registreFictici[index] = valorsCampsClau[i];
      }
    }
    return registreFictici;
  }

  private String[][] getRegistres(String[][] d, int inici, int fi) {
    // Bounds are inclusive: inici 2 and fi 4 give 3 rows.
    String[][] subconjunt = new String[fi-inici+1][];
    for (int i = inici; i <= fi; i++) {
      subconjunt[i-inici] = d[i];
    }
   return subconjunt;
  }

  private String[][] getRegistres(int inici, int fi) {
    return getRegistres(dades,inici, fi);
  }

  private String[] afegeixColumna(String[] columnes, String columna) {
    String[] columnesFinals = new String[columnes.length+1];
    for (int i = 0; i < columnes.length; i++) {
      columnesFinals[i] = columnes[i];
    }
    columnesFinals[columnesFinals.length-1] = columna;
    return columnesFinals;
  }


  public Object[][] getSumaPerGrup(String columnes[], String nomCampEstd, String operacio, String unitats){
    return getSumaPerGrup(dades,columnes,nomCampEstd,operacio,unitats);  
  }

  public Object[][] getSumaPerGrup(String d[][], String columnes[], String nomCampEstd, String operacio, String unitats) {

    if ((d==null)||(d.length==0))
      return null;


    String[][] subconjunt = d;
    Object resultatAgrupat[] = null;
    int fi = 0;
    // Sorts the array passed in, in place, so the caller's array is reordered.
    d = ordena(d,columnes);
    String r0[] = d[0];
    ArrayList al = new ArrayList();
    double dSuma = -1 ;
    Object cs[];
    int cols[] = getIndexosColumnes(columnes);
    for (int i = 0; i < d.length; i++) {
      r0 = d[i];
      int inici = getIndexInicialSubconjunt(d,columnes,d[i]);
      fi = getIndexFinalSubconjunt(d,inici,columnes);
      subconjunt = getRegistres(d, inici, fi );
      dSuma = calcula(operacio, subconjunt, nomCampEstd);
      if (unitats.equalsIgnoreCase("ha")) {
          //hi ha q mostrar-ho en hectarees
          dSuma = dSuma / 10000;
      }
      resultatAgrupat = new Object[columnes.length+1];
      for (int j=0; j<cols.length; j++) {
        resultatAgrupat[j] = d[i][cols[j]];
      }
      resultatAgrupat[resultatAgrupat.length-1] = new Double(dSuma);
      // Jumps to the group's last row so the loop's increment starts on the next group; one output
      // row per group.
      i = fi;
      al.add(resultatAgrupat);
    }
    Object[][] res = new Object[al.size()][];
    cs = null;

    for (int i=0; i<al.size(); i++) {
      cs = (Object[])al.get(i);
      for (int j=0; j<cs.length; j++) {
        res[i] = cs;
      }
    }
    return res;
  }


  public double calcula(String operacio, String[][] d, String columna) {
    double v = 0f;
    if (d == null) {
      return v;
    }
    if (operacio.equalsIgnoreCase("suma"))
      v = getSuma(d,columna);
    return v;
  }

  private String[][] filtraColumnes(String[] columnes, String[][] d) {
    int[] cols = getIndexosColumnes(columnes);
    String[][] r = new String[d.length][columnes.length];
    for (int i=0; i<d.length; i++) {
      for (int j=0; j<cols.length; j++) {
        r[i][j] = d[i][cols[j]];
      }
    }
    return  r;
  }

  /**
   * Conserva unicament les columnes indicades
   * @param columnes
   */
  public void filtraColumnes(String[] columnes) {
    dades = filtraColumnes(columnes,dades);
  }

  private double getSuma(String[][] d, String nomCampEstd) {
    double suma = 0;
    double v = 0;
    int col = getIndexColumna(nomCampEstd);
    for (int i = 0; i < d.length; i++) {
      // Empty or null cells count as zero; any other non-numeric text throws
      // NumberFormatException.
      v = (d[i][col] != null && !d[i][col].equals("")) ? new Double(d[i][col]).doubleValue() : 0;
      suma += v;
    }
    return suma ;
  }

  /**
   * Torna un String amb el valor de tots els camps concatenats
   * @param valors
   */
  private String getClau(String[] valors) {
    String clau = "";
    for (int i = 0; i < valors.length; i++) {
      clau += valors[i];
    }
    return clau;
  }

  /**
   * Torna l'index de cada una de les columnes de dades indicada
   * @param columnes
   */
  private int[] getIndexosColumnes(String[] columnes) {
    int[] indexos = new int[columnes.length];
    for (int i = 0; i < columnes.length; i++) {
      for (int j = 0; j < cols.length; j++) {
        // Names not found keep index 0, so an unknown column silently sorts on the first column.
        if (cols[j].equalsIgnoreCase(columnes[i])) {
          indexos[i] = j;
        }
      }
    }
    return indexos;
  }

  /**
   * Torna l'index de cada una de les columnes de dades indicada sense fer la primera
   * @param columnes
   */
  private int[] getIndexosColumnesExclouCampTipus(String[] columnes) {
    int[] indexos = new int[columnes.length];
    for (int i = 1; i < columnes.length; i++) {
      for (int j = 1; j < cols.length; j++) {
        if (cols[j].equalsIgnoreCase(columnes[i])) {
          indexos[i] = j;
        }
      }
    }
    return indexos;
  }




  /**
   * Torna l'index de la columna o -1 si no s'ha trobat
   * @param columna
   */

  private int getIndexColumna(String columna) {
    int index = -1;
    for (int j = 0; j < cols.length; j++) {
      // On duplicate names the last match wins.
      if (cols[j].equalsIgnoreCase(columna))
        index = j;
    }
    return index;
  }

  /**
   * Torna l'index de la columna o -1 si no s'ha trobat dins el vector de noms de columnes operant sobre Object[]
   * @param columna
   */
  private int getIndexColumna(Object columna) {
	    int index = -1;
	    for (int j = 0; j < colsObj.length; j++) {
	      if (colsObj[j].toString().equalsIgnoreCase(columna.toString()))
	        index = j;
	    }
	    return index;
	  }

  /**
   * Torna l'index de la columna o -1 si no s'ha trobat dins el vector d'elements
   * @param columnes
   * @param columna
   */
  private int getIndexColumna(String[] columnes, String columna) {
    int index = -1;
    for (int j = 0; j < columnes.length; j++) {
      if (columnes[j].equals(columna))
        index = j;
    }
    return index;
  }



    public int numeroElementsAEstructuraTaulaAnidada(ArrayList estructuraTaulaAnidada){
      int comptElements = 0;
      Object subelements[];
      ArrayList sub;
      for (int i = 0 ; i < estructuraTaulaAnidada.size(); i++){
        subelements = (Object[])estructuraTaulaAnidada.get(i);
        for (int j=0; j<subelements.length; j++) {
          // An ArrayList entry counts each of its elements; any other entry counts only when in
          // position 0, once per group row.
          if (subelements[j] instanceof ArrayList) {
            sub = (ArrayList)subelements[j];
            for (int k=0; k<sub.size(); k++) {
              ++comptElements;
            }
          }
          else {
            if (j==0) {
              ++comptElements;
            }
          }
        }
      }
      return comptElements;
    }

  /**
   * Torna, per a cada grup de les columnes indicades, els valors del camp concatenats
   * @param nomCampEstd String
   * @return String[][]
   */
  public String[][] getConcatenacioPerGrup(String[] columnes, String nomCampEstd) {

    String[][] subconjunt = dades;
    Object resultatAgrupat[] = null;
    int fi = 0;
    ArrayList al = new ArrayList();
    String concatenacio = "";

    int cols[] = getIndexosColumnes(columnes);
    // Indexes are taken before sorting, which is fine because sorting reorders rows, not columns.
    ordena(columnes);
    for (int i=0; i< dades.length; i++) {
      int inici = getIndexInicialSubconjunt(dades,columnes,dades[i]);
      fi = getIndexFinalSubconjunt(dades,inici,columnes);
      subconjunt = getRegistres( inici, fi );
      concatenacio = concatena(subconjunt, nomCampEstd);
      resultatAgrupat = new String[columnes.length+1];
      for (int j=0; j<cols.length; j++) {
        resultatAgrupat[j] = dades[i][cols[j]];
      }
      resultatAgrupat[resultatAgrupat.length-1] = concatenacio;
      i = fi;
      al.add(resultatAgrupat);
    }
    String[][] res = new String[al.size()][];
    String[] cs = null;

    for (int i=0; i<al.size(); i++) {
      cs = (String[])(al.get(i));
      for (int j=0; j<cs.length; j++) {
        res[i] = cs;
      }
    }
    return res;
  }

  private void _debugArrayAString(String[][] array) {
	  StringBuffer s = new StringBuffer();
	  for (int i = 0; i < array.length; i++) {
		  for (int j = 0; j < array[i].length; j++ ) {
			  s.append(array[i][j]+"\t");
		  }
		  s.append("\n");
	  }
	  System.out.println(s.toString());
  }

  private String concatena(String[][] d, String nomCampEstd) {
    String concatenacio = "";
    String valorADades;
    int col = getIndexColumna(nomCampEstd);
    for (int i=0; i<d.length; i++) {
      // Null and empty values add nothing to the concatenation.
      valorADades = (d[i][col] != null && !d[i][col].equals("")) ? d[i][col] : "";
      if (!valorADades.equals(""))
        concatenacio = afegeixElementAConcatenacio(concatenacio, valorADades);
    }
    return concatenacio;
  }

  /**
   * Si no esta ja incrementara el llistat amb l'element separat per ','
   * @param concatenacio
   * @param element
   */
  private String afegeixElementAConcatenacio(String concatenacio, String element) {
    // Splits on commas, so a value that itself contains a comma is not recognised as already
    // present and can be added twice.
    StringTokenizer str = new StringTokenizer(concatenacio,",");
    ArrayList elements = new ArrayList();

    while (str.hasMoreElements()) {
      elements.add(str.nextToken());
    }
    //Ordenar-la
    Collections.sort(elements);

    //Si la trobem no la tornarem a incrementar
    if (Collections.binarySearch(elements,element) >= 0 ) {
      return concatenacio;
    }

    if (concatenacio.equalsIgnoreCase(""))
      return concatenacio+element;
    else
      return concatenacio+","+element;
  }


  private ArrayList subTaula(String[][] d, String nomCampEstd) {
    ArrayList subTaula = new ArrayList();
    int col = getIndexColumna(nomCampEstd);
    for (int i=0; i<d.length; i++) {
      if (d[i][col] != null && !d[i][col].equals("")) {
    	  subTaula.add(d[i][col]);
      }
    }
    return subTaula;
  }

  /**
   * torna les taules agrupades per grup i
   * en altres camps les diferents taules d'enters
   * @param nomCampEstd String
   * @return Object[][]
   */
  public Object[][] getTaulesAnidadesPerGrup(String[] columnes, String nomCampEstd) {

    String[][] subconjunt = dades;
    Object resultat[] = null;
    int fi = 0;
    // An empty table gives an empty result; unlike getSumaPerGrup there is no sort, so the
    // caller must sort by columnes first.
    if (dades.length == 0)
      return new Object[0][];
    String r0[] = dades[0];
    ArrayList al = new ArrayList();
    int cols[] = getIndexosColumnes(columnes);

    for (int i=0; i<dades.length; i++) {
      r0 = dades[i];
      int inici = getIndexInicialSubconjunt(dades,columnes,dades[i]);
      fi = getIndexFinalSubconjunt(dades,inici,columnes);
      subconjunt = getRegistres( inici, fi );
      resultat = new Object[columnes.length+1];
      ArrayList subtaula = subTaula(subconjunt, nomCampEstd);
      for (int j=0; j<cols.length; j++) {
    	//incloem els valors de les columnes del grup
    	  resultat[j] = dades[i][cols[j]];
      }
      resultat[resultat.length-1] = subtaula;
      i = fi;
      al.add(resultat);
    }
    //generar una taula nova de obvobex amb files d'elements de la forma [clau][taulaAnidada]
    int elementsATaulaResultat = numeroElementsAEstructuraTaulaAnidada(al);
    Object cs[] = (Object[])(al.get(0));
    Object res[][] = new Object[elementsATaulaResultat][cs.length];
    int i=0;
    for (int t = 0; t < al.size(); t++) {
    	
      if (i==15) {
    	  System.out.println("breakpoint!");
      }
      cs = (Object[])(al.get(t));
      int j;
      //afegir els elements comuns
      for (j=0; j<cs.length-1; j++) {
        res[i][j] = cs[j];
      }
      // Group key row first, then each nested value on its own following row with the key columns
      // left null.
      i++;
      //afegir els elements plurals
      ArrayList sub = (ArrayList)cs[j];
      for (int k=0; k<sub.size(); k++) {
        res[i][j] = sub.get(k);
        i++;
      }
    }
    return res;
  }

  public static void main(String[] args) {
	    String dades[][] = {{"a", "b", "a"},
	          {"a", "b", "b"},
	          {"a", "b", "c"},
	          {"a", "b", "d"},
	          {"a", "b", "e"},
	          {"a", "b", "f"},
	          {"b", "c", "g"},
	          {"b", "c", "h"},
	          {"b", "c", "i"},
	          {"b", "c", "j"},
	          {"c", "c", "k"},
	          {"b", "c", "l"}};

	      String camps[] = {"c1", "c2", "c3"};

	      CalculAgrupat m = new CalculAgrupat(dades, camps);
	      String c[] = {"c1", "c2"};
	      String v[] = {"e", "c",  "c", "0.5"};
	      m.ordena(c);
	      Object ord[][];

	      ord = m.getTaulesAnidadesPerGrup(c, "c3");
		    for (int i=0; i<ord.length; i++) {
		      for (int j=0; j<ord[i].length; j++) {
		        System.out.print(ord[i][j]);
		        System.out.print(" | ");
		      }
		      System.out.println("");
		    }
	      System.exit(0);
	}

	@Override
	public String toString() {
	    StringBuffer s = new StringBuffer();
	    for (int i = 0; i < dades.length; i++) {
	      for (int j = 0; j < dades[i].length; j++ ) {
	        s.append(dades[i][j]+"\t");
	      }
	      s.append("\n");
	    }
	    return s.toString();
	  }
}
