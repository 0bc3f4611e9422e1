package Threads;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class DialegTascaCritica extends JDialog implements WindowListener {

    PanellProgres panell;
    FeinaLlarga feina;

    /**
     * Necessari per al disseny de la classe.
     * 
     */
    public DialegTascaCritica() {
    }

    /**
     * Crea un diàleg de progrés.
     * @param feina La tasca que s'executarà en el background.
     */
    public DialegTascaCritica(FeinaLlarga feina, JFrame frame) {
        super(frame);
        // The window cannot be closed by the user; windowClosing only disposes once the task has
        // finished.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        panell = new PanellProgres(feina, false);
        this.feina = feina;
        getContentPane().add(panell);
        feina.setPanellProgres(panell);
        feina.setDialeg(this);
    }

    /**
     * Executa la tasca en el background.
     */
    public void executar() {
        feina.executar();
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Tanca la finestra de diàleg si la feina ha acabat.
     * @param e Event associat al tancament de la finestra.
     */
    public void windowClosing(WindowEvent e) {
        // Closing requests while the task is still running are ignored.
        if (feina.isDone()) {
            dispose();
        }
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
