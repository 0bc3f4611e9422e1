/*
 * Checked exception holding only a message; LectorFitxerPropietats throws it when loading fails.
 */
package EvteRo;

public class ExcepcioCarrega extends Exception {
  public ExcepcioCarrega(String missatge) {
    super( missatge );
  }
}
