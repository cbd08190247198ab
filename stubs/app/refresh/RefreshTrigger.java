// Stand-in for a Compose holder whose trigger state is written to ask for a new composition, named app.refresh.RefreshTrigger by the code.
package app.refresh;

public class RefreshTrigger {
    public final composestub.SnapshotState trigger = w0.p_2.z(kotlin.Unit.INSTANCE);
}
