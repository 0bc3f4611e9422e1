package Threads;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Un dialeg es un diàleg que conté un panell de progrés que permet presentar
 * informació sobre l'estat d'una FeinaLlarga que s'executi en background.
 * S'utilitzaran per realitzar tasques llargues d'execució en segon pla
 * i donar explicacions en un panell de quina operació sta executant-se en aquell
 * moment.
 * @see PanellProgres
 * @see FeinaLlarga
 */
public class DialegTasca extends JDialog {

    IPanellProgres panell;
    FeinaLlarga feina;

    /**
     * Crea un diàleg de progrés.
     * @param feina La tasca que s'executarà en el background.
     */
    public DialegTasca(FeinaLlarga feina, JFrame frame) {
        super(frame);
        // The panel gets a cancel button here, while the task later overrides its enabled state
        // with its own closeable flag.
        panell = new PanellProgres(feina, true);
        this.feina = feina;
        // The panel is cast to JPanel, so any IPanellProgres passed in must also be a JPanel.
        getContentPane().add((JPanel) panell);
        // Registering the panel and the dialog is required: done() writes to the panel and
        // disposes this dialog.
        feina.setPanellProgres(panell);
        feina.setDialeg(this);
    }
    
    public DialegTasca(FeinaLlarga feina, JFrame frame, IPanellProgres iPanellProgres) {
        super(frame);
        panell = iPanellProgres;
        this.feina = feina;
        getContentPane().add((JPanel) panell);
        feina.setPanellProgres(panell);
        feina.setDialeg(this);
    }

    /**
     * Executa la tasca en el background.
     */
    public void executar() {
        feina.executar();
    }
}
