/*
 * Static helpers that return HTML fragments as strings, which the report builders append in order.
 * Closing helpers are separate calls, and nothing checks that opening and closing helpers are
 * paired. The HTML, BODY, TABLE and TR helpers add CRLF line breaks, and TD and IMG tags start
 * with two tab characters, which gives the output some indentation. Overloads with optional
 * attributes write each attribute only when its argument is non-null, always in the order of the
 * parameters.
 */
package HTML;

public class TagsHTML
{	
	public static String getHTML_Inici()
	{
		// The line break sits inside the tag before '>', where HTML treats it as whitespace.
		return "<HTML\r\n" + ">";
	}
	
	public static String getHTML_Fi()
	{
		return "</HTML\r\n" +">";
	}

	public static String getBODY_Inici()
	{
		return "<BODY>" + "\r\n";
	}
	
	public static String getBODY_Fi()
	{
		return "</BODY>" + "\r\n";
	}	
	
	public static String getTABLE_Inici()
	{
		return "<TABLE>" + "\r\n";
	 }

	public static String getBR()
	{
		return "\r\n<BR>"+ "\r\n";
	 }
	
	/**
	 * A null width gives a bare <TABLE> preceded by a line break.
	 */
	public static String getTABLE_Inici(String width)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\r\n"+"<TABLE");
		if (width != null) sb.append(" width=\""+width+"\"");
		sb.append(">"+"\r\n");
		
		return sb.toString();
	}
	
	/**
	 * border is written only when it is above zero. For example, ("100%", 0) yields <TABLE
	 * width="100%">.
	 */
	public static String getTABLE_Inici(String width, int border)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\r\n"+"<TABLE");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (border > 0) sb.append(" border=\""+Integer.toString(border)+"\"");
		sb.append(">"+"\r\n");
		
		return sb.toString();
	}

	public static String getTABLE_Inici(String width, String border, String color)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\r\n"+"<TABLE");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (border != null) sb.append(" border=\""+border+"\"");
		// A non-null colour also writes a standalone "border" word before bgcolor, for example
		// border bgcolor="#FFFFFF".
		if (color != null) sb.append(" border bgcolor=\""+color+"\"");
		sb.append(">"+"\r\n");
		
		return sb.toString();
	}
		
	public static String getTABLE_Fi()
	{
		return "</TABLE>" + "\r\n";
	}

	public static String getTR_Inici(String bgcolor)
	{ 
		// A null colour returns the plain row tag.
		if (bgcolor == null) return getTR_Inici();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("	<TR");
		
		if (bgcolor != null) sb.append(" bgcolor=\""+bgcolor+"\"");
		
		sb.append(">\r\n");
		
		return sb.toString();
	}
	
	public static String getTR_Inici()
	{
		return "	<TR>" + "\r\n";
	}
	
	/**
	 * Starts with CRLF because TD_Fi adds no line break, which puts the closing tag on its own
	 * line.
	 */
	public static String getTR_Fi()
	{
		return "\r\n"+ "	</TR>" + "\r\n";
	}
	
	/**
	 * If all three arguments are null, returns the plain "<TD>" form. Otherwise it builds the tag
	 * from the non-null attributes.
	 */
	public static String getTD_Inici(String align, String width, String colspan)
	{
		if ((align == null) && (width == null) && (colspan == null)) return getTD_Inici();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("		<TD");
		
		if (align != null) sb.append(" align=\""+align+"\"");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (colspan != null) sb.append(" colspan=\""+colspan+"\"");
		
		sb.append(">");
		
		return sb.toString();
	}

	/**
	 * Always builds the tag. With every argument null, the result equals getTD_Inici().
	 * ModelTaulaAHTML passes only bgcolor.
	 */
	public static String getTD_Inici(String align, String width, String colspan, String bgcolor)
	{
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("		<TD");
		
		if (align != null) sb.append(" align=\""+align+"\"");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (colspan != null) sb.append(" colspan=\""+colspan+"\"");
		if (bgcolor != null) sb.append(" bgcolor=\""+bgcolor+"\"");
		
		sb.append(">");
		
		return sb.toString();
	}

	/**
	 * Writes the attributes in the order align, valign, width, colspan, bgcolor.
	 */
	public static String getTD_Inici(String align, String valign, String width, String colspan, String bgcolor)
	{
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("		<TD");
		
		if (align != null) sb.append(" align=\""+align+"\"");
		if (valign != null) sb.append(" valign=\""+valign+"\"");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (colspan != null) sb.append(" colspan=\""+colspan+"\"");
		if (bgcolor != null) sb.append(" bgcolor=\""+bgcolor+"\"");
		
		sb.append(">");
		
		return sb.toString();
	}

	/**
	 * A null file gives an <IMG> with no src at all, while an empty string gives src="".
	 */
	public static String getIMG_SRC(String fitxer)
	{
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("		<IMG");
		
		if (fitxer != null) sb.append(" src=\""+fitxer+"\"");
		
		sb.append(">");
		
		return sb.toString();
	}
	
	public static String getIMG_SRC(String fitxer, String align, String width, String height)
	{
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("		<IMG");
		
		if (fitxer != null) sb.append(" src=\""+fitxer+"\"");
		if (align != null) sb.append(" align=\""+align+"\"");
		if (width != null) sb.append(" width=\""+width+"\"");
		if (height != null) sb.append(" height=\""+height+"\"");
		
		sb.append(">");
		
		return sb.toString();
	}
	
	public static String getTD_Inici()
	{
		return "		<TD>";
	}
	
	public static String getTD_Fi()
	{
		return "</TD>" ;
	}

	public static String getTD_Buida()
	{
		return "<TD></TD>" ;
	}
	
	public static String getB_Inici()
	{
		return "<B>" ;
	}
	
	/**
	 * Concatenates directly, so a null text becomes the word "null".
	 */
	public static String getB(String text)
	{
		return getB_Inici()+text+getB_Fi();
	}
	
	public static String getB_Fi()
	{
		return "</B>" ;
	}
	
	public static String getI(String text)
	{
		return getI_Inici()+text+getI_Fi();
	}

	public static String getI_Inici()
	{
		return "<I>" ;
	}
	public static String getI_Fi()
	{
		return "</I>" ;
	}

	public static String getU(String text)
	{
		return getU_Inici()+text+getU_Fi();
	}

	public static String getU_Inici()
	{
		return "<U>" ;
	}	

	public static String getU_Fi()
	{
		return "</U>" ;
	}
	
	public static String getBLOCKQUOTE_Inici()
	{
		return "<BLOCKQUOTE>" ;
	}
	public static String getBLOCKQUOTE_Fi()
	{
		return "</BLOCKQUOTE>" ;
	}


	public static String getESPAI()
	{
		return " " ;
	}

	/**
	 * With both font and size null, the text is returned without a FONT tag. Otherwise ("1.50",
	 * "Arial", "3") gives <FONT FACE="Arial" SIZE="3">1.50</FONT>.
	 */
	public static String getText(String text, String font, String mida)
	{
		StringBuffer sb = new StringBuffer ();
		if ( (font == null) && (mida == null) ) return text;
		sb.append ("<FONT");
		
		if (font != null) sb.append (" FACE=\""+font+"\"");
		if (mida != null) sb.append (" SIZE=\""+mida+"\"");
		
		sb.append (">"+text+"</FONT>");
		
		return sb.toString();
	}
	
	/**
	 * Same as the three-argument form, with an optional ALIGN attribute. The bare text is returned
	 * only when all three are null.
	 */
	public static String getText(String text, String font, String mida, String alineacio)
	{
		StringBuffer sb = new StringBuffer ();
		if ( (font == null) && (mida == null) && (alineacio == null)) return text;
		sb.append ("<FONT");
		
		if (font != null) sb.append (" FACE=\""+font+"\"");
		if (mida != null) sb.append (" SIZE=\""+mida+"\"");
		if (alineacio != null) sb.append (" ALIGN=\""+alineacio+"\"");
		
		sb.append (">"+text+"</FONT>");
		
		return sb.toString();
	}
	
	public static String getHR()
	{
		// The width value is written without quotes.
		return "<HR width=100%>";
	}
		
	/**
	 * Both arguments are inserted as given, so a null becomes the word "null".
	 */
	public static String getHREF(String hyperlink, String text)
	{
		return "<A HREF=\""+hyperlink+"\">"+text+"</A>";
	}
}
