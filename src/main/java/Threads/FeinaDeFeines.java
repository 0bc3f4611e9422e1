package Threads;

import Excepcions.ExcepcioMultiple;

import java.util.ArrayList;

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
                // Refreshes the completed-jobs counter before each job; the count increases only
                // when exec succeeds.
                pProgres.initFeina();
                pProgres.setMissatge(feina.toString());
                feina.exec();
                feinesCompletades++;
            } catch (ExcepcioMultiple exM) {
                // A failing job does not stop the loop; its errors are collected and the next job
                // runs.
                addExcepcio(exM);
            }
        }

        return null;
    }

    public int feinesCompletades() {
        return feinesCompletades;
    }

    public int totalFeines() {
        return feines.size();
    }
    
}
