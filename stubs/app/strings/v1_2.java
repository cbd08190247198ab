// Stand-in for Compose UI's GlobalSnapshotManager (androidx.compose.ui.platform), named app.strings.v1_2 by the code:
// b tells whether a snapshot apply was already requested.
package app.strings;

public final class v1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);

    private v1_2() {
    }
}
