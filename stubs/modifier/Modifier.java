// Stand-in for Compose UI's Modifier, named modifier.Modifier by the code (m1.q_2 extends it).
package modifier;

public interface Modifier {
    default m1.q_2 then(Object other) {
        return composestub.ModifierChain.then(this, other);
    }
}
