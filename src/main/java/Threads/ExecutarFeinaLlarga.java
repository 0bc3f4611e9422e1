package Threads;

import GUI.GUIUtil;

import javax.swing.JFrame;

/**
 * Les execucions de feines llargues gestionades per un DiàlegTasca es fan a través d'aquesta
 * classe.
 */
public class ExecutarFeinaLlarga {

    /**
     * Crea un diàleg que permet l'execució de la feina en background i executa la feina.
     * @param fe La feina que s'executarà.
     */
    public static void executar(FeinaLlarga fe, JFrame frame) {
        DialegTasca di = new DialegTasca(fe, frame);
        // The task starts before the modal dialog is shown, because setVisible(true) blocks until
        // the dialog is disposed.
        di.executar();
        di.setModal(true);
        di.pack();
        // Fixed size overrides the packed size.
        di.setSize(400, 100);
        GUIUtil.centrarComponent(di);
        di.setVisible(true);
    }
    
    /**
     * Crea un diàleg que permet l'execució de la feina en background i executa la feina.
     * @param feina La feina que s'executarà.
     */
    public static void executarMultiple(FeinaDeFeines feina, JFrame frame) {
        // Uses the two-bar panel, which needs FeinaDeFeines for its per-job counters.
        DialegTasca di = new DialegTasca(feina, frame, new Panell2Progressos(feina, true));
        di.executar();
        di.setModal(true);
        di.pack();
        // Taller than the single-task dialog to fit the second bar and counter row.
        di.setSize(400, 150);
        GUIUtil.centrarComponent(di);
        di.setVisible(true);
    }
}
