package Dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe que representa una data, la qual al ser visualitzada apareix amb un format
 * determinat en el patro
 *
 */
public class FormatData implements Comparable{

	private Date data;
	private String patro;

	public FormatData(Date data) {
		this.data = data;
		this.patro = null;
	}

	public FormatData(Date data, String patro) {
		this.data = data;
		this.patro = patro;
	}

	public String toString() {
		
			
		SimpleDateFormat transformador = null;
		
		if (patro != null) {
			transformador = new SimpleDateFormat(patro);
		}
		else {
			// With no pattern, the default locale's short date-time format is used.
			transformador = new SimpleDateFormat();
		}

		String dateOut = "";
		if(data!=null){			
			dateOut = transformador.format(data);
		}
		return dateOut;
	}

	@Override
	public boolean equals(Object obj) {

		// A null argument or another type is never equal; two objects without a date are.
		if (!(obj instanceof FormatData))
			return false;
		if (data == null)
			return ((FormatData) obj).getData() == null;

		return data.equals(((FormatData) obj).getData());

	}

	@Override
	public int hashCode() {
		return (data == null) ? 0 : data.hashCode();
	}
	
	public int compareTo(Object obj) {
		

		// A null data sorts before an argument that has a date, and equals one without.
		if ((data == null && obj != null && ((FormatData) obj).getData() != null) )
			return -1;

		if (data == null )
			return 0;
		
		// Null or null-dated arguments sort before an object that has a date.
		if ((data != null &&(obj == null || ((FormatData) obj).getData() == null))) 
			return 1;
		
		return data.compareTo(((FormatData) obj).getData());

	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

}
