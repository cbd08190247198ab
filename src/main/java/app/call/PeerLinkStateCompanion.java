package app.call;

import java.util.LinkedHashMap;

/**
 * The next signal sequence number of each recent call (at most 16 calls are kept), and the
 * prefix that opens every sealed call-signal envelope.
 */
public final class PeerLinkStateCompanion {
    /** Opens every envelope; then come the 12-byte nonce and the ciphertext with its tag. */
    public static final byte[] ENVELOPE_PREFIX = {'R', 'N', 'A', 'C', 'S', 'I', 'G', '1'};

    public final int kind;
    /** Call id to the next sequence number, oldest first. */
    public final LinkedHashMap<String, Long> sequences = new LinkedHashMap<>();
    /** The same map, as the account teardown clears it. */
    public final LinkedHashMap<String, Long> entries = sequences;

    public PeerLinkStateCompanion(int kind) {
        this.kind = kind;
    }
}
