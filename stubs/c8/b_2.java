// Stand-in for a class of top-level helpers merged under the name c8.b_2: kotlin.ResultKt (createFailure,
// throwOnFailure), kotlin.collections.SetsKt (setOf, build) and Compose's TextUnit builders (sp, pack); also
// ServiceCompat.startForeground (J), a material icon getter (v) and cached icon fields (g, a_3) the callers fill.
package c8;

public final class b_2 {
    private b_2() {}

    /** kotlin.ResultKt.createFailure */
    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose TextUnitKt.getSp(Int): a packed TextUnit of type Sp. */
    public static long z(int value) {
        return D((float) value, 0x1_0000_0000L);
    }

    /** Compose TextUnitKt.pack(unitType, value). */
    public static long D(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    /** kotlin.collections.SetsKt.setOf(element) */
    public static java.util.Set H(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** kotlin.collections.SetsKt.build(builder): the builder, now read-only. */
    public static o9.g_2 k(o9.g_2 builder) {
        return builder.build();
    }

    public static o9.SetBuilder k(o9.SetBuilder builder) {
        return builder.build();
    }

    public static z1.f_2 a_3;

    public static z1.f_2 g;

    /** ServiceCompat.startForeground(service, id, notification, foregroundServiceType) */
    public static void J(android.app.Service service, int id, android.app.Notification notification, int foregroundServiceType) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }

    /** Icons.Filled.Close */
    public static z1.f_2 v() {
        return new z1.f_2("Close");
    }
}
