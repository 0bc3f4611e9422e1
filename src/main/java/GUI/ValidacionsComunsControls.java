package GUI;

public class ValidacionsComunsControls {
    
    public ValidacionsComunsControls() {
    }
    
     /**
     * Controla si un desplegable està o no en blanc.     
     */
    public static boolean desplegableEstaEnBlanc(javax.swing.JComboBox j)
    {
        // Blank means there is no selected item, or its text is empty or only whitespace after
        // trim.
        if(j.getSelectedItem() == null) return true;
        if(j.getSelectedItem().toString().trim().equalsIgnoreCase("")){
            return true;
        }
        return false;
    }
    
     /**
     * Controla si un desplegable està o no en blanc.
     */
    public static boolean desplegableEstaEnBlanc(javax.swing.JComboBox j, javax.swing.DefaultListCellRenderer dlf){
        if(j.getSelectedItem() == null) return true;
        if(j.getSelectedItem().toString().trim().equalsIgnoreCase("")){
            return true;
        }
        return false;
    }
    
     /**
     * Controla si una caixa de texte està o no en blanc.
     */
    public static boolean caixaDeTextEstaEnBlanc(javax.swing.text.JTextComponent jtc){
        // Unlike the combo box checks, the text is not trimmed, so a field holding only spaces is
        // not blank.
        if(jtc.getText().equalsIgnoreCase("")){ 
            return true;
        }
        return false;
    }
}
