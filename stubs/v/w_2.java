// Stand-in for Compose foundation's ColumnScope and its ColumnScopeInstance, named v.w_2 by the code: the receiver
// of a Column's content.
package v;

public class w_2 {
    public static final w_2 INSTANCE = new w_2();

    /** ColumnScope.weight(modifier, weight): the modifier, since nothing is laid out. */
    public static m1.q_2 a(Object modifier, Object weight) {
        return composestub.ModifierChain.same(modifier);
    }
}
