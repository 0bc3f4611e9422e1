package Dalvotor;

import ObsaRa.ObjecteContenidorDades;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import javax.swing.DefaultListModel;

import lombok.SneakyThrows;

/**
 * Static helpers over raw ArrayList and DefaultListModel; the class holds no state and cannot be
 * instantiated.
 */
public class Llistes {
    private Llistes() {
    }

    /**
     * Uneix llista1 i llista2 en format d'ArrayList
     * @param llista1
     * @param llista2
     * @return
     */
    public static ArrayList uneix(ArrayList llista1, ArrayList llista2){
        // llista2 is modified in place and returned, with llista1's elements appended after its
        // own; llista1 is left untouched.
        for (int i =0;i<llista1.size();i++)
            llista2.add(llista1.get(i));
        return llista2;

    }

    /**
     * Neteja l'ArrayList d'elements duplicats
     *
     * @param origen
     * @return
     */
    public static ArrayList eliminaDuplicats(ArrayList origen) {
        ArrayList desti = new ArrayList();
        for (int i = 0; i < origen.size(); i++) {
            // Equality is by equals(), so the first occurrence of each element is kept in its
            // original order; cost grows with the square of the size.
            if (!desti.contains(origen.get(i)))
                desti.add(origen.get(i));
        }
        return desti;
    }

    /**
     * Clona un ArrayList de objectes de tipus ObjecteContenidorDades de forma independent
     * per aquest ArrayList
     * Funciona només si tots els elements de l'ArrayList
     * són objectes ObjecteContenidorDades
     * @param original
     * @return
     */
    @SneakyThrows
    public static ArrayList copiaArrayListObjecteContenidorDades(ArrayList original) {
        ArrayList copia = new ArrayList();
        for (int i = 0; i < original.size(); i++) {
            // Any element of another type stops the copy with a ClassCastException, and a null
            // element with a NullPointerException.
            ObjecteContenidorDades o = (ObjecteContenidorDades) original.get(i);
            // @SneakyThrows lets a checked exception from clone() propagate although the method
            // does not declare it.
            copia.add(o.clone());
        }
        return copia;
    }

    /**
     * Clona un ArrayList de tipus primitius per evitar que un canvi en l'estructura
     * de la llista utilitzada com a destinació afecti a la utilitzada com origen.
     * Només admet elements String i tipus primitius embolcallats (Integer, etc.);
     * altrament llança CloneNotSupportedException.
     *
     * @param original
     * @return
     */
    public static ArrayList copiaArrayListTipusPrimitius(ArrayList original) throws Exception {
        ArrayList copia = new ArrayList();
        for (int i = 0; i < original.size(); i++) {
            Object objOriginal = original.get(i);
            Object objCopia = null;

            // A null element stays null in the copy, so the copy keeps the same size and
            // positions.
            if (objOriginal != null) {
                if (objOriginal instanceof String) {
                    objCopia = new String(objOriginal.toString());
                } else if (objOriginal instanceof Integer) {
                    objCopia = new Integer(((Integer) objOriginal).intValue());
                } else if (objOriginal instanceof Byte) {
                    objCopia = new Byte(((Byte) objOriginal).byteValue());
                } else if (objOriginal instanceof Short) {
                    objCopia = new Short(((Short) objOriginal).shortValue());
                } else if (objOriginal instanceof Long) {
                    objCopia = new Long(((Long) objOriginal).longValue());
                } else if (objOriginal instanceof Float) {
                    objCopia = new Float(((Float) objOriginal).floatValue());
                } else if (objOriginal instanceof Double) {
                    objCopia = new Double(((Double) objOriginal).doubleValue());
                } else if (objOriginal instanceof Character) {
                    objCopia = new Character((Character) objOriginal);
                } else if (objOriginal instanceof Boolean) {
                    objCopia = new Boolean(((Boolean) objOriginal).booleanValue());
                } else {
                    // The first unsupported element aborts the whole copy; no partial list is
                    // returned.
                    throw new CloneNotSupportedException("L'arraylist cont\u00e9 elements de tipus " + objOriginal.getClass().getName() + ", que no s\u00f3n tipus primitius. Usa el m\u00e8tode copiaReflexivaArrayList per copiar-lo.");
                }
            }

            copia.add(objCopia);
        }

        return copia;
    }

    /**
     * Com que l'arraylist és de objectes desconeguts, intenta recuperar el mètode
     * clone de cada objecte i clonar-lo, si el mètode existeix
     *
     * @param original
     * @return
     */
    public static ArrayList copiaReflexivaArrayList(ArrayList original) throws Exception {
        ArrayList copia = new ArrayList();
        for (int i = 0; i < original.size(); i++) {
            Object or = original.get(i);
            // A null element fails here with a NullPointerException, outside the try block.
            Class cor = or.getClass();
            Method clonar = null;
            Object cpy = null;
            try {
                // getMethod only finds public methods, so a class that keeps Object's protected
                // clone() ends in NoSuchMethodException.
                clonar = cor.getMethod("clone", (Class[]) null);
                cpy = clonar.invoke(or, (Object[]) null);
            } catch (java.lang.NoSuchMethodException nsme) {
                throw new Exception("No puc clonar l'arraylist; els objectes que el composen no t\u00e9nen m\u00e8tode clone");
            } catch (java.lang.SecurityException se) {
                throw new Exception("No puc clonar l'arraylist; els objectes que el composen no permeten acc\u00e9s al m\u00e8tode clone.");
            } catch (java.lang.IllegalAccessException iae) {
                throw new Exception("No puc clonar l'arraylist; els objectes que el composen no permeten acc\u00e9s al m\u00e8tode clone.");
            } catch (java.lang.IllegalArgumentException iarg) {
                throw new Exception("No puc clonar l'arraylist; arguments del m\u00e8tode clone incorrectes.");
            } catch (java.lang.reflect.InvocationTargetException ite) {
                throw new Exception("No puc clonar l'arraylist; el m\u00e8tode clone ha produ\u00eft una excepci\u00f3 en ser cridat.");
            }

            copia.add(cpy);
        }

        return copia;
    }

    /**
     * Com que l'arraylist és de objectes desconeguts, intenta recuperar el mètode
     * clone de cada objecte i clonar-lo, si el mètode existeix.
     * Els elements que no es poden clonar s'ometen de la còpia.
     *
     * @param original
     * @return
     */
    public static ArrayList copiaArrayList(ArrayList original) {
        ArrayList copia = new ArrayList();
        for (int i = 0; i < original.size(); i++) {
            Object or = original.get(i);
            // A null element throws here rather than being skipped, because this line is outside
            // the try block.
            Class cor = or.getClass();
            Method clonar = null;
            Object cpy = null;
            try {
                clonar = cor.getMethod("clone", (Class[]) null);
                cpy = clonar.invoke(or, (Object[]) null);
                // Elements whose clone() cannot be found or fails are left out, so the copy can be
                // shorter and positions can shift.
                copia.add(cpy);
            } catch (Exception e) {
            }
        }

        return copia;
    }

    /**
     * Retorna un ArrayList amb tots els objectes que conté dades
     * @param dades
     * @return
     */
    public static ArrayList copiaContenidorArrayList(ArrayList dades) {
        // Shallow copy: the new list holds the same element references as dades.
        ArrayList resultat = new ArrayList();
        for (int i = 0; i < dades.size(); i++)
            resultat.add(dades.get(i));
        return resultat;
    }

    /**
     * Elimina les repeticions d'una llista
     *
     * @param llistaAmbRepeticions
     * @return
     */
    public static ArrayList eliminaRepeticionsLlista(ArrayList llistaAmbRepeticions) {
        ArrayList retVal = new ArrayList();
        Hashtable h = new Hashtable();
        for (int i = 0; i < llistaAmbRepeticions.size(); i++) {
            Object o = llistaAmbRepeticions.get(i);
            // Elements are keyed by toString(), so distinct objects with equal text collapse into
            // the first one. put() returns the earlier value, which is non-null whenever the key
            // was already present. A null element throws a NullPointerException.
            if (h.put(o.toString(), o) == null)
                retVal.add(llistaAmbRepeticions.get(i));
        }
        return retVal;
    }

    /**
     * Elimina múltiples elements d'un ArrayList a través dels seus índexs
     *
     * @param original
     * @param indexosAEsborrar
     */
    public static void eliminaMultiplesIndexDeArrayList(ArrayList original, ArrayList indexosAEsborrar) {
        // Indices are cleared in a snapshot rather than removed one by one, so every index refers
        // to the original positions whatever their order, and repeated indices are harmless. An
        // out-of-range index throws before clear(), leaving the list unchanged.
        Object[] arrayDeArrayList = original.toArray();
        for (int i = 0; i < indexosAEsborrar.size(); i++) {
            int index = ((Integer) indexosAEsborrar.get(i)).intValue();
            arrayDeArrayList[index] = null;
        }
        original.clear();
        for (int i = 0; i < arrayDeArrayList.length; i++) {
            // Nulls already present in the list are dropped too, not only the cleared positions.
            if (arrayDeArrayList[i] != null)
                original.add(arrayDeArrayList[i]);
        }
    }

    /**
     * Elimina múltiples elements d'un ArrayList a través dels objectes a eliminar
     */
    public static void eliminaMultiplesObjectesDeArrayList(ArrayList original, ArrayList objectesAEsborrar) {
        for (int i = 0; i < objectesAEsborrar.size(); i++) {
            // Each entry removes only the first equal element. The argument is typed Object, so an
            // Integer here is matched by value, not used as an index.
            original.remove(objectesAEsborrar.get(i));
        }
    }

    /**
     * Elimina múltiples elements d'un DefaultListModel a través dels seus índex i retorna
     * un ArrayList amb els objectes eliminats
     *
     * @param original
     * @param indexosAEsborrar
     * @return
     */
    public static ArrayList eliminaMultiplesIndexosDeDefaultListModel(DefaultListModel original, int[] indexosAEsborrar) {
        Object[] arrayDeDefaultListModel = original.toArray();
        ArrayList retVal = new ArrayList();
        for (int i = 0; i < indexosAEsborrar.length; i++) {
            int index = indexosAEsborrar[i];
            // The removed objects come back in the order of indexosAEsborrar; a repeated index
            // adds null the second time.
            retVal.add(arrayDeDefaultListModel[index]);
            arrayDeDefaultListModel[index] = null;
        }
        // An out-of-range index has already thrown by now, so the model is only emptied once every
        // index has been checked.
        original.removeAllElements();
        for (int i = 0; i < arrayDeDefaultListModel.length; i++) {
            if (arrayDeDefaultListModel[i] != null)
                original.addElement(arrayDeDefaultListModel[i]);
        }

        return retVal;
    }

    /**
     * Converteix una llista simple (vector) en un ArrayList
     *
     * @param o
     * @return
     */
    public static ArrayList convertir(Object[] o) {
        ArrayList sortida = new ArrayList();
        for (int i = 0, length = o.length; i < length; i++) {
            sortida.add(o[i]);
        }
        return sortida;
    }

    /**
     * Retorna un DefaultListModel a partir d'un ArrayList complet
     *
     * @param elements
     * @param comparador
     * @return
     */
    public static DefaultListModel obtenirModelLlista(ArrayList elements, Comparator comparador) {
        // Sorts a copy so the caller's list keeps its order; a null comparador sorts by natural
        // ordering.
        ArrayList elementsOrdenats = new ArrayList(elements);
        Collections.sort(elementsOrdenats, comparador);
        DefaultListModel dlm = new DefaultListModel();
        for (int i = 0; i < elementsOrdenats.size(); i++) {
            Object o = elementsOrdenats.get(i);
            dlm.addElement(o);
        }
        return dlm;
    }

    /**
     * Torna true si l'Arraylist 'a' conté algun dels elements de 'b'
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean arrayListAConteAlMenysUnElementDeArrayListB(ArrayList a, ArrayList b) {
        // If a is non-null, a null b throws, and an empty b gives false.
        if (a == null) // si no hi ha restricció, vol dir que sempre es compleix
            return true;
        else {
            for (int i = 0; i < b.size(); i++)
                if (a.contains(b.get(i))) return true;
            return false;
        }
    }

    /**
     * Torna true si l'arrayList conté el contingut de pes
     *
     * @param a
     * @param pes es el contingut a buscar
     * @return
     */
    public static boolean arrayListConteElement(ArrayList a, Object pes) {
        if (a == null) // si no hi ha restricció, vol dir que sempre es compleix
            return true;
        else {
            if (a.contains(pes))
                return true;
            return false;
        }
    }
}
