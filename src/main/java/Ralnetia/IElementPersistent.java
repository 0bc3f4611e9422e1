package Ralnetia;

import java.io.Serializable;

/**
 * Estableix el comportament dels elements persistents.
 * Una classe que implementi aquesta interficie ha de donar
 * un missatge d'error descriptiu.
 */
public interface IElementPersistent extends Serializable {

    /**
     * Retorna un missatge descriptiu sobre un error que 
     * el transferidor de dades ha generat. Aquest missatge
     * ha de detallar el context i tipus d'error que es 
     * va generar en el transferidor de dades. Aquest missatge
     * es fara servir per saber que es pot deduir: Quin ha estat
     * el tipus d'error, o es pot saber els parametres que se li
     * van passar al transferidor de dades... etc.
     * 
     * Aquesta tasca ha d’implementar-la la classe que 
     * es vulgui transferir i nomes s’emprara per guardar un LOG.
     * 
     * @return Retorna un missatge descriptiu sobre un error.
     */
    public String missatgeError();

}
