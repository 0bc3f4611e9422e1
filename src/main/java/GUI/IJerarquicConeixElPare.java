package GUI;

/**
 * Interfície que defineix la forma de retornar el pare d'un objecte en una 
 * estructura jeràrquica de dades. Un objecte pot tenir un únic pare, una
 * llista de pares del mateix tipus d'objecte o cap.
 */
public interface IJerarquicConeixElPare
{
    /**
     * Retorna el node pare o nodes pares de forma jerarquitzada.
     * @return Object amb el pare o ArrayList amb els pares.
     */
    public Object getPare();
}
