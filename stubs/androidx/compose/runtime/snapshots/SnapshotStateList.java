// Stand-in for Compose runtime's SnapshotStateList (mutableStateListOf): a list whose changes make the hosts
// compose again.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.List;

public class SnapshotStateList<T> extends java.util.AbstractList<T> implements java.util.RandomAccess {
    /**
     * Writes go straight to one list, unlike Compose, which isolates writes made in a mutable
     * snapshot.
     */
    private final List<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        composestub.Recomposer.stateChanged();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        composestub.Recomposer.stateChanged();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        composestub.Recomposer.stateChanged();
        return old;
    }
}
