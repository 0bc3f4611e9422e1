package Threads;

import Excepcions.ExcepcioMultiple;
import Excepcions.FeinaLLargaCanceladaException;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;

/**
 * FeinaLlarga és una extensió de la clase SwingWorker
 * que implementa les característiques necessàries perquè pugui executar-se un mètode en
 * segon pla mentre segueix el fil d'execució en el fil de distribució d'esdeveniments a 
 * Swing.
 * A més disposa de un panell Progres que permet mostrar un petit informe de l'execució de la FeinaLlarga.
 * @see PanellProgres
 */
public abstract class FeinaLlarga extends org.jdesktop.swingworker.SwingWorker implements PropertyChangeListener {

    protected IPanellProgres pProgres;
    protected String missatge;
    protected final boolean closeable;
    protected JDialog dialeg;
    protected ExcepcioMultiple excepcioMultiple = new ExcepcioMultiple();
    protected Object resultats;

    /**
     * Crea una feina Llarga sense dialeg asociat a la mateixa.
     * @param truefals Si és true el panell de progres disposa de un botó que permet cancelar
     *                 l'execució de la feina.
     */
    public FeinaLlarga(boolean truefals) {
        closeable = truefals;
        missatge = "Inici.";
        // The task listens to itself so progress changes refresh the panel's message and bar.
        addPropertyChangeListener(this);
    }

    /**
     * Permet dotar la feina amb un component de tipus ProgressBar.
     * @param pProgres ProgressBar.
     */
    public void setPanellProgres(IPanellProgres pProgres) {
        this.pProgres = pProgres;
        // The task's closeable flag decides the cancel button, overriding the panel constructor's
        // setting.
        pProgres.setCancelarEnabled(closeable);
        pProgres.getBarraProgres().setMaximum(100);
    }

    /**
     * Estableix el diàleg que utilitza la feinaLlarga. Si ja estava fixat l'anterior es reemplaçarà.
     * @param dialeg
     */
    public void setDialeg(JDialog dialeg) {
        this.dialeg = dialeg;
    }

    /**.
     * S'encarrega de posar en moviment el thread que executa la feina en
     * background.
     */
    public void executar() {
        if (pProgres != null) {
            // Resets the panel counters before the background thread starts.
            pProgres.initFeina();
        }
        execute();
    }

    public Object executarSenseThread() {
        return feina();
    }
    
    protected void netejaPostFinalitzacio() {
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress".equals(evt.getPropertyName())) {
            // Assumes a panel has been set; progress events without one throw
            // NullPointerException.
            pProgres.setMissatge(missatge);

            // An indeterminate bar has no value to set.
            if (!pProgres.getBarraProgres().isIndeterminate()) {
                pProgres.getBarraProgres().setValue(getProgress());
            }
        }
    }

    /**
     * Mètode sobreescrit de SwingWorker que assegura la neteja de les dades un cop finalitzada l'execució
     * de la FeinaLlarga.
     */
    @Override
    public void done() {
        if (this.isCancelled()) {
            // A cancellation is recorded as an exception with a null key so callers can detect it
            // via hihaExcepcions.
            this.addExcepcio(null, new FeinaLLargaCanceladaException());
        }
        // getDades stores null for a cancelled or failed run; a failure is recorded as an exception.
        resultats = getDades();
        Toolkit.getDefaultToolkit().beep();
        pProgres.setMissatge("Finalitzat.");
        netejaPostFinalitzacio();
        // Requires setDialeg to have been called; a task run without a dialog throws here.
        dialeg.dispose();
    }

    @Override
    protected Object doInBackground() throws Exception {
        missatge = "Iniciant.";
        return feina();
    }

    /**
     * Retorna les dades generades per la FeinaLlarga.
     * @return Un objecte amb les dades.
     */
    public Object getDades() {
        Object o = null;
        try {
            o = get();
            return o;
        } catch (ExecutionException e) {
            // La feina ha fallat: l'error queda entre les excepcions de la feina.
            addExcepcio(null, (e.getCause() instanceof Exception) ? (Exception) e.getCause() : e);
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return L'implementació del mètode retornarà un objecte amb les dades generades per la FeinaLlarga.
     * @see FeinaLlarga.getDades
     */
    protected abstract Object feina();

    /**
     * @return La frase de poc més d'una línia que descriu el que s'est fent durant l'execució
     *         de la FeinaLlarga.
     */
    public String getMissatge() {
        return missatge;
    }

    /**
     * Fixa un nou missatge en el missatge de l'execució de la FeinaLlarga.
     * @param missatge Nova frase que informa de l'estat d'execució de la FeinaLlarga.
     */
    public void setMissatge(String missatge) {
        // Null is stored as "" so the label never receives null.
        if (missatge == null) {
            missatge = "";
        }

        this.missatge = missatge;

        // Progress changes on every call just to fire a property change; at 100 it steps back to
        // 99, so the bar value is not real progress.
        if (getProgress() + 1 <= 100) {
            setProgress(getProgress() + 1);
        } else {
            setProgress(getProgress() - 1);
        }
    }

    /**
     * @return L'objecte que conté les dades retornades per l'execució de la FeinaLlarga.
     */
    public Object getResultats() {
        return resultats;
    }

    public ExcepcioMultiple getExcepcions() {
        return excepcioMultiple;
    }

    public boolean hihaExcepcions() {
        return excepcioMultiple.hihaExcepcions();
    }

    public void addExcepcio(Object key, Exception e) {
        excepcioMultiple.addExcepcio(key, e);
    }

    public void addExcepcio(ExcepcioMultiple ex){
        excepcioMultiple.addAll(ex);
    }

}
