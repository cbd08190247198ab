// Stand-in for Compose UI's TextRange (under the name text.TextUtils2); the same as savers.TextUtils2.
package text;

public class TextUtils2 extends savers.TextUtils2 {
    public TextUtils2(long packed) {
        super(packed);
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(TextUtils2 range) {
        return (int) (range.packed >> 32) == (int) range.packed;
    }

    /** TextRange.max: the larger of start and end. */
    public static int max(TextUtils2 range) {
        return Math.max((int) (range.packed >> 32), (int) range.packed);
    }
}
