// Stand-in for Compose foundation layout's Arrangement, named layout.SpacedArrangement by the code.
package layout;

public class SpacedArrangement {
    public SpacedArrangement(Object a0, Object a1, Object a2) {
    }
}
