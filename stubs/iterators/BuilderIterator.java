// Stand-in for kotlin.collections.builders.ListBuilder.Itr (under the name iterators.BuilderIterator; iterators.CallIterator
// is the same iterator).
package iterators;

public interface BuilderIterator<E> extends java.util.ListIterator<E> {
}
