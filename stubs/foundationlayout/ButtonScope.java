// Stand-in for Compose foundation's RowScope, named foundationlayout.ButtonScope by the code; v.d1_2 is the instance.
package foundationlayout;

public interface ButtonScope {
    ButtonScope a = v.d1_2.a;

    /** RowScope.weight(modifier, weight): the modifier, since nothing is laid out. */
    static m1.q_2 a(Object modifier, Object weight) {
        return composestub.ModifierChain.same(modifier);
    }
}
