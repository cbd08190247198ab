package app.call;

/** Which side started a call. */
public enum CallDirection {
    INCOMING,
    OUTGOING
}
