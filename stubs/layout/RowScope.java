// Stand-in for Compose foundation's RowScope, named layout.RowScope by the code; v.d1_2 is the instance.
package layout;

public interface RowScope {
    RowScope INSTANCE = v.d1_2.a;

    /** RowScope.align(modifier, alignment): v.d1_2 hands back the modifier. No default method here, so that v.d1_2
     *  initialized first does not initialize this interface (and INSTANCE) before its instance is set. */
    m1.q_2 align(Object modifier, Object alignment);
}
