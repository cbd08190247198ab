// Stand-in for a library object whose refresh() recomputes its state, named snapshot.SoundDistribution by the code.
package snapshot;

public class SoundDistribution {
    public int refreshes;

    public static void refresh(SoundDistribution target) {
        target.refreshes++;
    }
}
