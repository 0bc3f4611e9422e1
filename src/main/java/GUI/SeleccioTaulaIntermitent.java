package GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.Timer;

/**
 * Permet selecciona una fila a una taula de manera intermitent.
 */
public class SeleccioTaulaIntermitent {
    private JTable taula;
    private int filaParpadejant;
    private Timer temporitzador;
    private int comptadorTemps;
    private boolean deixaSeleccionat;
    /**
     * Milliseconds between ticks.
     */
    private final int INTERVAL_PARPADEIG = 100;
    /** Creates a new instance of SeleccioTaulaIntermitent */
    public SeleccioTaulaIntermitent(JTable unaTaula, int unaFila, boolean deixaSeleccionat) {
        comptadorTemps = 0;
        taula = unaTaula;
        filaParpadejant = unaFila;
        this.deixaSeleccionat = deixaSeleccionat;
        // Swing's Timer repeats and fires on the event dispatch thread. Five 100 ms ticks reach
        // 500 and stop it, so the row toggles five times before tractamentFinal.
        temporitzador = new javax.swing.Timer(INTERVAL_PARPADEIG,  new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                parpadeig();
                if(comptadorTemps >= 500){
                    temporitzador.stop();
                    tractamentFinal();
                }
            }
        });
    }

    private void parpadeig(){
        comptadorTemps += INTERVAL_PARPADEIG;
        // Checks for any selection, not this row, so a different selected row is cleared on the
        // first tick.
        if(taula.getSelectedRow() == -1){
            taula.setRowSelectionInterval(filaParpadejant, filaParpadejant);
        }
        else{
            taula.clearSelection();
        }
    }
    /**
     * Accions després del parpadeig en funció de si cal deixar seleccionat
     */
    private void tractamentFinal(){
        if(deixaSeleccionat) taula.setRowSelectionInterval(filaParpadejant, filaParpadejant);
        else taula.clearSelection();
    }
    /**
     * Inicia la selecció intermitent de la taula.
     */
    public void parpadeja(){
        // comptadorTemps is reset, so a repeated call blinks the row as long as the first.
        comptadorTemps = 0;
        temporitzador.start();
    }

}
