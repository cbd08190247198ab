// Stand-in for Compose foundation's RowScope (the receiver of a Button's content), named layout.ButtonScope by the
// code; v.d1_2 is the instance.
package layout;

public interface ButtonScope {
    ButtonScope INSTANCE = v.d1_2.a;

    /** RowScope.weight(modifier, weight): the modifier, since nothing is laid out. */
    static m1.q_2 weight(Object modifier, Object weight) {
        return composestub.ModifierChain.same(modifier);
    }
}
