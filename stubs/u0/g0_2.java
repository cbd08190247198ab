// Stand-in for Compose material3's DraggableAnchors (the positions a sheet may rest at, by value), named u0.g0_2 by
// the code. Nothing is laid out: a sheet's anchors are its values with position 0.
package u0;

public class g0_2 {
    public final java.util.Map<Object, Float> a = new java.util.LinkedHashMap<>();
}
