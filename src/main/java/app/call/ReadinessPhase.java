package app.call;

/**
 * Readiness stages of a call.
 */
public enum ReadinessPhase {
    /**
     * Order of constants is fixed by values() captured in the entries list below.
     */
    OUTGOING_READINESS,
    INCOMING_ACCEPT;

    private static final t9.a_2 $ENTRIES = new t9.b_2(values());
}
