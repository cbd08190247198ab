// Stand-in for Compose foundation's TextLinkScope link state (its interaction flags as an int state), named uikit.CallUiHolder by the code.
package uikit;

public class CallUiHolder {
    /** Bit 1 focused, 2 hovered, 4 pressed. */
    public final Flags interactionFlags = new Flags();

    public static final class Flags extends composestub.SnapshotState<Integer> implements state.ComposeRef<Integer> {
        public Flags() {
            super(0);
        }
    }
}
