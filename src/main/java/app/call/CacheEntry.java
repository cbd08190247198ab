package app.call;

import kotlin.jvm.functions.Function0;

/**
 * The tone state of one attempt: generation counts the attempts and label names the current one
 * (both read under lock); toneFactory makes the tone (a new ToneHolder, as
 * ConstructorReferenceFactory.FACTORY does) and activeTone holds the one that was started.
 */
public final class CacheEntry {
    public final Object lock = new Object();
    public long generation;
    public String label;
    public final Function0<ToneHolder> toneFactory;
    public ToneHolder activeTone;

    public CacheEntry(Function0<ToneHolder> toneFactory) {
        this.toneFactory = toneFactory;
    }
}
