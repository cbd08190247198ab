package support;

import android.content.Context;
import app.chat2.AccountSession;
import app.util.ResultKt;

/** Steps the repository handlers share: a boxed failure, and the call-journal recovery they start. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** The failed kotlin.Result value holding the throwable. */
    public static Object failure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    /**
     * Starts the session's call recovery work and waits (up to 10 seconds) until it is enqueued;
     * a failure is thrown to the caller, which keeps it as the outcome.
     */
    public static Object recover(Context appContext, AccountSession session) throws Exception {
        ResultKt.awaitEnqueue(appContext, session);
        return kotlin.Unit.INSTANCE;
    }
}
