// Stand-in for Compose UI's AndroidView (androidx.compose.ui.viewinterop.AndroidView_androidKt), named m3.i_2 by the
// code: the view is made once with the factory from the composition's context and remembered; update runs on it at
// each composition; an "AndroidView" leaf records it (with the modifier's tags). Nothing is laid out or drawn.
package m3;

public final class i_2 {
    private i_2() {
    }

    /** AndroidView(factory, modifier, update). */
    @SuppressWarnings("unchecked")
    public static void a(Object factory, Object modifier, Object update, w0.e0_2 composer, int changed) {
        Object view = composer.rememberedValue();
        if (view == composestub.Slots.EMPTY) {
            Object context = composer.consume(composestub.PlatformLocals.CONTEXT);
            view = ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context);
            composer.updateRememberedValue(view);
        }
        composestub.Widgets.leaf("AndroidView", null, null, modifier);
        if (update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
        }
    }
}
