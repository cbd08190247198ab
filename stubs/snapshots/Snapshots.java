// Stand-in for Compose runtime's snapshot globals (the name snapshots.Snapshots; see app.snapshots.Snapshots).
package snapshots;

public class Snapshots extends app.snapshots.Snapshots {
    public static app.snapshots.MutableSnapshot current() {
        return SnapshotBase.current();
    }
}
