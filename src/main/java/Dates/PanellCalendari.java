package Dates;

import com.toedter.calendar.JCalendar;

import java.util.Date;

/**
 * Calendari mensual on l'usuari tria una data.
 */
public class PanellCalendari extends JCalendar {

    /**
     * Estableix la data seleccionada al calendari
     * @param data La data a seleccionar
     */
    public void setData(Date data) {
        // Only delegates to JCalendar.setDate, and getData likewise delegates to getDate.
        setDate(data);
    }

    /**
     * Retorna la data seleccionada al calendari
     * @return La data seleccionada
     */
    public Date getData() {
        return getDate();
    }
}
