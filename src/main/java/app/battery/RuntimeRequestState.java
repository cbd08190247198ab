package app.battery;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Remembers which runtime permissions were already asked for, so a flow asks for each only once
 * until a caller drops it from runtimeRequests to allow asking again.
 */
public final class RuntimeRequestState {
    /** Permissions already requested in this flow. */
    public final Set<String> runtimeRequests = new LinkedHashSet<>();
    /** The values the owner started from; replaced as a whole, never changed in place. */
    public Set entries;
}
