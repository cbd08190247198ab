// Stand-in for Compose UI's Modifier, named m1.Modifier by the code (m1.q_2 extends it).
package m1;

public interface Modifier {
    // gen-begin
    default m1.q_2 d(Object p0) { return composestub.ModifierChain.same(p0); }
    default m1.q_2 then(Object p0) { return composestub.ModifierChain.then(this, p0); }
    // gen-end
}
