// Stand-in for kotlin.collections.AbstractIterator (under the name collections.BaseIterator): an iterator whose
// computeNext gives each element with setNext, and ends with done.
package collections;

public abstract class BaseIterator extends kotlin.collections.AbstractIterator<Object> {
}
