/*
 * Converts one value to another according to an integer kind. Most kinds convert between the
 * two-float vector n.m_2 and types that pack two 32-bit halves into a long. Others convert to and
 * from single-value wrappers, format a byte as hex, or only return Unit. Kind 0 configures a
 * graphics layer.
 */
package app.chat3;

import java.util.Arrays;

public final class ValueMapper implements aa.c_2 {
    public final int kind;

    public ValueMapper(int n2) {
        this.kind = n2;
    }

    @Override
    public final Object f(Object object) {
        switch (this.kind) {
            // Kinds outside 0..28 unbox the argument as a Long and return Unit. A non-Long
            // argument throws ClassCastException, and null throws NullPointerException.
            default: {
                ((Long)object).longValue();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                k2.l1_2 placeable = (k2.l1_2)object;
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                ((m2.m0_2)object).a();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                o5.c_2 item = (o5.c_2)object;
                ba.k_2.f(item, "it");
                return item;
            }
            case 25: {
                n.m_2 vector = (n.m_2)object;
                float x = vector.a;
                float y = vector.b;
                // x goes into the high 32 bits as raw float bits and y into the low 32. The mask
                // stops y's sign extension from overwriting x. Kinds 13, 11 and 9 pack the same
                // way, and kinds 12, 10 and 8 unpack it.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new s1.b_2(packed);
            }
            case 24: {
                s1.b_2 offset = (s1.b_2)object;
                long packed = offset.a;
                // Clearing both sign bits lets one comparison match the constant whatever the
                // signs of x and y. A match yields o0.e0_2.a instead of a vector.
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new n.m_2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (offset.a & 0xffffffffL))) : o0.e0_2.a;
            }
            case 23: {
                Object[] args = Arrays.copyOf(new Object[]{(Byte)object}, 1);
                // Formats one byte as two lowercase hex digits, with negative bytes in two's
                // complement: 10 gives 0a and -1 gives ff. Kinds 22 and 1 do the same.
                return String.format("%02x", args);
            }
            case 22: {
                Object[] args = Arrays.copyOf(new Object[]{(Byte)object}, 1);
                return String.format("%02x", args);
            }
            case 21: {
                m2.k2_2 node = (m2.k2_2)object;
                return Boolean.TRUE;
            }
            case 20: {
                return ((n.l_2)object).a;
            }
            case 19: {
                n.o_2 vector = (n.o_2)object;
                return new s1.c_2(vector.a, vector.b, vector.c_3, vector.d);
            }
            case 18: {
                s1.c_2 rect = (s1.c_2)object;
                return new n.o_2(rect.a, rect.b, rect.c_3, rect.d);
            }
            case 17: {
                n.m_2 vector = (n.m_2)object;
                int roundX = Math.round(vector.a);
                // Negative rounded components clamp to 0. For example, (-2.7, 3.6) rounds to -3
                // and 4, giving width 0 and height 4, packed with width in the high half.
                int width = roundX < 0 ? 0 : roundX;
                int roundY = Math.round(vector.b);
                int height = roundY >= 0 ? roundY : 0;
                return new j3.l_2(height & 0xffffffffL | (long) width << 32);
            }
            case 16: {
                j3.l_2 size = (j3.l_2)object;
                long packed;
                // The high int becomes the first component and the low int the second, each
                // widened to float.
                return new n.m_2((int) ((packed = size.a) >> 32), (int) (packed & 0xffffffffL));
            }
            case 15: {
                n.m_2 vector = (n.m_2)object;
                // Each component is rounded to int. The low half is masked so a negative y cannot
                // set the high 32 bits that carry x.
                long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                return new j3.j_2(packed);
            }
            case 14: {
                j3.j_2 intOffset = (j3.j_2)object;
                long packed;
                return new n.m_2((int) ((packed = intOffset.a) >> 32), (int) (packed & 0xffffffffL));
            }
            case 13: {
                n.m_2 vector = (n.m_2)object;
                float x = vector.a;
                float y = vector.b;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new s1.b_2(packed);
            }
            case 12: {
                s1.b_2 offset = (s1.b_2)object;
                return new n.m_2(Float.intBitsToFloat((int) (offset.a >> 32)),
                        Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
            }
            case 11: {
                n.m_2 vector = (n.m_2)object;
                float x = vector.a;
                float y = vector.b;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new s1.e_2(packed);
            }
            case 10: {
                s1.e_2 size = (s1.e_2)object;
                return new n.m_2(Float.intBitsToFloat((int) (size.a >> 32)),
                        Float.intBitsToFloat((int) (size.a & 0xffffffffL)));
            }
            case 9: {
                n.m_2 vector = (n.m_2)object;
                float x = vector.a;
                float y = vector.b;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new j3.g_2(packed);
            }
            case 8: {
                j3.g_2 dpOffset = (j3.g_2)object;
                return new n.m_2(Float.intBitsToFloat((int) (dpOffset.a >> 32)),
                        Float.intBitsToFloat((int) (dpOffset.a & 0xffffffffL)));
            }
            case 7: {
                float value = ((n.l_2)object).a;
                return new j3.f_2(value);
            }
            case 6: {
                j3.f_2 dp = (j3.f_2)object;
                return new n.l_2(dp.d);
            }
            case 5: {
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf(Integer.valueOf((int)((n.l_2)object).a));
            }
            case 4: {
                int value = (Integer)object;
                return new n.l_2(value);
            }
            case 3: {
                float value = (Float)object;
                return new n.l_2(value);
            }
            case 2: {
                n.i_2 animation = (n.i_2)object;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object[] args = Arrays.copyOf(new Object[]{(Byte)object}, 1);
                return String.format("%02x", args);
            }
            case 0: 
        }
        // Kind 0 falls through to here. The argument must be a t1.n0_2; it is passed with its name
        // to ba.k_2.f, then m and g are called on it before Unit is returned.
        t1.n0_2 layer = (t1.n0_2)object;
        ba.k_2.f(layer, "$this$graphicsLayer");
        layer.m(c0.e_2.a);
        layer.g(true);
        return kotlin.Unit.INSTANCE;
    }
}
