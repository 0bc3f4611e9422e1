package Proves;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Eines de les proves: camps privats dels components, execució al fil de Swing i tancament
 * dels diàlegs modals que obre el codi provat.
 */
public class Eines {

    /** Retorna el camp privat nom de l'objecte o, buscant-lo també a les superclasses */
    @SuppressWarnings("unchecked")
    public static <T> T camp(Object o, String nom) throws Exception {
        // getDeclaredField only sees fields declared in that exact class, so superclasses are
        // walked up to Object.
        for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nom);
                // Needed to read private fields.
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
            }
        }
        // Reached only when no class in the hierarchy declares the field.
        throw new NoSuchFieldException(nom);
    }

    public interface Accio {
        void executa() throws Exception;
    }

    /** Executa l'acció al fil de Swing i en propaga els errors */
    public static void enEDT(final Accio accio) throws Exception {
        // Errors are caught inside and rethrown with their own type. invokeAndWait would otherwise
        // wrap them in InvocationTargetException.
        final Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    accio.executa();
                } catch (Exception e) {
                    error[0] = e;
                }
            }
        });
        if (error[0] != null)
            throw error[0];
    }

    /** Espera fins a 10 s una finestra visible que compleixi la condició; null si no n'apareix cap */
    public static Window espera(Predicate<Window> condicio) throws InterruptedException {
        // 200 × 50 ms = 10 s.
        for (int i = 0; i < 200; i++) {
            // getWindows also lists hidden and disposed windows, hence the isShowing check.
            for (Window w : Window.getWindows())
                if (w.isShowing() && condicio.test(w))
                    return w;
            Thread.sleep(50);
        }
        return null;
    }

    /** Retorna el primer JButton del contenidor amb aquest text, o null */
    public static JButton boto(Container c, String text) {
        for (Component fill : c.getComponents()) {
            if (fill instanceof JButton && text.equals(((JButton) fill).getText()))
                return (JButton) fill;
            // A JButton is also a Container, so a button with other text is searched too.
            if (fill instanceof Container) {
                JButton b = boto((Container) fill, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    /** Descriu l'arbre com a text, amb els fills de cada node entre claudàtors: Arrel[A[A1] B] */
    public static String descriu(JTree arbre) {
        return descriu((DefaultMutableTreeNode) arbre.getModel().getRoot());
    }

    private static String descriu(DefaultMutableTreeNode node) {
        // String.valueOf turns a null user object into "null" instead of failing.
        StringBuilder s = new StringBuilder(String.valueOf(node.getUserObject()));
        if (node.getChildCount() > 0) {
            s.append("[");
            for (int i = 0; i < node.getChildCount(); i++)
                s.append(i > 0 ? " " : "").append(descriu((DefaultMutableTreeNode) node.getChildAt(i)));
            s.append("]");
        }
        return s.toString();
    }
}
