package app.chat2;

import android.util.LruCache;
import java.util.List;

/**
 * LRU cache of extracted voice waveforms by payload key (WaveformExtractor). Kind 1 counts each
 * entry as 1, so maxSize is an entry count.
 */
public final class BoundedScope extends LruCache<String, List<Integer>> {
    public final int kind;

    public BoundedScope(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}
