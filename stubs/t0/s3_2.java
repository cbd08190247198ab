// Stand-in for Compose material3's SheetState (a modal bottom sheet's state), named t0.s3_2 by the code. d is its
// anchored draggable state: d.g the current value (a t0.t3_2), d.d the check of a new value (confirmValueChange),
// d.d() the anchors. c, e and f are animation specs that the code sets. Nothing animates: a change of value is at once.
package t0;

public class s3_2 extends SheetState {
    public final boolean skipPartiallyExpanded;
    public final Anchored d;
    public n.q0 c;
    public n.q0 e;
    public n.q0 f;

    public s3_2(Object skipPartiallyExpanded, Object positionalThreshold, Object velocityThreshold, Object initialValue, Object confirmValueChange) {
        this.skipPartiallyExpanded = Boolean.TRUE.equals(skipPartiallyExpanded);
        this.d = new Anchored(initialValue instanceof t3_2 ? (t3_2) initialValue : t3_2.Hidden, confirmValueChange, this.skipPartiallyExpanded);
    }

    public t3_2 currentValue() {
        return (t3_2) d.g.getValue();
    }

    public boolean isVisible() {
        return currentValue() != t3_2.Hidden;
    }

    /** Moves the sheet to a value (at once) if the check allows it. */
    public void moveTo(t3_2 value) {
        if (Boolean.TRUE.equals(d.d.f(value))) d.g.setValue(value);
    }

    /** The anchored draggable state of a sheet. */
    public static final class Anchored {
        public final composestub.SnapshotState g;
        public final Confirm d;
        private final u0.g0_2 anchors = new u0.g0_2();

        Anchored(t3_2 initial, Object confirmValueChange, boolean skipPartiallyExpanded) {
            this.g = new composestub.SnapshotState(initial);
            this.d = new Confirm(confirmValueChange);
            anchors.a.put(t3_2.Hidden, 0f);
            anchors.a.put(t3_2.Expanded, 0f);
            if (!skipPartiallyExpanded) anchors.a.put(t3_2.PartiallyExpanded, 0f);
        }

        /** The anchors. */
        public u0.g0_2 d() {
            return anchors;
        }
    }

    /** confirmValueChange: f(value) asks it (true when there is none). */
    public static final class Confirm {
        private final Object callback;

        Confirm(Object callback) {
            this.callback = callback;
        }

        public Object f(Object value) {
            if (callback == null) return Boolean.TRUE;
            Object ok = composestub.Invoke.call(callback, value);
            return ok instanceof Boolean ? ok : Boolean.TRUE;
        }
    }
}
