// Stand-in for Compose foundation layout's Spacer (its size modifier), named v.SpacerSize by the code.
package v;

public class SpacerSize {
    public SpacerSize(Object a0, Object a1) {
    }
}
