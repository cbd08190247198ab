package app.chat2;

import java.util.HashSet;
import java.util.Set;

/**
 * Ids of the accounts whose session end is still pending on this device. Callers read and change
 * accountIds under the instance's own lock, since other threads may change it.
 */
public final class PendingAccounts {
    public final Set<String> accountIds = new HashSet<>();
}
