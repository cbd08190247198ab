// Stand-in for kotlin.collections.builders.ListBuilder.Itr, the list iterator of builders.CallList (under the name
// iterators.CallIterator).
package iterators;

public interface CallIterator<E> extends BuilderIterator<E> {
}
