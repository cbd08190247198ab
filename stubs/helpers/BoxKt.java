// Stand-in for Compose's inlined composite-key-hash update of a new layout node, named helpers.BoxKt by the code;
// hands on to the same update under n2.h0_2.
package helpers;

public final class BoxKt {
    private BoxKt() {
    }

    /** Sets the node's composite key hash when it is new or changed (Updater.set(compositeKeyHash, ...)). */
    public static void updateKeyHash(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        n2.h0_2.o(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }
}
