// Stand-in for Compose runtime's MutableVector.asMutableList view (its backing vector), named app.collections.VectorList by the code.
package app.collections;

public class VectorList {
    public final Object vector;

    public VectorList(Object vector) {
        this.vector = vector;
    }
}
