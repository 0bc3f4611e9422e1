/*
 * Copies a Date's instant and prints it as dd/MM/yyyy.
 */
package Dates;

import java.util.Date;

public class DataToStringES extends Date {
	public DataToStringES(Date date){
		this.setTime(date.getTime());
	}

	public String toString(){
		return AritmeticaDates.transformar(this);
	}
}
