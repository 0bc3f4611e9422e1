/*
 * Combo box whose index 0 is a placeholder meaning no choice (an empty string or a given title),
 * followed by the real items. Every constructor adds the placeholder first and selects it. The
 * selection getters report the placeholder as null, and addAll replaces the items while keeping a
 * placeholder at index 0.
 */
package GUI;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComboBox;

public class JComboBoxElementBuit extends JComboBox
{
    public JComboBoxElementBuit()
    {
        super();
        this.addItem("");
        this.setSelectedIndex(0);
    }
    
    
    public JComboBoxElementBuit(String titolElementBuit)
    {
        super();
        this.addItem(titolElementBuit);
        this.setSelectedIndex(0);
    }
    
    
    public JComboBoxElementBuit(Object[] items)
    {
        super();
        this.addItem("");
        for(int i = 0; i < items.length; i++)
        {
            this.addItem(items[i]);
        }
        this.setSelectedIndex(0);
    }
    
    public JComboBoxElementBuit(Object[] items, String titolElementBuit)
    {
        super();
        this.addItem(titolElementBuit);
        for(int i = 0; i < items.length; i++)
        {
            this.addItem(items[i]);
        }
        this.setSelectedIndex(0);
    }
    
    public JComboBoxElementBuit(Vector<?> items)
    {
        super();
        this.addItem("");
        for(int i = 0; i < items.size(); i++)
        {
            this.addItem(items.get(i));
        }
        this.setSelectedIndex(0);
    }
        
    public JComboBoxElementBuit(Vector<?> items, String titolElementBuit)
    {
        super();
        this.addItem(titolElementBuit);
        for(int i = 0; i < items.size(); i++)
        {
            this.addItem(items.get(i));
        }
        this.setSelectedIndex(0);
    }
    
    
    /**
     * The test is below 1 rather than equal to 0, so no selection at all (index -1) also gives
     * null.
     */
    @Override        
    // l'element buit (índex 0) es retorna com a null
    public Object getSelectedItem()
    {
        if(this.getSelectedIndex() < 1)
        {
            return(null);
        }
        else
        {
            return(super.getSelectedItem());
        }    
    }
    
    @Override        
    // l'element buit (índex 0) es retorna com a null
    public Object[] getSelectedObjects()
    {
        if(this.getSelectedIndex() < 1)
        {
            return(null);
        }
        else
        {
            return(super.getSelectedObjects());
        }    
    }    
        
    
    public void addAll(ArrayList items)
    {
        // Keeps the current placeholder text; the cast relies on index 0 holding a String, as
        // every constructor and addAll put there.
        String titolElementBuit = (String)this.getItemAt(0);
        this.removeAllItems();
        // With the default model, adding the first item to the emptied combo selects it, so after
        // a refill a non-null placeholder is selected again.
        addItem(titolElementBuit);
        for(int i = 0; i < items.size(); i++)
        {
            this.addItem(items.get(i));
        }
    }
    
    public void addAll(ArrayList items, String titolElementBuit)
    {
        this.removeAllItems();
        addItem(titolElementBuit);
        for(int i = 0; i < items.size(); i++)
        {
            this.addItem(items.get(i));
        }
    }
}
