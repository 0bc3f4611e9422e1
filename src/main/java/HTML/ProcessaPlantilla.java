/*
 * Fills an HTML template by calling methods through reflection. Placeholders are HTML comments
 * between "<!--##" and "##-->". A placeholder whose text contains ":peracada:" opens a block that
 * is repeated for each element of a list, up to a closing marker that is the same text with "Fi"
 * inserted. iniciaProces locates the module block and copies the text around it.
 * transformaPlantilla expands the block for each element and recurses into nested blocks. Other
 * placeholders are method names or colon-separated chains, resolved by getAtribut and
 * getPilaMetodes, and arguments in parentheses are fetched from the module object. Output
 * accumulates in resultat and is read through getHTML.
 */
package HTML;

import Obvobex.Obvobex_2;

import java.lang.reflect.Method;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProcessaPlantilla
{
	/**
	 * Taken from the "<!--##Modul:Name##-->" marker by setNomModul. It stays null when the
	 * template has no such marker.
	 */
	private String nomModul = null;
	/**
	 * Methods named inside a chain step's parentheses are called on this object to obtain the
	 * argument list.
	 */
	private Object modul = null;
	private StringBuffer plantilla = null;
	/**
	 * Shared output buffer. iniciaProces and every recursive transformaPlantilla call append to it
	 * in document order.
	 */
	private StringBuffer resultat = null;

	private static final String INICI_PARAMETRE = "<!--##";
	private static final String FINAL_PARAMETRE = "##-->";
	
	private int indexColeccioArrel = 0;


	public ProcessaPlantilla(Object modul, URL urlPlantilla)
	{
		this.modul = modul;
		this.plantilla = new StringBuffer(Obvobex_2.urlACadena(urlPlantilla));
		this.resultat = new StringBuffer();
	}

	private boolean procesIniciat = false;


	/**
	 * The template must contain "<!--##Modul:Name##-->", otherwise IllegalArgumentException is
	 * thrown. Text before
	 * the module block and after its closing marker is copied unchanged. The block in between is
	 * expanded for each element of coleccioInicial.
	 */
	public void iniciaProces(ArrayList coleccioInicial)
	{
		int indexIniciParametre = 0;
		int indexFinalParametre = 0;
		int indexFinalBlocInicial = 0;
		String parametre = "";
		String fiParametre = "";
			this.setNomModul();
			if (nomModul == null)
			{
				String missatge = "Cal especificar el nom del mòdul en la plantilla (ex: <!--##Modul:ENPs##-->";
				System.out.println(missatge);
				throw new IllegalArgumentException(missatge);
			}
			indexIniciParametre = plantilla.indexOf(INICI_PARAMETRE + nomModul);
			indexFinalParametre = plantilla.indexOf(FINAL_PARAMETRE,indexIniciParametre)+FINAL_PARAMETRE.length();
			parametre = plantilla.substring(indexIniciParametre,indexFinalParametre);
			fiParametre = getFiParametre(parametre);
			// The closing marker is the opening one with "Fi" inserted before "peracada", found
			// case-insensitively as getBloc does.
			indexFinalBlocInicial = plantilla.toString().toLowerCase().indexOf(fiParametre.toLowerCase())+fiParametre.length();
			// Holds only the text between the opening and closing markers. The markers themselves
			// never reach the output.
			StringBuffer bloc = getBloc(plantilla,indexIniciParametre);
			resultat.append(plantilla.substring(0,indexIniciParametre));
			transformaPlantilla(coleccioInicial, bloc);
			resultat.append(plantilla.substring(indexFinalBlocInicial));
	}


	/**
	 * Takes the text between "Modul:" and the next "##-->", so "<!--##Modul:ENPs##-->" gives
	 * "ENPs". If the marker is absent, the field is left untouched.
	 */
	private void setNomModul()
	{
		String cadena = INICI_PARAMETRE+"Modul:";
		int index = this.plantilla.indexOf(cadena);
		if (index == -1) return;
		this.nomModul = plantilla.substring(index+cadena.length(),plantilla.indexOf(FINAL_PARAMETRE,index));
	}
	
	public String getHTML()
	{
		return this.resultat.toString();
	}
	
	/**
	 * For each element, the block is walked from its start. Literal text is copied up to each
	 * placeholder. A nested peracada placeholder is expanded recursively with the list its chain
	 * returns for the current element. Any other placeholder is replaced by its value. A null or
	 * empty list writes nothing at all.
	 */
	private void transformaPlantilla(ArrayList coleccioEnCurs, StringBuffer bloc)
	{
		if ((coleccioEnCurs == null) || (coleccioEnCurs.size() == 0) || (bloc.length() == 0) || (bloc == null)) return;
		int cursorBloc = 0;
		int cursor2 = 0;
		Object objecteEnCurs = null;
		String parametre = "";
		StringBuffer subBloc = null;
		for (int i=0; i<coleccioEnCurs.size(); i++)
		{
			objecteEnCurs = coleccioEnCurs.get(i);
			while ((cursorBloc < bloc.length()))
			{
				cursor2 = bloc.indexOf(INICI_PARAMETRE,cursorBloc);
				if (cursor2 == -1) break;
				resultat.append(bloc.substring(cursorBloc,cursor2));
				cursorBloc = cursor2;
				cursor2 = bloc.indexOf(FINAL_PARAMETRE,cursorBloc)+FINAL_PARAMETRE.length();
				parametre = bloc.substring(cursorBloc,cursor2);
				if (parametre.substring(INICI_PARAMETRE.length()).toLowerCase().contains(":peracada:"))
				{
					ArrayList col = (ArrayList)getAtribut(objecteEnCurs, parametre);
					// A null list counts as empty: the nested block is skipped and the rest is copied.
					if (col == null) col = new ArrayList();
					subBloc = getBloc(bloc,cursorBloc);
					// Jumps past the nested opening marker, its body and its closing marker. The
					// closing marker is the opening one plus the two letters "Fi". The nested
					// output itself comes from the recursive call below.
					cursorBloc = cursor2+subBloc.length()+getFiParametre(parametre).length();
					transformaPlantilla(col, subBloc);
					continue;
				}
				// Strips the markers and surrounding spaces, then resolves the chain on the
				// current element. A null result writes nothing.
				parametre = getParametre(parametre);
				Object o = this.getAtribut(objecteEnCurs,parametre);
				if (o == null) resultat.append("");
				else resultat.append(processaResultat(o));
				cursorBloc = cursor2;
			}
			// Copies the text after the last placeholder, then rewinds so the next element repeats
			// the whole block.
			resultat.append(bloc.substring(cursorBloc));
			cursorBloc = 0;
		}
	}

	/**
	 * A java.sql.Date, recognised by its class name, prints as two-digit day and month and
	 * four-digit year, separated by dots. Any other value uses toString.
	 */
	private String processaResultat(Object o)
	{
		if (o == null) return null;
		if (o.getClass().toString().toLowerCase().endsWith("java.sql.date"))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
			return sdf.format((Date)o);
		}
		else return o.toString();
	}

	/**
	 * Given the index of an opening marker, returns the text up to the first matching closing
	 * marker after it. The match ignores case.
	 */
	private StringBuffer getBloc(StringBuffer bloc, int i)
	{
		String param = bloc.substring(i,bloc.indexOf(FINAL_PARAMETRE,i)+FINAL_PARAMETRE.length());
		String paramFi = getFiParametre(param);
		int f = bloc.toString().toLowerCase().indexOf(paramFi.toLowerCase(),i);
		return new StringBuffer(bloc.substring(i+param.length(),f));
	}

	/**
	 * Inserts "Fi" before the first "peracada" in any letter case. For example,
	 * "<!--##x:peracada:getItems()##-->" becomes "<!--##x:Fiperacada:getItems()##-->". Text
	 * without "peracada" gives index -1, and substring then throws
	 * StringIndexOutOfBoundsException.
	 */
	private String getFiParametre(String parametre)
	{
		int index = parametre.toLowerCase().indexOf("peracada");
		String p = parametre.substring(0,index);
		p = p+"Fi"+parametre.substring(index);
		return p;
	}

	/**
	 * Returns the text between the last ':' and the closing marker.
	 */
	private String getTipusObjecte(String parametre)
	{
		parametre = parametre.substring(parametre.lastIndexOf(':')+1);
		parametre = parametre.substring(0,parametre.indexOf(FINAL_PARAMETRE));
		return parametre;
	}

	private String getParametre(int i, int f)
	{
		String param = this.plantilla.substring(i+INICI_PARAMETRE.length(),f-FINAL_PARAMETRE.length());
		return param.trim();
	}

	/**
	 * Removes the opening marker and everything from the closing marker on, then trims. For
	 * example, "<!--## getNom() ##-->" gives "getNom()".
	 */
	private String getParametre(String parametre)
	{
		parametre = parametre.substring(INICI_PARAMETRE.length(),parametre.indexOf(FINAL_PARAMETRE));
		return parametre.trim();
	}

	/**
	 * Runs the chain in order. A step without arguments is called on obj but does not replace it,
	 * so the value of the last such step is returned. A step with an argument replaces obj, and a
	 * null result there ends the chain with null. Exceptions are printed, and the last value
	 * obtained is returned.
	 */
	private Object processaPilaMetodes(Object obj, ArrayList parametres)
	{
		String metode = null;
		Object valor = null;
		try
		{
			for(int i=0;i<parametres.size();i++)
  			{
    				metode = (String)parametres.get(i);
    				if (!teArguments(metode)) valor = this.executaMetodeSenseArguments(obj,metode);
    				else
    				{
    					valor = this.executaMetodeAmbArgument(obj,metode);
    					obj = valor;
    					if (obj == null) { return null; }
     				}
   			}
  		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		return valor;
	}

	/**
	 * Finds only a no-argument method declared directly on the object's runtime class; inherited
	 * methods are not found. On any exception it prints the exception and returns the object it
	 * was given rather than a result.
	 */
	private Object executaMetodeSenseArguments(Object obj, String metode)
	{
		Method m = null;
		try
		{
			m = obj.getClass().getDeclaredMethod(treuParentesis(metode));
			obj = m.invoke(obj);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		return obj;
	}

	/**
	 * For a step such as "filter(getItems())", the text between the first '(' and the last ')' is
	 * split as a chain. Its first entry is called on the module object, and the result is passed
	 * as the single ArrayList argument of filter on the current object.
	 */
	private Object executaMetodeAmbArgument(Object obj, String metode)
	{
		Method m = null;
		ArrayList al = this.getPilaMetodes(metode.substring(metode.indexOf('(')+1,metode.lastIndexOf(')')));
		Object o = this.getAtribut(this.modul, al.get(0).toString());
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ArrayList.class;
		try
		{
			m = obj.getClass().getDeclaredMethod(this.treuParentesis(metode),parameterTypes);
			obj = m.invoke(obj,o);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
		return obj;
	}

	/**
	 * Text without ':' is treated as one method call. For a peracada marker, the whole marker is
	 * passed in, and getPilaMetodes keeps only the segments that have parentheses. For example,
	 * "<!--##x:peracada:getItems()##-->" yields just "getItems()".
	 */
	private Object getAtribut(Object obj, String parametre)
	{
		if (parametre.indexOf(':') == -1) return this.executaMetodeSenseArguments(obj, parametre);
		else
		{
			ArrayList al = this.getPilaMetodes(parametre);
			return this.processaPilaMetodes(obj,al);
		}
	}

	/**
	 * Everything before the first '('. A name without '(' makes substring throw, and the callers
	 * catch that.
	 */
	private String treuParentesis(String metode)
	{
		String nomMetode = null;
		int index = metode.indexOf('(');
		nomMetode = metode.substring(0,index);
		return nomMetode;
	}

	/**
	 * Checks the text between the first '(' and the first ')'. "getNom()" and "getNom( )" are
	 * false; "f(g())" is true because "g(" is not blank.
	 */
	private boolean teArguments(String metode)
	{
		int i = metode.indexOf('(');
		int f = metode.indexOf(')');
		String s = metode.substring(i+1, f).trim();
		if (s.length() == 0) return false;
		else return true;
	}
	
    /**
     * Splits a colon-separated chain into calls. Segments without '(' are dropped, and segments
     * containing "()" or "( )" are kept whole. A segment with an argument is extended to the next
     * "))" so colons inside it stay together. The final segment is cut at '#', and a blank
     * remainder adds nothing. For example, "a:getB():f(c:getD())##-->" gives [getB(),
     * f(c:getD())].
     */
    public ArrayList getPilaMetodes(String parametre)
  	{
  		ArrayList al = new ArrayList();
 		int i = -1;
    	String m = "";
      while(parametre.length() != 0)
    	{
      i=parametre.indexOf(':');
      if(i != -1)
      {
        m = parametre.substring(0, i);
        if(m.indexOf('(') == -1)
        {
          parametre = parametre.substring(i + 1);
        }
        else
        {
          if((m.indexOf("()") != -1) || (m.indexOf("( )") != -1))
          {
            al.add(m);
            parametre = parametre.substring(i + 1);
          }
          else
          {
            i = parametre.indexOf("))");
            if(i != -1)
            {
              m = parametre.substring(0, i + "))".length());
              al.add(m);
            }
            // a call at the end of the chain leaves nothing after "))"
            parametre = parametre.substring(Math.min(i + "))".length() + 1, parametre.length()));
          }
        }
      }
      else
      {
		     if(parametre.indexOf('#') != -1) parametre = parametre.substring(0, parametre.indexOf('#'));
         if (parametre.trim().length() != 0)
         {
            m = parametre;
            al.add(m);
          }
          break;
      }
    }
 	return al;
  }

}
