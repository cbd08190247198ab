// Stand-in for Compose animation core's Animatable and tween under the names app.flow.bound.c_2 and
// app.flow.bound.d_2 that a Kotlin caller gives them: c_2 is the Java stand-in n.c_2 (c(target, spec) is animateTo,
// at once), d_2.v is tween(durationMillis, delayMillis, easing).
package app.flow.bound

typealias c_2 = n.c_2

object d_2 {
    fun v(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): n.TweenSpec =
        n.TweenSpec(durationMillis, delayMillis, easing)
}
