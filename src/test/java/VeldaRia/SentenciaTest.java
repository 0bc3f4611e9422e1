/*
 * Checks the static SQL helpers of Sentencia: building IN and NOT IN clauses from lists of strings
 * or integers, the empty result for empty or null lists, and finding the table a statement works
 * on. Each test calls the helpers directly, so the tests share no state and need no call order.
 */
package VeldaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SentenciaTest {

    @Test
    public void clausulesININOTINDeCadenes() {
        ArrayList especies = new ArrayList(Arrays.asList("Alzina", "Pi d'Alep"));
        // Strings are quoted and an inner apostrophe is doubled, so Pi d'Alep becomes 'Pi
        // d''Alep'. The given prefix comes after a leading space.
        assertEquals(" WHERE especie IN ('Alzina', 'Pi d''Alep')", Sentencia.getClausula_String_IN("WHERE especie", especies));
        // Without a prefix the clause starts straight at " NOT IN".
        assertEquals(" NOT IN ('Alzina', 'Pi d''Alep')", Sentencia.getClausula_String_NOT_IN(especies));
        assertEquals(" AND especie NOT IN ('Alzina', 'Pi d''Alep')", Sentencia.getClausula_String_NOT_IN("AND especie", especies));
    }

    @Test
    public void clausulesININOTINDEnters() {
        ArrayList codis = new ArrayList(Arrays.asList(1, 2, 3));
        // Integers are written without quotes, separated by a comma and a space.
        assertEquals(" AND codi IN (1, 2, 3)", Sentencia.getClausula_Int_IN("AND codi", codis));
        assertEquals(" OR codi NOT IN (1, 2, 3)", Sentencia.getClausula_Int_NOT_IN("OR codi", codis));
    }

    @Test
    public void unaLlistaBuidaDonaCadenaBuidaIUnaNullTambe() {
        assertEquals("", Sentencia.getClausula_String_IN(new ArrayList()));
        assertEquals("", Sentencia.getClausula_Int_NOT_IN(new ArrayList()));
        // A null list gives an empty string just as an empty list does, even when a prefix is
        // given.
        assertEquals("", Sentencia.getClausula_Int_IN("AND codi", null));
        assertEquals("", Sentencia.getClausula_String_NOT_IN("AND codi", new ArrayList()));
        assertEquals("", Sentencia.getClausula_String_IN("AND especie", new ArrayList()));
        assertEquals("", Sentencia.getClausula_Int_IN("AND codi", new ArrayList()));
    }

    @Test
    public void extreuNomTaula() {
        // For INSERT with a column list or VALUES the expected name is lowercased ("KK" gives
        // "kk"), while the other forms below keep the case as written.
        assertEquals("kk", Sentencia.extreuNomTaula("insert into KK(a,b) values(4,5)"));
        assertEquals("parcelles", Sentencia.extreuNomTaula("INSERT INTO Parcelles VALUES (4,5)"));
        assertEquals("Parcelles", Sentencia.extreuNomTaula("insert into Parcelles select * from Antigues"));
        assertEquals("Parcelles", Sentencia.extreuNomTaula("select * from Parcelles where codi = 3"));
        // Only the outer FROM counts; the table inside the subquery is ignored.
        assertEquals("Parcelles", Sentencia.extreuNomTaula("select * from Parcelles where codi in (select codi from Antigues)"));
        assertEquals("Parcelles", Sentencia.extreuNomTaula("update Parcelles set nom = 'x'"));
        assertEquals("Parcelles", Sentencia.extreuNomTaula("DELETE FROM Parcelles WHERE codi = 3"));
        // A statement kind not handled, such as DROP, gives null, as does a null statement.
        assertNull(Sentencia.extreuNomTaula("drop table Parcelles"));
        assertNull(Sentencia.extreuNomTaula(null));
    }
}
