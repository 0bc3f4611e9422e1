package Dalvotor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;

public class Serialitzador implements Serializable {

    /**
     * Classes que es poden llegir d'una adreça remota quan la JVM no té cap filtre propi
     * (jdk.serialFilter): tipus bàsics, col·leccions i arrays d'aquests; la resta es rebutja.
     */
    private static final ObjectInputFilter FILTRE_URL = ObjectInputFilter.Config.createFilter(
            "java.lang.*;java.util.*;java.math.*;java.time.*;java.net.URL;!*");

    /**
     * Desa els objectes de classes implementant la interface Serializable
     *
     * @param o
     * @param fout Ruta del fitxer
     */
    public static void desa(Object o, String fout) throws Exception {

        FileOutputStream fos = new FileOutputStream(fout);
        try {
            ObjectOutputStream ous = new java.io.ObjectOutputStream(fos);
            ous.writeObject(o);
            ous.flush();
            // Closing the object stream also closes fos; the finally block still closes fos if
            // writeObject throws first.
            ous.close();
        } finally {
            fos.close();
        }
    }

    /**
     * Carrega els objectes d'un fitxer en format serialitzable
     *
     * @param in String de l'arxiu a carregar (pot ser URL)
     */
    public static Object carrega(String in) throws Exception {
        // Any text starting with "http" in any case, including https, is read as a URL, and
        // anything else as a file path.
        if (!in.toLowerCase().startsWith("http"))
            return carregaDeFitxer(in);
        else
            return carregaDeURL(in);
    }

    private static Object carregaDeFitxer(String in) throws Exception {
        Object o = null;
        FileInputStream fis = new FileInputStream(in);
        try {
            // If the stream header is unreadable the constructor throws, and the finally block
            // still closes fis.
            ObjectInputStream ois = new ObjectInputStream(fis);
            o = ois.readObject();
            ois.close();
        } finally {
            fis.close();
        }
        return o;
    }

    private static Object carregaDeURL(String in) throws Exception {
        URL url = null;
        Object o = null;
        url = new URL(in);
        ObjectInputStream ois = new ObjectInputStream(url.openStream());
        try {
            // A JVM-wide filter takes precedence. The filter must be in place before readObject,
            // because it applies while the object is being read.
            if (ObjectInputFilter.Config.getSerialFilter() == null)
                ois.setObjectInputFilter(FILTRE_URL);
            o = ois.readObject();
        } finally {
            ois.close();
        }
        return o;
    }
}
