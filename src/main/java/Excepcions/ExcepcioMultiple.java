package Excepcions;

import Ralnetia.IElementPersistent;

import java.awt.Component;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * Un objecte d'aquesta classe és una excepció com qualsevol altra, que conté a
 * l'hora les excepcions que es puguin haver produit. D'aquesta classe se'n pot 
 * derivar si es vol que alguns missatges d'error es visualitzin d'una manera de
 * especial.
 */
public class ExcepcioMultiple extends Exception implements Serializable
{
    protected ArrayList excepcions = new ArrayList();
   
    public ExcepcioMultiple() {
    }
    
    /**
     * Copies the entries into a new list, but the key and exception objects are shared.
     */
    public ExcepcioMultiple(ExcepcioMultiple ex) {
        addAll(ex);
    }

    public int size() {
        return (excepcions.size());
    }
    
    public boolean hihaExcepcions() {
        return (excepcions.size() > 0);
    }
    
    /**
     * Throws IndexOutOfBoundsException when num is outside 0 to size()-1.
     */
    public Exception getExcepcio(int num)
    {
        return (((Tupla) excepcions.get(num)).excepcio);
    }
    
    public Object getKey(int num)
    {
        return (((Tupla) excepcions.get(num)).key);
    }
    
    public void addExcepcio(Object key, Exception e)
    {
        excepcions.add (new Tupla (key,e));
    }
    
    /*
     * Afegim totes les excepcions de l'altra excepció múltiple
     */
    public void addAll(ExcepcioMultiple ex) {
        // ex must not be null. Passing this object would never end, because size() grows as
        // entries are added.
        for (int i=0; i<ex.size(); i++) {
            Object key = ex.getKey(i);
            Exception e = ex.getExcepcio(i);
            excepcions.add(new Tupla(key,e));
        }
    }

    /**
     * Replaces only the key; the exception at pos stays unchanged.
     */
    public void setKey (Object key, int pos)
    {
        Tupla tupla = (Tupla) excepcions.get(pos);
        tupla.key = key;
    }
    
    /*
     * Mostra un diàleg modal amb les excepcions, amb els botons Acceptar i
     * Detallar, i una part de la caixa del diàleg que, en detallar, mostra amb
     * detalls cadascuna de les excepcions.
     */
    public void showDialeg(JFrame frame) 
    {
        new DialegExcepcioMultiple(frame, this);
    }
    
    /*
     * Es mostra cadascuna de les excepcions de l'array amb els seus missatges 
     * corresponents.
     */
    public void show(Component component)
    {
        String missatgeError = "";
        for (int i=0; i < excepcions.size(); i++) 
        {
            Exception ex = ((Tupla) excepcions.get(i)).excepcio;
            if (((Tupla) excepcions.get(i)).key instanceof IElementPersistent) 
            {
                IElementPersistent iElemPersistent = (IElementPersistent) ((Tupla) excepcions.get(i)).key;
                if (ex instanceof SQLException) { 
                    missatgeError = missatgeError + 
                               crearMissatgeExcepcio ((SQLException) ex, iElemPersistent) + "\n"; 
                } else if (ex instanceof ConnectException) { 
                    missatgeError = missatgeError + 
                             crearMissatgeExcepcio ((ConnectException) ex, iElemPersistent) + "\n"; 
                } else { 
                    missatgeError = missatgeError + 
                               crearMissatgeExcepcio (ex, iElemPersistent) + "\n"; 
                }
            }
            else
            {
                missatgeError = missatgeError + ex.toString() + "\n"; 
            }   
        }
        JOptionPane.showMessageDialog(component, missatgeError,
            "Error", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * The "- " appears only before the first entry; every entry ends with a newline.
     */
    public String toStringExcepcions()
    {
        String missatgeError = "- ";
        for (int i=0; i < excepcions.size(); i++) {
            Exception ex = ((Tupla) excepcions.get(i)).excepcio;
            // A key that is not an IElementPersistent adds no element message.
            IElementPersistent iElemPersistent = (((Tupla) excepcions.get(i)).key instanceof IElementPersistent)
                ? (IElementPersistent) ((Tupla) excepcions.get(i)).key : null;
            missatgeError = missatgeError + crearMissatgeExcepcio (ex, iElemPersistent) + "\n";
        }
        return missatgeError;
    }
    
    /*
     * Converteix una excepció múltiple a una cadena amb el missatge
     * predeterminat de cada SystemException i AplicationException.
     */
    public String toStringErrors()
    {
        // Only SystemException and AplicationException contribute; other exceptions are left out
        // of the text.
        ArrayList missatgesError = new ArrayList();
        
        for (int i=0; i < excepcions.size(); i++) 
        {
            Exception ex = ((Tupla) excepcions.get(i)).excepcio;
            if (ex instanceof SystemException) {
                missatgesError.add(((SystemException) ex).getMissatgePredeterminat() + "\n");
            } else if (ex instanceof AplicationException) {
                missatgesError.add(((AplicationException) ex).getMissatgePredeterminat() + "\n");
            }
        }
        // Each message already ends with "\n" and another is placed between items, which leaves a
        // blank line between them.
        return convertirArrayListAString(missatgesError);
    }
    
    /*
     * Converteix un array de missatges a una cadena.
     * Es posa un enter entre línea i línea.
     */
    protected String convertirArrayListAString(ArrayList missatges)
    {
        String missatge = "";
        for (int i=0; i < missatges.size(); i++) 
        {
            missatge = missatge + (String) missatges.get(i);
            // For three items a, b, c the result is "a\nb\nc".
            if (i+1 < missatges.size())
                missatge = missatge + "\n";
        }
        return missatge;
    }
    
    /* Es passa l'excepció i l'objecte (opcional) que ha provocat l'error. Les
     * subclasses poden retornar true si el tractament ja s'ha fet i s'ha
     * guardat el missatge en el vector de missatges.
     */
    protected boolean crearMissatgeExceptioEspecifica(Exception ex, IElementPersistent iElemPersistent,
        ArrayList missatges) 
    {   
        
        return false;
    }
    
    /*
     * Mostra l'excepció múltiple en forma de cadena amb el detall de cada
     * excepció.
     */
    public String toString() {
        return (toStringExcepcions());
    }

    public static String crearMissatgeError(SQLException excepcio, IElementPersistent iElemPersistent, Component component) 
    {   
        // iElemPersistent must not be null. Error code 2292 replaces the driver text with a fixed
        // message, while the element's prefix is kept.
        String missatgeErrorPrevi = iElemPersistent.missatgeError();
        String missatgeError = excepcio.getErrorCode() + " " + excepcio.getMessage();
        if (2292 == excepcio.getErrorCode()) {
            missatgeError = "El registre que s'està intentant eliminar està " +
                "éssent usat. Elimini els camps que utilitzen aquests registres " +
                "previament.";
        }
        return missatgeErrorPrevi + missatgeError;
    }
    
    public static String crearMissatgeError(ConnectException excepcio) 
    {   
        return "El servidor no respon: " + excepcio.getMessage();
    }
    
    public static String crearMissatgeError(UnknownHostException excepcio) 
    {   
        return "No s'ha pogut establir la conexió amb el servidor.";
    }
    
    /**
     * Null arguments and a null message produce empty parts instead of failing.
     */
    public static String crearMissatgeExcepcio(Exception excepcio, IElementPersistent iElemPersistent) 
    {   
        String missatgeErrorPrevi = "";
        if (iElemPersistent != null)
            missatgeErrorPrevi = iElemPersistent.missatgeError();
        String missatgeError = "";
        if (excepcio != null && excepcio.getMessage() != null) 
            missatgeError = excepcio.getMessage();
        return missatgeErrorPrevi + missatgeError;
    }
    
    public static String crearMissatgeError(SQLException excepcio) 
    {   
        return "S'ha produit un error greu de sistema relacionat amb una " +
               "consulta SQL.";
    }
    
    private class Tupla implements Serializable {
        public Object key;
        public Exception excepcio;

        public Tupla(Object key, Exception excepcio)
        {
            this.key = key;
            this.excepcio = excepcio;
        }
    } 
    
    /*
     * Avisa que una excepció de l'excepcioMúltiple és una excepció en 
     * concret.
     */
    public boolean conteExcepcio(Exception ex)
    {
        // Matches when the exact class is the same, or when a plain SystemException wraps an
        // exception of that exact class; subclasses do not match.
        if (ex == null) return (false);
        
        for (int i=0; i < excepcions.size(); i++)
        {
            Exception exAux = ((Tupla) excepcions.get(i)).excepcio;
            // A SystemException that wraps null causes a NullPointerException here.
            if ((ex.getClass().equals(exAux.getClass())) || (exAux.getClass().equals(SystemException.class)
                && ((SystemException) exAux).getEncapsulatedException().getClass().equals(
                ex.getClass())))
                return (true);
        }
        return (false);
    }
}
