/*
 * Runs one of eleven numbered callbacks, plus a default, chosen by kind; first and second hold the
 * two objects that branch casts and uses. Kinds 0 and 1 react to key events, kind 2 creates a
 * MutableSnapshot with a fresh id, and kinds 3 to 10 forward to a draft session, list-indexed
 * content, a location manager, failure handling or an audio check. Any other kind removes an
 * observer from a registry. f forwards to invoke, so both entry points behave the same.
 */
package app.call.ui;

import android.location.LocationManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import app.alert.ContentLambda;
import app.audio.AudioController;
import kotlin.Unit;
import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;
import app.chat3.DraftSession;
import app.errors.RecoveryException;
import app.functions.Callback;
import app.futures.CancelableTask;
import app.input.KeyEventArgs;
import app.input.KeyEvents;
import app.lang.Intrinsics;
import app.navigation.NavigationController;
import app.navigation.NavigationTarget;
import app.recovery.SingleLocationListener;
import app.snapshots.MutableSnapshot;
import app.snapshots.SnapshotIdSet;
import app.snapshots.Snapshots;
import app.state.MutableState2;
import app.state.ObserverRegistry;
import app.strings.ConfirmTarget;
import app.strings.ConfirmTargetImpl;
import app.tasks.Observer;
import app.textinput.TextState;
import app.work.CallRecoveryTimerWorkerHolder;

import java.util.ArrayList;
import java.util.List;

public final class ActionHandler implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor: the caller must pair kind with objects of the types that kind's branch
     * casts to, or invoke throws ClassCastException.
     */
    public ActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 1; the parameters arrive as second, then first, the reverse of the field
     * order.
     */
    public ActionHandler(NavigationController second, SelectionState first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Consumes the event by returning true, after clearing the text state, only when
                // selection mode is Selection, the key code is 4 and classify gives 1; any other
                // event returns false so it is left for other handlers.
                KeyEvent event = ((KeyEventArgs) obj).event;
                if (((SelectionState) this.first).mode() == SelectionMode.Selection
                    && event.getKeyCode() == 4
                    && KeyEvents.classify(event) == 1) {
                    ((TextState) this.second).clear(null);
                    return true;
                }
                return false;
            case 1:
                KeyEvent keyEvent = ((KeyEventArgs) obj).event;
                NavigationController navigationController = (NavigationController) this.second;
                InputDevice device = keyEvent.getDevice();
                // A null device fails the first test before any method is called on it, so such
                // events return false.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && KeyEvents.classify(keyEvent) == 2) {
                    // Source 257 stays unhandled even when it passes every check above.
                    if (keyEvent.getSource() == 257) return false;
                    // Key codes 19 to 22 each dispatch a different direction code with true, and
                    // the result of dispatch becomes the handler's result.
                    if (TimeoutHelper.matchesKey(19, keyEvent)) return ((NavigationTarget) navigationController).dispatch(5, true);
                    if (TimeoutHelper.matchesKey(20, keyEvent)) return ((NavigationTarget) navigationController).dispatch(6, true);
                    if (TimeoutHelper.matchesKey(21, keyEvent)) return ((NavigationTarget) navigationController).dispatch(3, true);
                    if (TimeoutHelper.matchesKey(22, keyEvent)) return ((NavigationTarget) navigationController).dispatch(4, true);
                    // Key 23 consumes the event even when no confirm target is set.
                    if (TimeoutHelper.matchesKey(23, keyEvent)) {
                        ConfirmTarget confirmTarget = ((SelectionState) this.first).target;
                        if (confirmTarget != null) {
                            ((ConfirmTargetImpl) confirmTarget).confirm();
                        }
                        return true;
                    }
                }
                return false;
            case 2:
                SnapshotIdSet invalid = (SnapshotIdSet) obj;
                long id;
                // The read and increment happen together under the shared lock, so two callers
                // never get the same id; with nextSnapshotId at 7, this snapshot gets 7 and the
                // counter becomes 8.
                synchronized (Snapshots.lock) {
                    id = Snapshots.nextSnapshotId;
                    Snapshots.nextSnapshotId = 1 + id;
                }
                return new MutableSnapshot(id, invalid, (Callback) this.first, (Callback) this.second);
            case 3:
                ContactRequestAction action = (ContactRequestAction) obj;
                // A null action throws here, before the draft session is touched.
                Intrinsics.checkNotNullParameter(action, "action");
                ((DraftSession) this.first).performAction((ContactLink) this.second, action);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 7 are identical: obj is an index, so 2 passes the list's third
                // element to the content lambda; an index outside the list throws.
                return ((ContentLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 5:
                return ((ContentLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 6:
                return ((ContentLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 7:
                return ((ContentLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 8:
                ((LocationManager) this.first).removeUpdates((SingleLocationListener) this.second);
                return Unit.INSTANCE;
            case 9:
                Throwable th = (Throwable) obj;
                // Only a RecoveryException records its code, and only while state still holds
                // -256, so the first code stored wins; a throwable of any type still cancels the
                // task with false.
                if (th instanceof RecoveryException) {
                    ((CallRecoveryTimerWorkerHolder) this.first).state.compareAndSet(-256, ((RecoveryException) th).code);
                }
                ((CancelableTask) this.second).cancel(false);
                return Unit.INSTANCE;
            case 10:
                // The handler returns false whether or not it reset the state.
                if (!((AudioController) this.first).isActive()) {
                    ((MutableState2) this.second).setValue(Boolean.valueOf(false));
                }
                return false;
            default:
                ObserverRegistry registry = (ObserverRegistry) this.first;
                Object lock = registry.lock;
                Observer observer = (Observer) this.second;
                // Removal holds the registry's own lock, so it cannot interleave with other code
                // that holds the same lock; removing an absent observer changes nothing.
                synchronized (lock) {
                    ((ArrayList) registry.observers).remove(observer);
                }
                return Unit.INSTANCE;
        }
    }
}
