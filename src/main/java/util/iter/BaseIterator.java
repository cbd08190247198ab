/*
 * Shared cursor logic for iterators over a SparseMap held in source. index is the next slot to
 * visit, lastIndex is the slot last returned or -1, and expectedModCount is the map's modCount at
 * the last sync, so changes made outside the iterator throw ConcurrentModificationException.
 */
package util.iter;

import pools.ObjectPool;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.SparseMap;

public abstract class BaseIterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public Object source;

    public BaseIterator() {
        // Creates the shared pool of 15 on first construction only.
        if (ObjectPool.sharedPool == null) {
            ObjectPool.sharedPool = new ObjectPool(15);
        }
    }

    public int readShort(int offset) {
        return offset < this.expectedModCount ? ((ByteBuffer) this.source).getShort(this.lastIndex + offset) : 0;
    }

    public void checkForComodification() {
        SparseMap sparseMap = (SparseMap) this.source;
        if (sparseMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToValidIndex() {
        // Skips slots whose key is negative until it reaches a live key or the end.
        while (this.index < ((SparseMap) this.source).size && ((SparseMap) this.source).keys[this.index] < 0) {
            this.index++;
        }
    }

    public boolean hasNext() {
        return this.index < ((SparseMap) this.source).size;
    }

    public void remove() {
        SparseMap sparseMap = (SparseMap) this.source;
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        sparseMap.compact();
        sparseMap.removeAt(this.lastIndex);
        // Resetting lastIndex forces another next before the next remove, and resyncing
        // expectedModCount keeps this iterator's own removal from tripping the check.
        this.lastIndex = -1;
        this.expectedModCount = sparseMap.modCount;
    }

    // Skips the shared pool setup.
    public BaseIterator(int ignored) {}
}
