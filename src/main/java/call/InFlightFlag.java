package call;

/**
 * Marks one piece of work as running; readers and writers synchronize on the flag itself, as
 * TaskContinuation does when an app update check ends.
 */
public final class InFlightFlag {
    public boolean active;
}
