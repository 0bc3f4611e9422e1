/*
 * List whose addAll installs a fresh DefaultListModel holding the given items, replacing the
 * previous content.
 */
package GUI;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Object JList simple, que usa un DefaultListModel.
 */
public class JListSimple extends JList
{
    public void addAll(ArrayList items)
    {
        DefaultListModel dlm;
        
        dlm = new DefaultListModel();
        for(int i = 0; i < items.size(); i++)
        {
            Object o = items.get(i);
            
            dlm.addElement(o);
        }
        setModel(dlm);
    }
    
    /**
     * clear, selectAll and isAllSelected cast the model to DefaultListModel, so they need addAll
     * to have run first.
     */
    public void clear()
    {
        ((DefaultListModel)this.getModel()).clear();
    }
    
    public void selectAll()
    {
        int max = ((DefaultListModel)this.getModel()).getSize() - 1;
        this.setSelectionInterval(0, max);
    }
    
    public boolean isAllSelected()
    {
        // True when the number of selected indices equals the list size, so an empty list counts
        // as all selected.
        return(this.getSelectedIndices().length == 
            ((DefaultListModel)this.getModel()).getSize());
    }
}
