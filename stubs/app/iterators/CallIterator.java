// Stand-in for kotlin.collections.builders.ListBuilder.Itr, the list iterator of app.lists.CallList (under the name app.iterators.CallIterator).
package app.iterators;

public interface CallIterator<E> extends iterators.CallIterator<E> {
}
