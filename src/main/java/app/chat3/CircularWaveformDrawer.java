/*
 * Draws 112 radial spokes around a central hole onto the scope handed to f, then one faint circle
 * just outside the hole. Spoke length follows $levelState and a sine pattern phased by $waveState,
 * both read again on every call, and $active adds a fixed boost to the level.
 */
package app.chat3;

public final class CircularWaveformDrawer
implements aa.c_2 {
    public final float $holeSize;
    public final boolean $active;
    public final long $wLevel;
    public final w0.k2_2 $levelState;
    public final w0.k2_2 $waveState;

    public CircularWaveformDrawer(float holeSize, boolean active, long wLevel, w0.k2_2 levelState, n.b0_2 waveState) {
        this.$holeSize = holeSize;
        this.$active = active;
        this.$wLevel = wLevel;
        this.$levelState = levelState;
        this.$waveState = waveState;
    }

    @Override
    public final Object f(Object object) {
        v1.d_2 scope = (v1.d_2)object;
        ba.k_2.f(scope, "$this$Canvas");
        long center = scope.Y();
        float holeSize = this.$holeSize;
        float holeRadius = scope.x(holeSize) / 2.0F;
        // Spokes start scope.x(11) beyond the hole's edge, so they never cover the hole itself.
        float ringRadius = scope.x(11) + holeRadius;
        float activeBoost = this.$active ? 0.12F : 0.0F;
        // Level is 0.88 of the state value, plus 0.12 when active, clamped to 0..1. A state of 0.5
        // gives 0.44 when idle and 0.56 when active.
        float level = cb.l_2.j(((Number) this.$levelState.getValue()).floatValue() * 0.88F + activeBoost, 0.0F, 1.0F);
        int index = 0;
        long color;
        // 112 spokes around the hole, each stretched by the wave phase and the current level.
        while (true) {
            color = this.$wLevel;
            if (index >= 112) {
                break;
            }
            float position = index;
            // Maps the sine into 0..1. Neighbouring spokes differ in phase by 0.47, so the pattern
            // travels round the ring as the wave state changes.
            float wave = ((float) Math.sin(((Number) this.$waveState.getValue()).floatValue() + position * 0.47F) + 1.0F) / 2.0F;
            float minLength = scope.x(3);
            float baseLength = scope.x(8);
            // At wave 0 a spoke is only the scope.x(3) minimum. At wave 1 and level 1 it adds the
            // full scope.x(8) and scope.x(21) on top.
            float length = (scope.x(21) * level + baseLength) * wave + minLength;
            // Center holds x as float bits in the high 32 bits and y in the low 32. Start and end
            // points are packed the same way.
            int xBits = (int) (center >> 32);
            float centerX = Float.intBitsToFloat(xBits);
            // Spokes are evenly spaced over a full turn, so spoke 28 of 112 sits a quarter turn
            // round.
            double angle = position / 112 * 6.2831855F;
            float startX = (float) Math.cos(angle) * ringRadius + centerX;
            int yBits = (int) (center & 0xffffffffL);
            float centerY = Float.intBitsToFloat(yBits);
            float startY = (float) Math.sin(angle) * ringRadius + centerY;
            long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            float endCenterX = Float.intBitsToFloat(xBits);
            float cos = (float) Math.cos(angle);
            float outerRadius = ringRadius + length;
            float endCenterY = Float.intBitsToFloat(yBits);
            float endY = (float) Math.sin(angle) * outerRadius + endCenterY;
            long end = (long) Float.floatToRawIntBits(cos * outerRadius + endCenterX) << 32
                    | Float.floatToRawIntBits(endY) & 0xffffffffL;
            // Every third spoke gets width 2 and the rest width 1. The factor wave*0.62+0.28,
            // which runs from 0.28 to 0.90, is combined with the colour by t1.v_2.b.
            v1.d_2.B0(scope, t1.v_2.b(wave * 0.62F + 0.28F, color), start, end, scope.x(index % 3 == 0 ? 2 : 1), 0, 496);
            index++;
        }
        v1.d_2.S(scope, t1.v_2.b(0.26F, color), scope.x(holeSize) / 2.0F + scope.x(4), 0L, new v1.h_2(scope.x(2), 0.0F, 0, 0, null, 30), 108);
        return kotlin.Unit.INSTANCE;
    }
}
