// Stand-in for Compose foundation layout's Spacer (its size modifier), named layout.SpacerSize by the code.
package layout;

public class SpacerSize {
    public SpacerSize(Object a0, Object a1) {
    }
}
