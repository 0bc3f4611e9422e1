/*
 * Renders a ModelTaula as an HTML table, and the whole report is built inside the constructor. The
 * output is a header row of column names followed by one row per model row. The column named
 * "TipusFila" is left out of the header. In body rows, any cell holding one of six category
 * markers is left out, and a marker in column 0 picks the background shade of that row's other
 * cells. Doubles are printed right-aligned with two decimals, other values through toString, and
 * null values as empty cells. getInforme returns the markup; calling generaInforme again appends a
 * second table.
 */
package HTML;

import Taules.ModelTaula;

import java.text.DecimalFormat;
import java.util.Locale;


public class ModelTaulaAHTML
{
	private StringBuffer informe = null;
	/**
	 * HTML font SIZE for body cells only. Header names are written in bold with no FONT tag.
	 */
	private String midaLletra = "3";
	ModelTaula mt;
	
	public ModelTaulaAHTML(ModelTaula mt)
	{
		this.mt = mt;
		informe = new StringBuffer();
		generaInforme();
	}

	public ModelTaulaAHTML(ModelTaula mt, String midaLletra)
	{
		this.mt = mt;
		informe = new StringBuffer();
		this.midaLletra = midaLletra;
		generaInforme();
	}

	public String getInforme()
	{
		return informe.toString();
	}
	
	public void generaInforme()
	{
		informe.append(TagsHTML.getTABLE_Inici("100%",0));
		ompleCapcaleraTaula();
		ompleValorsTaula();
		informe.append(TagsHTML.getTABLE_Fi());
	}
	
	/**
	 * Compares with the exact, case-sensitive name "TipusFila". Every other column gets a grey,
	 * bold, centred header cell.
	 */
	public void ompleCapcaleraTaula()
	{
		informe.append(TagsHTML.getTR_Inici());
		for (int i=0;i<mt.getColumnCount();i++)
				{
					if (mt.getColumnName(i).toString().compareTo("TipusFila") != 0)
					{
						informe.append(TagsHTML.getTD_Inici(null,null,null,"#A3A2A0"));
							informe.append("<p align = \"center\">");
							informe.append(TagsHTML.getB(mt.getColumnName(i)));
							informe.append("</p>");
						informe.append(TagsHTML.getTD_Fi());					
					}
				}
		
		informe.append(TagsHTML.getTR_Fi());
	}

	public void ompleValorsTaula()
	{
		// Changes the default locale for the whole JVM, not just this report, and the change stays
		// after this method returns. The formatter then uses a dot as decimal separator, so 3.5
		// prints as "3.50".
		Locale.setDefault(Locale.US);
		DecimalFormat CurrencyFormat = new DecimalFormat("0.00");

		
		for (int i=0;i<mt.getRowCount();i++)
		{	
			informe.append(TagsHTML.getTR_Inici());
			for (int j=0;j<mt.getColumnCount();j++)
			{
				if (mt.getValueAt(i,j) != null)
				{
					// The six markers are matched exactly in both letter cases. A cell holding one
					// writes nothing, so that column drops out of the row.
					if ((mt.getValueAt(i,j).toString().compareTo("categoriaA")!=0) && (mt.getValueAt(i,j).toString().compareTo("categoriaa")!=0) && (mt.getValueAt(i,j).toString().compareTo("categoriaB")!=0) && (mt.getValueAt(i,j).toString().compareTo("categoriab")!=0) && (mt.getValueAt(i,j).toString().compareTo("categoriaC")!=0) && (mt.getValueAt(i,j).toString().compareTo("categoriac")!=0))
					{
																													
						// The marker in column 0 picks the shade: white for categoriaA, then
						// darker greys down to categoriac. When column 0 holds none of the six
						// markers, none of these opening tags is written.
						if ((mt.getValueAt(i,0).toString().compareTo("categoriaA") == 0)){informe.append(TagsHTML.getTD_Inici(null,null,null,"#FFFFFF"));};

						if ((mt.getValueAt(i,0).toString().compareTo("categoriaa") == 0))informe.append(TagsHTML.getTD_Inici(null,null,null,"#F4F4F3"));
						if ((mt.getValueAt(i,0).toString().compareTo("categoriaB") == 0))informe.append(TagsHTML.getTD_Inici(null,null,null,"#DDDDDC"));
						if ((mt.getValueAt(i,0).toString().compareTo("categoriab") == 0))informe.append(TagsHTML.getTD_Inici(null,null,null,"#BCBBBA"));
						if ((mt.getValueAt(i,0).toString().compareTo("categoriaC") == 0))informe.append(TagsHTML.getTD_Inici(null,null,null,"#A3A2A0"));
						if ((mt.getValueAt(i,0).toString().compareTo("categoriac") == 0))informe.append(TagsHTML.getTD_Inici(null,null,null,"#8B8987"));
	
						// Only Double gets the two-decimal format. Integer, Float or BigDecimal
						// values go through toString.
						if (mt.getValueAt(i,j) instanceof Double)
						{
							informe.append("<p align = \"right\">");
							informe.append(TagsHTML.getText(CurrencyFormat.format(mt.getValueAt(i,j)),"Arial",midaLletra));
						}
						else
						{
							informe.append("<p>");
							informe.append(TagsHTML.getText(mt.getValueAt(i,j).toString(),"Arial",midaLletra));
						}
						informe.append("</p>");
						informe.append(TagsHTML.getTD_Fi());
					}
				}
				else 
				{
					// A null value still yields a cell, with no shade, so the columns after it
					// stay aligned.
					informe.append(TagsHTML.getTD_Inici());
						informe.append("<p>");
						informe.append(TagsHTML.getText("","Arial",midaLletra));
						informe.append("</p>");
					informe.append(TagsHTML.getTD_Fi());
				}
			}
			informe.append(TagsHTML.getTR_Fi());
		}	
	}	
}
