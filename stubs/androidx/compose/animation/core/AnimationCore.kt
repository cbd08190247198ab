// Stand-in for Compose animation core (androidx.compose.animation.core) for the Kotlin callers. Animatable is the
// Java stand-in n.c_2 (so both sides meet; its animateTo and snapTo go straight to the target); an animation goes
// straight to its end.
package androidx.compose.animation.core

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Animatable<T, V> = n.c_2

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TweenSpec<T> = n.TweenSpec

interface AnimationVector
class AnimationVector1D(var value: Float) : AnimationVector

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = Easing { it }

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): n.TweenSpec =
    n.TweenSpec(durationMillis, delayMillis, easing)

/** A spring spec (kept only for what it tells). */
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)

/** animate(initial, target, velocity, spec, block): goes straight to the target, telling the block once. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: SpringSpec<Float>? = null,
    block: (value: Float, velocity: Float) -> Unit
) {
    block(targetValue, 0f)
}

/** A transition between states; nothing animates, so it is at its target. */
class Transition<S>(val targetState: S) {
    val currentState: S get() = targetState
    val isRunning: Boolean get() = false
}
