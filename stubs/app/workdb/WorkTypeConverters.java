// Stand-in for AndroidX WorkManager's WorkTypeConverters (the stored int codes of its enums), named
// app.workdb.WorkTypeConverters by the code.
package app.workdb;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static app.work.WorkInfoState toState(int value) {
        switch (value) {
            case 0: return app.work.WorkInfoState.ENQUEUED;
            case 1: return app.work.WorkInfoState.RUNNING;
            case 2: return app.work.WorkInfoState.SUCCEEDED;
            case 3: return app.work.WorkInfoState.FAILED;
            case 4: return app.work.WorkInfoState.BLOCKED;
            case 5: return app.work.WorkInfoState.CANCELLED;
            default: throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    public static app.work.BackoffPolicy toBackoffPolicy(int value) {
        switch (value) {
            case 0: return app.work.BackoffPolicy.EXPONENTIAL;
            case 1: return app.work.BackoffPolicy.LINEAR;
            default: throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }

    public static app.work.OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0: return app.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1: return app.work.OutOfQuotaPolicy.DROP_WORK_REQUEST;
            default: throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
        }
    }

    public static app.work.NetworkType toNetworkType(int value) {
        if (value >= 0 && value < app.work.NetworkType.values().length) {
            return app.work.NetworkType.values()[value];
        }
        throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
    }

    /** No network request is stored in this build: an empty blob gives none. */
    public static app.network.NetworkRequest toNetworkRequest(byte[] bytes) {
        return new app.network.NetworkRequest(null);
    }

    /** The content URI triggers: a count, then each URI and whether descendants trigger too. */
    public static LinkedHashSet<Object> toTriggers(byte[] bytes) {
        // Each trigger is kept as an android.util.Pair of URI and descendants flag, not as
        // WorkManager's ContentUriTrigger.
        LinkedHashSet<Object> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Uri uri = Uri.parse(in.readUTF());
                boolean descendants = in.readBoolean();
                triggers.add(new android.util.Pair<>(uri, descendants));
            }
        } catch (IOException e) {
            // A failed read throws here, where WorkManager's converter prints the stack trace and
            // returns the triggers read so far.
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
