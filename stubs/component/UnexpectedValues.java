// Stand-in for the failure a library raises when values remain that should have been consumed, named
// component.UnexpectedValues by the code.
package component;

public final class UnexpectedValues extends IllegalStateException {
    public UnexpectedValues(String message) {
        super(message);
    }

    /** The failure naming the first value left in the iterator. */
    public static UnexpectedValues fromIterator(java.util.Iterator<?> iterator) {
        return new UnexpectedValues("Unexpected value: " + iterator.next());
    }
}
