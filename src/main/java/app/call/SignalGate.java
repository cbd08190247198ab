package app.call;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The account gate of the call manager. Call work runs only for the signed-in account and device
 * (lastKey, set when a session is saved) while the gate is open; a teardown closes it. The
 * generation is the session epoch: it moves on when the signed-in account changes or is torn
 * down, so work started under an older generation sees that it is stale.
 */
public final class SignalGate {
    public final Object lock = new Object();
    public boolean closed;
    public long generation;
    /** The account and device that call work belongs to. */
    public Object lastKey;
    /** Accounts seen signed out; seeing one again starts a new generation. */
    public final Set<Object> seenKeys = new HashSet<>();
    public kotlin.Pair pendingAccount;
    public final Set<Object> releasedAccounts = new HashSet<>();

    /** Whether work of this generation is still current. */
    public boolean isCurrent(long epoch) {
        synchronized (lock) {
            return !closed && epoch == generation;
        }
    }

    /** The same check, under the name AudioCallManager uses. */
    public boolean isCurrentEpoch(long epoch) {
        return isCurrent(epoch);
    }

    /** The same check, under the name the incoming-call start uses. */
    public boolean holds(long epoch) {
        return isCurrent(epoch);
    }

    /**
     * Runs the block under the gate for the current account and device, handing it the current
     * generation; null when the gate is closed or another account is current.
     */
    public <T> T runLocked(String accountId, String deviceId, Function1<? super Long, ? extends T> block) {
        return deliverOnce(accountId, deviceId, block);
    }

    /** The same as runLocked, under the name the Java callers use. */
    public <T> T deliverOnce(String accountId, String deviceId, Function1<? super Long, ? extends T> block) {
        synchronized (lock) {
            if (!admits(accountId, deviceId)) return null;
            return block.invoke(generation);
        }
    }

    private boolean admits(String accountId, String deviceId) {
        if (closed || accountId == null || deviceId == null || lastKey == null) return false;
        Object first;
        Object second;
        if (lastKey instanceof m9.Pair) {
            first = ((m9.Pair) lastKey).d;
            second = ((m9.Pair) lastKey).e;
        } else if (lastKey instanceof kotlin.Pair) {
            first = ((kotlin.Pair<?, ?>) lastKey).getFirst();
            second = ((kotlin.Pair<?, ?>) lastKey).getSecond();
        } else {
            return false;
        }
        return accountId.equals(first) && deviceId.equals(second);
    }
}
