package calls;

/** What handling an incoming call signal off the main thread comes to (see RetryLater). */
public interface SignalResult {
}
