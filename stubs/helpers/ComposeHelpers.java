// Stand-in for Compose's inlined composite-key-hash update of a new layout node, named helpers.ComposeHelpers by the
// code (as u); hands on to the same update under n2.h0_2.
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the node's composite key hash and runs its key-hash updater. */
    public static void u(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        n2.h0_2.o(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }
}
