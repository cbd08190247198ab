package app.call.ui;

import app.chat2.ChatRepository;
import app.chat2.MediaStorage;

/**
 * A bound one-argument reference to a member of its receiver; kind picks the member: 10 the
 * repository's conversationKey(peerId), 11 the stored size of a media item in bytes.
 */
public final class UnaryReference extends app.runtime.BoundReference implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;

    public UnaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        String key = (String) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "p0");
        if (this.kind == 10) {
            return ((ChatRepository) getBoundReceiver()).conversationKey(key);
        }
        // Kind 11: a media item's size is the length of its encrypted file; a missing file has 0 bytes.
        try {
            return Long.valueOf(((MediaStorage) getBoundReceiver()).encryptedFileFor(key).length());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
