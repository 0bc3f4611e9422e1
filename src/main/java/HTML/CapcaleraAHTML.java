/*
 * Builds an HTML header table with two rows. The first row holds a left image, the title and a
 * right image; the second holds the subtitle in the middle cell between two empty cells. Title and
 * subtitle come from the constructor, and the logo paths must be set before generaCapcalera,
 * because the image URLs are read while the markup is appended. getCapcalera returns the markup
 * gathered so far, so it is empty until generaCapcalera runs, and each further call to
 * generaCapcalera appends one more full table.
 */
package HTML;

public class CapcaleraAHTML 
{
	/**
	 * Created empty in the constructor and only ever appended to, never reset.
	 */
	private StringBuffer capcalera = null;
	private String titol = null;
	private String subTitol = null;
	/**
	 * Drive-letter paths. Null means no logo, and the getter then returns an empty string.
	 */
	private String logoEsquerra = null;
	private String logoDreta = null;
	
	public CapcaleraAHTML(String titol, String subTitol)
	{
		setTitol(titol);
		setSubTitol(subTitol);
		capcalera = new StringBuffer();
	}
	
	public String getCapcalera()
	{
		return this.capcalera.toString();
	}

	/**
	 * Width and background colour are fixed here. Each row has three cells so the title and
	 * subtitle both sit in the middle column.
	 */
	public void generaCapcalera() 
	{
			
		String width = "100%";
		String bgcolor = "#5cb3ff";
		capcalera.append("<table width=\"" + width + "\"" + " bgcolor=\"" + bgcolor + "\">");
			
		capcalera.append(TagsHTML.getTR_Inici());
			capcalera.append(TagsHTML.getTD_Inici());
				capcalera.append("<p align = \"left\">");
					capcalera.append(TagsHTML.getIMG_SRC(getLogoEsquerra()));
				capcalera.append("</p>");
			capcalera.append(TagsHTML.getTD_Fi());
			capcalera.append(TagsHTML.getTD_Inici());
				capcalera.append("<p align = \"center\">");
					capcalera.append(TagsHTML.getText(this.titol,"Arial","5","center"));
				capcalera.append("</p>");
			capcalera.append(TagsHTML.getTD_Fi());
			capcalera.append(TagsHTML.getTD_Inici());
				capcalera.append("<p align = \"right\">");
					capcalera.append(TagsHTML.getIMG_SRC(getLogoDreta()));
				capcalera.append("</p>");
			capcalera.append(TagsHTML.getTD_Fi());
		capcalera.append(TagsHTML.getTR_Fi());
		
		// The outer cells of the second row stay empty so the subtitle lines up under the title.
		capcalera.append(TagsHTML.getTR_Inici());
			capcalera.append(TagsHTML.getTD_Inici());
			capcalera.append(TagsHTML.getTD_Fi());
			capcalera.append(TagsHTML.getTD_Inici());
				capcalera.append("<p align = \"center\">");
					capcalera.append(TagsHTML.getText(this.subTitol,"Arial","4","center"));
				capcalera.append("</p>");
				
			capcalera.append(TagsHTML.getTD_Fi());
			capcalera.append(TagsHTML.getTD_Inici());
			capcalera.append(TagsHTML.getTD_Fi());
		capcalera.append(TagsHTML.getTR_Fi());

		capcalera.append(TagsHTML.getTABLE_Fi());
			
	}
	
	public String getLogoEsquerra()
	{
		String unitat;
		String path;
		if (this.logoEsquerra == null) return "";
		unitat = logoEsquerra.substring(0,1);
		path = logoEsquerra.substring(logoEsquerra.indexOf(":")+1);
		// The converted URL is only returned; the field keeps the path that was set.
		return "file:///" + unitat + "|" + path;
	}
	
	public void setLogoEsquerra(String logoEsquerra)
	{
		this.logoEsquerra = logoEsquerra;
	}

	/**
	 * Same conversion as getLogoEsquerra, applied to the right-hand logo.
	 */
	public String getLogoDreta()
	{
		String unitat;
		String path;
		if (this.logoDreta == null) return "";
		unitat = logoDreta.substring(0,1);
		path = logoDreta.substring(logoDreta.indexOf(":")+1);
		return "file:///" + unitat + "|" + path;
	}
	
	public void setLogoDreta(String logoDreta)
	{
		this.logoDreta = logoDreta;
	}
	
	public String getTitol()
	{
		return titol;
	}
	
	public void setTitol(String titol)
	{
		this.titol = titol;
	}

	public String getSubTitol()
	{
		return subTitol;
	}
	
	public void setSubTitol(String subTitol)
	{
		this.subTitol = subTitol;
	}
}
