/*
 * One Function0 whose $tag picks which of five jobs invoke runs, with target and payload as that
 * job's inputs. Tag 0 asks AudioCallManager whether payload matches the signal's device id. Tag 1
 * passes a SignalCheck to AudioCallManager.mutex.deliverOnce, keyed by sender and signal id. Tag 2
 * re-chooses the audio route for a call session, tag 3 reads due media records from MessageStore,
 * and any other tag delegates to the target.
 */
package app.call;

import android.database.Cursor;
import app.chat2.MessageStore;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Value 0 to 3 selects a case in invoke; every other value falls to the default branch.
     */
    public final int $tag;
    public final Object target;
    /**
     * Its meaning depends on $tag: the first argument to matchesLocalCall, a signal timestamp, a
     * session generation, or the current time in milliseconds for the query.
     */
    public final long payload;

    public BackgroundTask(int tag, long payload, Object target) {
        this.$tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$tag) {
                case 0:
                    Signal signal = (Signal) this.target;
                    AudioCallManager instance = AudioCallManager.instance;
                    return Boolean.valueOf(AudioCallManager.matchesLocalCall(this.payload, signal.metadata.deviceId));
                case 1:
                    SignalMessage message = (SignalMessage) this.target;
                    long timestamp = this.payload;
                    // Returns true only when deliverOnce answers Boolean.TRUE; a FALSE or null
                    // answer gives false.
                    return Boolean.valueOf(Intrinsics.areEqual(AudioCallManager.mutex.deliverOnce(message.params.senderId, message.params.signalId, new SignalCheck(timestamp, message)), Boolean.TRUE));
                case 2:
                    CallSession session = (CallSession) this.target;
                    long generation = this.payload;
                    // Holding the session lock keeps the route fields and the controller in step.
                    // The generation check drops the job when the session is inactive or has moved
                    // to a newer generation, and in that case nothing is published.
                    synchronized (session) {
                        if (session.active && generation == session.generation) {
                            ArrayList routes = app.routing.CallAudioRoute.availableRoutesFor(session.mediaKind, session.controller.availableRoutes());
                            AudioRoute choose = app.routing.CallAudioRoute.chooseAudioRoute(session.mediaKind, session.route, routes);
                            // When the newly chosen route differs from the stored one, it is
                            // stored and switched to, and any pending selection is dropped.
                            if (choose != session.route) {
                                session.route = choose;
                                session.pendingSelection = null;
                                session.controller.switchRoute(choose);
                            } else {
                                // If the stored route is kept but the controller reports a
                                // different current route, a switch back is issued once per
                                // (stored, current) pair. pendingSelection records that pair, so a
                                // repeat of the same mismatch does not issue the switch again. A
                                // null current route does nothing.
                                AudioRoute current = session.controller.currentRoute();
                                m9.j_2 requested = new m9.j_2(session.route, current);
                                if (current == session.route) {
                                    session.pendingSelection = null;
                                } else if (current != null && !requested.equals(session.pendingSelection)) {
                                    session.pendingSelection = requested;
                                    session.controller.switchRoute(session.route);
                                }
                            }
                            // Publishes the selection in every branch, as long as the session
                            // passed the active and generation check.
                            session.publishSelection();
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    long nowMillis = this.payload;
                    MessageStore store = (MessageStore) this.target;
                    JSONArray records = new JSONArray();
                    // Selects the payloads of messages whose download is unsaved or has a receipt
                    // pending and whose next attempt time has come. Rows are ordered by fewest
                    // attempts, then by message id, and at most four are returned. Each payload
                    // must parse as JSON, or JSONException leaves through sneakyThrow.
                    Cursor query = store.database.rawQuery("SELECT m.payload FROM media_download_state q\n            JOIN messages m ON m.id=q.message_id\n            WHERE (q.saved=0 OR q.receipt_pending=1) AND q.next_attempt_ms<=?\n            ORDER BY q.attempts,q.message_id LIMIT 4", new String[]{String.valueOf(nowMillis)});
                    try {
                        while (query.moveToNext()) {
                            records.put(new JSONObject(query.getString(0)));
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            t4.k_2.b(query, failure);
                        }
                    }
                    t4.k_2.b(query, null);
                    return records;
                default:
                    // target must be a t1.r_2 here, or the cast throws ClassCastException; the
                    // result of b for payload is returned as is.
                    t1.q_2 source = (t1.q_2) this.target;
                    return ((t1.r_2) source).b(this.payload);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke as it was thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
