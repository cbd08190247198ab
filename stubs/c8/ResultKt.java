// Stand-in for kotlin.ResultKt under the name c8.ResultKt, with Compose's TextUnit builders merged in, a material
// icon getter (getDeleteIcon) and a cached icon field (keyIcon) that the callers fill.
package c8;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose TextUnitKt.getSp(Int) */
    public static long sp(int value) {
        return b_2.z(value);
    }

    public static long getSp(int value) {
        return b_2.z(value);
    }

    public static long z(int value) {
        return b_2.z(value);
    }

    /** Compose TextUnitKt.getSp(Double) */
    public static long spFromDouble(double value) {
        return b_2.D((float) value, 0x1_0000_0000L);
    }

    public static z1.ImageVector keyIcon;

    /** Icons.Filled.Delete */
    public static z1.f_2 getDeleteIcon() {
        return new z1.f_2("Delete");
    }
}
