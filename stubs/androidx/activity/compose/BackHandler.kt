// Stand-in for AndroidX Activity Compose's BackHandler: while enabled, the activity's back press runs onBack
// (composestub.BackHandlers registers it with the activity's back dispatcher).
package androidx.activity.compose

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val composer = w0.e0_2.current() ?: return
    composestub.BackHandlers.compose(enabled, onBack, composer)
}
