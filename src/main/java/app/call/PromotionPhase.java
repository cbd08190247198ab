package app.call;

/**
 * Promotion stages of a call.
 */
public enum PromotionPhase {
    /**
     * Order of constants is fixed by values() captured in the entries list below.
     */
    READY,
    START_PROMOTION,
    WAITING;

    private static final t9.a_2 $ENTRIES = new t9.b_2(values());
}
