// Stand-in for Compose foundation's RowScope, named layout.RowScope by the code; v.d1_2 is the instance.
package layout;

public interface RowScope {
    RowScope INSTANCE = v.d1_2.a;

    /** RowScope.align(modifier, alignment): the modifier, since nothing is laid out. */
    default m1.q_2 align(Object modifier, Object alignment) {
        return composestub.ModifierChain.same(modifier);
    }
}
