package Dalvotor;

public class Parametres {

    private String[] args = null;

    public Parametres(String[] args) {
        this.args = args;
    }

    /**
     * Torna el valor del paràmetre; si no comença per '/' se li afegeix
     *
     * @param parametre
     * @return
     */
    public String getValor(String parametre) {
        // Matching ignores case, but the value keeps the case it has in args.
        if (!parametre.startsWith("/"))
            parametre = "/" + parametre;
        parametre = parametre.toLowerCase();

        String valor = null;
        if (!conteParametre(parametre))
            return valor;

        int index = -1;
        // Every argument is scanned and the last matching one with a value wins. For example, with
        // "/P1=23", getValor("p1") gives "23", while "/P10=5" is not matched.
        for (int i = 0; i < args.length; i++) {
            // el nom ha d'acabar on comença el valor, perquè /P1 no trobi /P10
            if ((args[i].toLowerCase() + "=").startsWith(parametre + "=")) {
                // indexOf runs on the original argument, which has no appended '='. A bare "/P1"
                // therefore gives -1 + 1 = 0 and returns null, even if a later argument carries a
                // value.
                index = args[i].indexOf("=") + 1;
                // sense '=' no hi ha valor
                if (index == 0)
                    return valor;
                valor = args[i].substring(index);
            }
        }
        return valor;

    }

    /**
     * Mira si conte el parametre indicat
     *
     * @param parametre
     * @return
     */
    public boolean conteParametre(String parametre) {
        if (!parametre.startsWith("/"))
            parametre = "/" + parametre;
        parametre = parametre.toLowerCase();
        for (int i = 0; i < args.length; i++) {
            if ((args[i].toLowerCase() + "=").startsWith(parametre + "=")) {

                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) {
        String[] arguments = new String[2];
        arguments[0] = "/P1=23";
        arguments[1] = "/P2=Hola";
        Parametres p = new Parametres(arguments);
        // Prints "Hola".
        System.out.println(p.getValor("P2"));
    }
}
