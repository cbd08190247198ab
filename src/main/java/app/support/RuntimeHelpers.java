package app.support;

import android.content.Context;
import com.rennolia.app.service.SignalPollingService;

/** Small helpers the callbacks share: a boxed failure for a caught throwable, and whether the polling service runs. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The failed kotlin.Result value holding the throwable (what Result.exceptionOf reads back). */
    public static Object createFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    /** True while the signal polling service is running in this process. */
    public static boolean isServiceActive(Context context) {
        return SignalPollingService.instance != null;
    }
}
