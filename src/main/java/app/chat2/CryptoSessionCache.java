/*
 * Caches decryption key holders for one sync pass. One map is keyed by peer and filled from the
 * conversationKeys function; the other is keyed by a (peer, publicKey) pair and filled from a
 * supplier the caller passes in. A lookup that throws is remembered as a null entry, so each key
 * is built at most once per cache. close passes every held key array to Arrays2.b0 and empties
 * both maps, after which both getters throw IllegalStateException.
 */
package app.chat2;

import java.util.Collection;
import java.util.LinkedHashMap;

import aa.Function0;
import aa.Function1;
import aa.Function2;
import kotlin.jvm.internal.FunctionReference;
import ba.Intrinsics;
import c8.ResultKt;
import kotlin.Result.Failure;
import m9.Pair;
import n9.Arrays2;

public final class CryptoSessionCache implements AutoCloseable {
    /**
     * Set only by close and checked at the start of both getters.
     */
    public boolean closed;
    public final FunctionReference conversationKeys;
    public final LinkedHashMap peerSessions;
    public final LinkedHashMap pairSessions;
    public final FunctionReference pairKeys;

    public CryptoSessionCache(Function1 conversationKeys, Function2 pairKeys) {
        this.conversationKeys = (FunctionReference) conversationKeys;
        this.peerSessions = new LinkedHashMap<>();
        this.pairSessions = new LinkedHashMap<>();
        this.pairKeys = (FunctionReference) pairKeys;
    }

    /**
     * Returns the cached holder for peer, building it from conversationKeys on first use, or null
     * when that build threw.
     */
    public final LazyKeyHolder getPeerSession(String peer) {
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        LinkedHashMap linkedHashMap = this.peerSessions;
        // containsKey is used instead of a null check on get, so a null stored by an earlier
        // failure is returned without calling conversationKeys again; e.g. a first call for peer
        // "a" that throws stores null, and later calls for "a" return null at once.
        if (linkedHashMap.containsKey(peer)) {
            return (LazyKeyHolder) linkedHashMap.get(peer);
        }
        Object obj_q;
        try {
            byte[] conversationKey = (byte[]) ((Function1) this.conversationKeys).f(peer);
            obj_q = new LazyKeyHolder(conversationKey);
        } catch (Throwable throwable) {
            obj_q = ResultKt.q(throwable);
        }

        linkedHashMap.put(peer, obj_q instanceof Failure ? null : obj_q);
        return (LazyKeyHolder) linkedHashMap.get(peer);
    }

    /**
     * create runs only the first time a (peer, publicKey) pair is seen, and a failure is cached as
     * null for that pair. The result is the holder's lazyValue cast to ChatCipher, or null when
     * key creation failed.
     */
    public final ChatCipher getSession(String peer, String publicKey, Function0 create) {
        Intrinsics.f(peer, "peer");
        Intrinsics.f(publicKey, "publicKey");
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        Pair pair = new Pair(peer, publicKey);
        LinkedHashMap linkedHashMap = this.pairSessions;
        if (!linkedHashMap.containsKey(pair)) {
            Object obj_q;
            try {
                obj_q = new LazyKeyHolder((byte[]) create.a());
            } catch (Throwable throwable) {
                obj_q = ResultKt.q(throwable);
            }
            linkedHashMap.put(pair, obj_q instanceof Failure ? null : obj_q);
        }
        LazyKeyHolder lazyKeyHolder = (LazyKeyHolder) linkedHashMap.get(pair);
        if (lazyKeyHolder != null) {
            return (ChatCipher) lazyKeyHolder.lazyValue.getValue();
        }
        return null;
    }


    @Override
    public final void close() {
        LinkedHashMap linkedHashMap = this.peerSessions;
        // Entries can be null after failed lookups, and a holder can lack key bytes, so both cases
        // are skipped.
        for (LazyKeyHolder lazyKeyHolder : (Collection<LazyKeyHolder>) linkedHashMap.values()) {
            if (lazyKeyHolder != null) {
                byte[] bArr = lazyKeyHolder.keyBytes;
                if (bArr != null) {
                    Arrays2.b0(bArr);
                }
            }
        }
        linkedHashMap.clear();

        LinkedHashMap linkedHashMap2 = this.pairSessions;
        for (LazyKeyHolder lazyKeyHolder2 : (Collection<LazyKeyHolder>) linkedHashMap2.values()) {
            if (lazyKeyHolder2 != null) {
                byte[] bArr2 = lazyKeyHolder2.keyBytes;
                if (bArr2 != null) {
                    Arrays2.b0(bArr2);
                }
            }
        }
        linkedHashMap2.clear();
        this.closed = true;
    }
}
