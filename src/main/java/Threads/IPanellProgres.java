/*
 * Contract through which a long background job drives its progress panel: message, cancel button,
 * bar and reset.
 */
package Threads;

import javax.swing.JProgressBar;

public interface IPanellProgres {
    
    public void setMissatge(String missatge);
    
    public void setCancelarEnabled(boolean b);
    
    public JProgressBar getBarraProgres();
    
    public void setIndeterminate(boolean b);
    
    /**
     * Called before a job starts, and before each short job and after the last.
     */
    public void initFeina();

}
