// Stand-in for Compose runtime's top-level functions (the name composition.KeyHashUpdater; see w0.p_2, which holds them).
package composition;

public class KeyHashUpdater extends w0.p_2 {
    /** Sets the compound key hash on the node through setter, then runs block on a new node. */
    public static void apply(int hash, w0.e0_2 composer, Object setter, w0.e0_2 sameComposer, Object block) {
        composer.set(hash, setter);
        composer.init(block);
    }
}
