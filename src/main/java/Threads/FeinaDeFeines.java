package Threads;

import Excepcions.ExcepcioMultiple;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Permet executar feines curtes que es gestiones com una de llarga.
 */
public class FeinaDeFeines extends FeinaLlarga {

    private ArrayList<? extends IFeinaCurta> feines;
    private int feinesCompletades;

    public FeinaDeFeines(ArrayList<? extends IFeinaCurta> feines) {
        // Always cancellable, since true is passed as closeable.
        super(true);
        this.feines = feines;
        this.feinesCompletades = 0;
    }

    @Override
    protected Object feina() {
        IFeinaCurta feina = null;

        for (int i = 0; i < feines.size(); i++) {
            feina = feines.get(i);

            try {
                // Refreshes the completed-jobs counter before each job, on the event thread; the
                // count increases only when exec succeeds.
                final String nomFeina = feina.toString();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        pProgres.initFeina();
                        pProgres.setMissatge(nomFeina);
                    }
                });
                feina.exec();
                feinesCompletades++;
            } catch (ExcepcioMultiple exM) {
                // A failing job does not stop the loop; its errors are collected and the next job
                // runs.
                addExcepcio(exM);
            }
        }
        // After the last job the counter and the bar show every completed job.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                pProgres.initFeina();
            }
        });

        return null;
    }

    public int feinesCompletades() {
        return feinesCompletades;
    }

    public int totalFeines() {
        return feines.size();
    }
    
}
