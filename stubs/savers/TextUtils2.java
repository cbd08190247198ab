// Stand-in for Compose UI's TextRange: start in the high 32 bits of packed, end in the low 32 bits.
package savers;

public class TextUtils2 {
    public final long packed;

    public TextUtils2(long packed) {
        this.packed = packed;
    }
}
