// Stand-in for Compose animation (androidx.compose.animation) for the Kotlin callers: the scope and transition names
// are the Java stand-ins' (app.ui.transition.f0_2, m.c1_2, m.d1_2), so both sides meet. Nothing animates: a scope's
// transition is already at its target (visible).
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.IntSize

typealias AnimatedVisibilityScope = app.ui.transition.AnimatedVisibilityScope
typealias AnimatedVisibilityScopeImpl = app.ui.transition.f0_2
typealias AnimatedContentScope = app.ui.transition.AnimatedContentScope
typealias EnterTransition = m.c1_2
typealias ExitTransition = m.d1_2

enum class EnterExitState { PreEnter, Visible, PostExit }

/** The scope's enter/exit transition: at Visible, since nothing animates. */
val AnimatedVisibilityScope.transition: Transition<EnterExitState>
    get() = Transition(EnterExitState.Visible)

/** The size the content is going to: not measured, so zero. */
val AnimatedVisibilityScopeImpl.targetSize: IntSize
    get() = IntSize.Zero
