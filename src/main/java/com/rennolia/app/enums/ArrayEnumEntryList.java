/*
 * Presents an enum's constant array as a fixed-size list; get and size read the stored array
 * directly, and AbstractList rejects add and remove.
 */
package com.rennolia.app.enums;

import java.util.AbstractList;

/** EnumEntryList over the array that the enum's values() returns. */
public final class ArrayEnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntryList<E> {
    private final E[] entries;

    public ArrayEnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override public E get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return entries[index];
    }

    @Override public int size() {
        return entries.length;
    }
}
