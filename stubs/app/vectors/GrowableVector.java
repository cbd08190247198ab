// Stand-in for Compose runtime's MutableVector (its size), named app.vectors.GrowableVector by the code.
package app.vectors;

public class GrowableVector {
    public int size;
}
