package Threads;

import Excepcions.ExcepcioMultiple;

/**
 * Les feies de llarga durada poden constar de un conjunt de feines curtes
 * que s'executen consecutivament, i de forma que l'execució d'una no depèn
 * de la resta. Aquestas feines curtes s'han de implementar com objectes que
 * implementen la interfície IFeinaCurta.
 */
public interface IFeinaCurta {

    /**
     * Failures are reported through ExcepcioMultiple so a FeinaDeFeines can collect them and
     * continue.
     */
    void exec() throws ExcepcioMultiple;

}
