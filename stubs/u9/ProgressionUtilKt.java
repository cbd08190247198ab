// Stand-in for kotlin.internal.ProgressionUtilKt (under the name u9.ProgressionUtilKt).
package u9;

public final class ProgressionUtilKt {
    private ProgressionUtilKt() {}

    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
