package app.cache;

/**
 * The newest push-to-talk message that the signal service alerted for, for the open screen to
 * take up (it opens that conversation when the message belongs to the signed-in device); null
 * until one arrives.
 */
public final class PttPending {
    public static final oa.CasLongCounter<PttRecord> pending = new oa.CasLongCounter<>((PttRecord) null);

    private PttPending() {}
}
