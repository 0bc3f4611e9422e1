/*
 * Text field that stands in for a list by showing its items as one comma-separated line.
 */
package GUI;

import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * JList simulat.
 */
public class JListEnJText extends JTextField 
{
    private ArrayList llista;
    
    /**
     * Mostra els elements de la llista separats per comes.
     */
    public void add(ArrayList al) 
    {
        String text="";
        int i=0;
        for(i=0;i<al.size()-1;i++) 
        {
            text += al.get(i).toString() + ", ";
        }
        
        // Adds the last item without a trailing separator, e.g. [a, b] gives "a, b"; an empty list
        // skips both steps and clears the field.
        if(i < al.size()) 
        {
            text = text + al.get(i);
        }
        setText(text);
    }
    
    @Override
    public void removeAll() 
    {
        setText("");
        llista=new ArrayList();
    }
}
