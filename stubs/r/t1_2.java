// Stand-in for Compose foundation's gestures Orientation, named r.t1_2 by the code.
package r;

public enum t1_2 {
    Vertical,
    Horizontal
}
