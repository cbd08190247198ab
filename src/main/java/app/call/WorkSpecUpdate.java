/*
 * A callback whose mode picks one of three jobs. Mode 0 compares a Long argument with timeMillis.
 * On a match, it checks that eventId is a UUID and asks CallSessionGate whether a JSON payload of
 * type "audio_call.signal.received.v1" naming that event is accepted. Mode 1 sets
 * schedule_requested_at, and any other mode sets last_enqueue_time, to timeMillis on the workspec
 * row whose id is eventId. Exceptions leave invoke without being wrapped.
 */
package app.call;

import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WorkSpecUpdate implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * eventId is the event id in mode 0 and the workspec row id in the other modes.
     */
    public WorkSpecUpdate(int mode, long timeMillis, String eventId) {
        this.mode = mode;
        this.timeMillis = timeMillis;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean accepted;
            switch (this.mode) {
                case 0:
                    // A time that does not match returns FALSE without parsing the id.
                    if (((Long) obj).longValue() == this.timeMillis) {
                        Intrinsics.checkNotNullParameter(this.eventId, "eventId");
                        Object parsed;
                        try {
                            // A malformed id such as "abc" makes UUID.fromString throw. The
                            // exception is stored as a Result failure and then rejected below with
                            // "Failed requirement.".
                            parsed = UUID.fromString(this.eventId);
                        } catch (Throwable th) {
                            parsed = ResultKt.createFailure(th);
                        }
                        // The event id must be a valid UUID.
                        if (parsed instanceof Result.Failure) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The payload holds two keys, type and event_id.
                        String payload = new JSONObject().put("type", "audio_call.signal.received.v1").put("event_id", this.eventId).toString();
                        Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                        accepted = CallSessionGate.isPayloadAccepted(payload);
                        return Boolean.valueOf(accepted);
                    }
                    accepted = false;
                    return Boolean.valueOf(accepted);
                case 1:
                    {
                        g5.a_2 connection = (g5.a_2) obj;
                        String str = this.eventId;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        g5.c_2 statement = connection.d0("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                        try {
                            // The SQL has two placeholders, for the time and then the id; the
                            // calls pass 1 and 2 together with those values.
                            statement.c(this.timeMillis, 1);
                            statement.L(2, str);
                            statement.U();
                            return Integer.valueOf(cb.d_2.w(connection));
                        } finally {
                            // The statement is closed even when binding or stepping throws.
                            statement.close();
                        }
                    }
                default:
                    {
                        g5.a_2 connection = (g5.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        g5.c_2 statement = connection.d0("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                        try {
                            statement.c(this.timeMillis, 1);
                            statement.L(2, this.eventId);
                            statement.U();
                            // Here the statement is closed on the success path and again in the
                            // catch before rethrowing, so each path closes it exactly once.
                            statement.close();
                            return Unit.INSTANCE;
                        } catch (Throwable th) {
                            statement.close();
                            throw th;
                        }
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, checked exceptions included, even though
            // invoke declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked, so the compiler accepts rethrowing any Throwable here. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final int mode;
    public final long timeMillis;
    public final String eventId;
}
