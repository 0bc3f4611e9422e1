package Dalvotor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;

public class Serialitzador implements Serializable {

    /**
     * Desa els objectes de classes implementant la interface Serializable
     *
     * @param o
     * @param fout Ruta del fitxer
     */
    public static void desa(Object o, String fout) throws Exception {

        FileOutputStream fos = new FileOutputStream(fout);
        ObjectOutputStream ous = new java.io.ObjectOutputStream(fos);
        ous.writeObject(o);
        ous.flush();
        ous.close();
    }

    /**
     * Carrega els objectes d'un fitxer en format serialitzable
     *
     * @param in String de l'arxiu a carregar (pot ser URL)
     */
    public static Object carrega(String in) throws Exception {
        if (!in.toLowerCase().startsWith("http"))
            return carregaDeFitxer(in);
        else
            return carregaDeURL(in);
    }

    private static Object carregaDeFitxer(String in) throws Exception {
        Object o = null;
        FileInputStream fis = new FileInputStream(in);
        ObjectInputStream ois = new ObjectInputStream(fis);
        o = ois.readObject();
        ois.close();
        return o;
    }

    private static Object carregaDeURL(String in) throws Exception {
        URL url = null;
        Object o = null;
        url = new URL(in);
        ObjectInputStream ois = new ObjectInputStream(url.openStream());
        o = ois.readObject();
        ois.close();
        return o;
    }
}
