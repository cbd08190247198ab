// Stand-in for Compose UI's SubcomposeLayout NodeState (one subcomposition slot), named app.layout.SubcomposeSlot by the code.
package app.layout;

public class SubcomposeSlot {
    public final composestub.SnapshotState active = w0.p_2.z(Boolean.TRUE);
    public Composition composition;
    public boolean forceRecompose;

    public static class Composition {
        public boolean deactivated;

        public void deactivate() {
            deactivated = true;
        }
    }
}
