package app.call;

import kotlin.jvm.functions.Function0;

/**
 * The tone state of one attempt: generation counts the attempts and key names the current one
 * (both read under lock); toneFactory makes the tone (a new ToneHolder, as
 * ConstructorReferenceFactory.FACTORY does) and value holds the one that was started. Clearing the
 * entry drops key, value and onRemove together.
 */
public final class CacheEntry {
    public final Object lock = new Object();
    public long generation;
    public String key;
    public ToneHolder value;
    public Function0<?> onRemove;
    public final Function0<ToneHolder> toneFactory;

    public CacheEntry(Function0<ToneHolder> toneFactory) {
        this.toneFactory = toneFactory;
    }

    /** The key under the name Kotlin callers read (label). */
    public String getLabel() {
        return key;
    }

    public void setLabel(String label) {
        this.key = label;
    }

    /** The started tone under the name Kotlin callers read (activeTone). */
    public ToneHolder getActiveTone() {
        return value;
    }

    public void setActiveTone(ToneHolder tone) {
        this.value = tone;
    }
}
