// Stand-in for Compose foundation's RowScope and its RowScopeInstance (a), named v.d1_2 by the code; the other
// names the code gives RowScope (v.ButtonScope, layout.ButtonScope, foundationlayout.ButtonScope, layout.RowScope)
// are interfaces that it implements, so the one instance goes to every row and button content lambda.
package v;

public class d1_2 implements v.ButtonScope, layout.ButtonScope, foundationlayout.ButtonScope, layout.RowScope {
    public static final d1_2 a = new d1_2();

    /** RowScope.weight(modifier, weight): nothing is laid out, so the modifier is handed back. */
    public static m1.q_2 a(Object modifier, Object weight) {
        return composestub.ModifierChain.same(modifier);
    }

    /** RowScope.align(modifier, alignment): the modifier, since nothing is laid out. */
    public m1.q_2 align(Object modifier, Object alignment) {
        return composestub.ModifierChain.same(modifier);
    }
}
