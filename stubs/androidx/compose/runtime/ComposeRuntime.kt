// Stand-in for Compose runtime's top-level functions as Kotlin code calls them (remember, effects, snapshotFlow,
// withFrameNanos). Without the Compose compiler plugin, @Composable functions are plain functions: these find the
// composer of the running composition through w0.e0_2.current().
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import composestub.Slots
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The composer of the running composition. */
val currentComposer: Composer
    get() = (w0.e0_2.current() ?: error("not in a composition")) as Composer

private fun composer(): w0.e0_2 = w0.e0_2.current() ?: error("not in a composition")

fun <T> remember(calculation: () -> T): T {
    val c = composer()
    var v = c.rememberedValue()
    if (v === Slots.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    return v as T
}

private fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val c = composer()
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.rememberedValue()
    if (invalid || v === Slots.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    return v as T
}

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

fun <T> mutableStateOf(value: T): MutableState<T> = composestub.SnapshotState(value) as MutableState<T>

/** SideEffect: runs after each composition (here at once). */
fun SideEffect(effect: () -> Unit) {
    effect()
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
    w0.p_2.c(key1, effect, composer)
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    w0.p_2.c(key1, effect, composer())
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    w0.p_2.d(key1, key2, effect, composer())
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    w0.p_2.g(block, key1, composer())
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    w0.p_2.h(key1, key2, block, composer())
}

fun rememberCoroutineScope(): CoroutineScope = w0.p_2.p(composer())

fun <T> snapshotFlow(block: () -> T): Flow<T> = w0.p_2.H(block) as Flow<T>

/** withFrameNanos: there are no frames; waits one frame's time, then calls onFrame with the time now. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}
