// Stand-in for Compose animation's VectorConvertersKt and visibility thresholds for offsets, named o0.e0_2 by the
// code: a is the unspecified AnimationVector2D, b Offset.VectorConverter, c Offset.VisibilityThreshold (0.5, 0.5)
// packed as Compose packs an Offset.
package o0;

public class e0_2 {
    public static final n.m_2 a = new n.m_2(Float.NaN, Float.NaN);
    public static final n.a0_2 b = new n.a0_2("Offset.VectorConverter");
    public static final long c = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
