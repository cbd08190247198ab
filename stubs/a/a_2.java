// Stand-in for a merged class under the name a.a_2: activity-compose's BackHandler (a), Compose UI's Dialog (b),
// kotlin's lazy (B, C) and firstOrNull (I), and material icon getters (v, y) with cached icon fields (c_3, i) that
// the callers fill. A BackHandler registers its back action with the activity's back dispatcher
// (composestub.BackHandlers); icons are named vectors.
package a;

public final class a_2 {
    public static z1.ImageVector c_3;
    public static z1.f_2 i;

    private a_2() {}

    /** BackHandler(enabled, onBack): while enabled, the activity's back press runs onBack */
    public static void a(boolean enabled, aa.a_2 onBack, w0.e0_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        composestub.BackHandlers.compose(enabled, onBack, composer);
    }

    /** Dialog(onDismissRequest, properties, content) */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, n3.x_2 properties, Object content, w0.e0_2 composer, int changed) {
        composestub.Widgets.compose("Dialog", null, onDismissRequest, content, composer);
    }

    /** lazy(mode, initializer) */
    public static kotlin.Lazy B(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** lazy(initializer), as the code's m9.o_2 */
    public static m9.o_2 C(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy<?> value = kotlin.LazyKt.lazy(initializer);
        return new m9.o_2() {
            @Override public Object getValue() { return value.getValue(); }
            @Override public boolean isInitialized() { return value.isInitialized(); }
        };
    }

    /** firstOrNull() */
    @SuppressWarnings("unchecked")
    public static <T> T I(java.util.List list) {
        return list.isEmpty() ? null : (T) list.get(0);
    }

    /** The time left of a validity window: start + validity - now (merged here by the code; a call signal's retry is
     *  capped by it). */
    public static long J(long start, long now, long validity) {
        return start + validity - now;
    }

    /** Icons.Filled.LocationOn */
    public static z1.f_2 v() {
        return new z1.f_2("LocationOn");
    }

    /** Icons.Filled.Phone */
    public static z1.f_2 y() {
        return new z1.f_2("Phone");
    }
}
