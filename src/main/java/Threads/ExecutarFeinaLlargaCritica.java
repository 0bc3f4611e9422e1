package Threads;

import GUI.GUIUtil;

import javax.swing.JFrame;

/**
 * Les execucions de feines llargues gestionades per un DiàlegTasca es fan a través d'aquesta
 * classe.
 */
public class ExecutarFeinaLlargaCritica {

    /**
     * Crea un diàleg que permet l'execució de la feina en background i executa la feina.
     * @param fe La feina que s'executarà.
     */
    public static void executar(FeinaLlarga fe, JFrame frame) {
        DialegTascaCritica di = new DialegTascaCritica(fe, frame);
        // Started before setVisible(true), which blocks the caller until done() disposes the
        // dialog.
        di.executar();
        di.setModal(true);
        di.pack();
        di.setSize(400, 100);
        GUIUtil.centrarComponent(di);
        di.setVisible(true);
    }
}
