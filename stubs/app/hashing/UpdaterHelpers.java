// Stand-in for Compose UI's composite-key-hash setter of a layout node (ComposeUiNode.SetCompositeKeyHash applied
// through Updater), named app.hashing.UpdaterHelpers by the code.
package app.hashing;

public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void setCompositeKeyHash(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        n2.h0_2.o(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }
}
