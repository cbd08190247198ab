package app.chat2;

import app.tasks.InstallRunnable;

/**
 * Holds raw key bytes and a lazily computed value derived from this holder.
 */
public final class LazyKeyHolder {
    public final byte[] keyBytes;
    public final m9.o_2 lazyValue;

    public LazyKeyHolder(byte[] key) {
        ba.k_2.f((Object)key, (String)"key");
        this.keyBytes = key;
        this.lazyValue = a.a_2.C(new InstallRunnable(13, this));
    }

    /** The key bytes, under the name the value's builder reads. */
    public final byte[] getKey() {
        return keyBytes;
    }
}
