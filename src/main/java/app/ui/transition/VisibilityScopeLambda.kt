/*
 * Implements a three-argument composable lambda with two behaviors chosen by `kind`. Kind 0 is the
 * content body for an `AnimatedVisibilityScope`: it registers a disposable effect, records the
 * scope's target size in the root scope's `targetSizes` map and calls the stored composable with a
 * remembered `ContentScope`. Any other kind builds an enter/exit `Modifier` from the scope's
 * transition. Both follow the remember pattern: they reuse `composer.rememberedValue()` unless
 * their inputs changed or the slot is `Composer.Empty`.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * For kind 0, `modifier` holds the `ContentTransitionRootScope` and `transitionState` holds the
 * composable content. Otherwise `scope`, `content`, `modifier` and `transitionState` are the
 * visibility scope, `EnterTransition`, `ExitTransition` and `TargetEntry`.
 */
class VisibilityScopeLambda(
    val scope: Any?,
    val content: Any?,
    val modifier: Any?,
    val transitionState: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                val rootScope = modifier as ContentTransitionRootScope
                // When neither bit in 6 is set, the composer is asked whether the scope changed,
                // and bit 8 chooses between `changed` and `changedInstance`. A change adds 4; no
                // change adds 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (if ((dirty and 8) == 0) composer.changed(visibilityScope) else composer.changedInstance(visibilityScope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val invalid = composer.changed(scope) or composer.changedInstance(content) or composer.changedInstance(rootScope)
                    var effect = composer.rememberedValue()
                    // A new effect lambda is built whenever `scope`, `content` or `rootScope`
                    // changes. `DisposableEffect` restarts only when its key `visibilityScope`
                    // changes.
                    if (invalid || effect === Composer.Empty) {
                        effect = ContentDisposeEffect(scope, content, rootScope, 0)
                        composer.updateRememberedValue(effect)
                    }
                    DisposableEffect(visibilityScope, effect as DisposableEffectScope.() -> DisposableEffectResult, composer)
                    // This map entry is rewritten on every execution. The cast throws if the scope
                    // is not an `AnimatedVisibilityScopeImpl`.
                    rootScope.targetSizes[content] = (visibilityScope as AnimatedVisibilityScopeImpl).targetSize
                    var contentScope = composer.rememberedValue()
                    // The `ContentScope` is created once and is not rebuilt if a different
                    // `visibilityScope` arrives later.
                    if (contentScope === Composer.Empty) {
                        contentScope = ContentScope(visibilityScope)
                        composer.updateRememberedValue(contentScope)
                    }
                    (transitionState as ComposableLambda).invoke(contentScope as ContentScope, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                // The replace group keeps the remembered slot at a stable position for this call.
                composer.startReplaceGroup(-233734437)
                val transition = (scope as AnimatedVisibilityScope).transition
                val enter = content as EnterTransition
                val exit = modifier as ExitTransition
                val target = transitionState as TargetEntry
                val invalid = composer.changedInstance(target)
                var isEnabled = composer.rememberedValue()
                // The enabled check is remembered per `TargetEntry` instance and rebuilt only when
                // that instance changes.
                if (invalid || isEnabled === Composer.Empty) {
                    isEnabled = TargetEnabledCheck(target, 0)
                    composer.updateRememberedValue(isEnabled)
                }
                // The label includes the target's state, so each entry's animation carries a
                // distinct name.
                val enterExit = EnterExitModifier.create(
                    transition, enter, exit, isEnabled as () -> Boolean,
                    "enter/exit for " + target.state, composer, 0, 4
                )
                composer.startReplaceGroup(-1039175545)
                composer.endReplaceGroup()
                // Chaining the empty `Modifier` returns `enterExit` unchanged.
                val result = enterExit.then(Modifier)
                // Closes the outer group opened at the start of this branch; returning without it
                // would leave the composer's groups unbalanced.
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
