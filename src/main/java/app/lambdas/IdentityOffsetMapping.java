/*
 * Maps offsets to themselves in both directions, for text whose transformed form lines up
 * character for character with the original.
 */
package app.lambdas;

public final class IdentityOffsetMapping implements OffsetMapping {

    /**
     * A SwitchingAdapter of kind 0. Its filter returns the text unchanged, paired with
     * OffsetMappings.IDENTITY.
     */
    public static final SwitchingAdapter NONE =
            new SwitchingAdapter(0);

    @Override
    public int originalToTransformed(int offset) { return offset; }

    @Override
    public int transformedToOriginal(int offset) { return offset; }
}
