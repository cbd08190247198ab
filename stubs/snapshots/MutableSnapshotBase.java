// Stand-in for Compose runtime's MutableSnapshot (root of its names; see snapshots.SnapshotBase). Writes are
// not isolated, so applying always succeeds.
package snapshots;

public class MutableSnapshotBase extends app.snapshots.Snapshot {
    public MutableSnapshotBase(long id) {
        super(id);
    }

    public app.snapshots.MutableSnapshot takeNested(Object readObserver, Object writeObserver) {
        return app.snapshots.Snapshots.newMutable(readObserver, writeObserver);
    }

    public app.snapshots.MutableSnapshot takeNestedMutableSnapshot(Object readObserver, Object writeObserver) {
        return takeNested(readObserver, writeObserver);
    }

    public ApplyResult applyChanges() {
        return ApplyResult.SUCCESS;
    }

    public ApplyResult apply() {
        return ApplyResult.SUCCESS;
    }

    /** SnapshotApplyResult: check() throws when applying failed (never here). */
    public static final class ApplyResult {
        static final ApplyResult SUCCESS = new ApplyResult();

        public void check() {
        }
    }
}
