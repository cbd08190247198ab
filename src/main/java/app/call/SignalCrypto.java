package app.call;

/**
 * What the observation tracker keeps of the call in progress: key holds the CallStarted of the
 * connected call, or null, until the call ends and its duration is worked out.
 */
public final class SignalCrypto {
    public Object key;
}
