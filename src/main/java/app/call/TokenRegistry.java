/*
 * Process-wide registry that maps identity-keyed token objects to string values. isRegistered
 * scans the values for a match, and release removes a token by reference. Both methods are
 * synchronized on the singleton instance.
 */
package app.call;

import java.util.IdentityHashMap;

/**
 * Registry of tokens, keyed by identity, each mapped to its string value.
 */
public final class TokenRegistry {
    public static final TokenRegistry instance = new TokenRegistry();
    public static final IdentityHashMap tokens = new IdentityHashMap();

    public final synchronized boolean isRegistered(String s) {
        if(s != null) {
            // A string for which ja.h_2.k0 returns true is treated like null and yields false.
            if(ja.h_2.k0(s)) {
                s = null;
            }
            if(s == null) {
                return false;
            }
            // Linear scan over all values; duplicates are possible because different tokens may
            // map to the same string.
            for(Object v : TokenRegistry.tokens.values()) {
                if(s.equals(v)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final synchronized boolean release(Object token) {
        ba.k_2.f(token, "token");
        // Lookup is by reference, so an equal but distinct token object is not removed and the
        // result is false.
        return TokenRegistry.tokens.remove(token) != null;
    }
}
