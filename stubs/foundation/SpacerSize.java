// Stand-in for Compose foundation's Spacer (its size modifier), named foundation.SpacerSize by the code.
package foundation;

public class SpacerSize {
    public SpacerSize(Object a0, Object a1) {
    }
}
