// Stand-ins for Compose animation's AnimatedContent internals (root scope, content scope, dispose effect, target
// entry, enter/exit modifier) under the names the code gives them in app.ui.transition. Nothing animates: every
// entry is at its target.
package app.ui.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.animation.targetSize as scopeTargetSize
import androidx.compose.animation.transition as scopeTransition

/** AnimatedContentRootScope: the target size of each content state. */
class ContentTransitionRootScope {
    @JvmField
    val targetSizes: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** AnimatedContentScopeImpl: the content's scope, an AnimatedVisibilityScope. */
class ContentScope(@JvmField val visibilityScope: AnimatedVisibilityScope) : AnimatedContentScope

/** One entry of AnimatedContent: the target state it shows. */
class TargetEntry(@JvmField val state: Any?)

/**
 * The DisposableEffect of one content state: when it leaves, the state is dropped from the visible list (scope)
 * and from the root scope's target sizes.
 */
class ContentDisposeEffect(
    private val scope: Any?,
    private val content: Any?,
    private val rootScope: ContentTransitionRootScope,
    private val which: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult =
        DisposableEffectResult {
            (scope as? MutableList<*>)?.remove(content)
            rootScope.targetSizes.remove(content)
        }
}

/** Whether the enter/exit of an entry is enabled: always, since every entry is at its target. */
class TargetEnabledCheck(private val target: TargetEntry, private val which: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}

/** createModifier(transition, enter, exit, isEnabled, label): nothing animates, so it adds nothing. */
object EnterExitModifier {
    @JvmStatic
    fun create(
        transition: Any?,
        enter: Any?,
        exit: Any?,
        isEnabled: () -> Boolean,
        label: String,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ): Modifier = Modifier
}

/** The scope's enter/exit transition (androidx.compose.animation's transition, for callers in this package). */
val AnimatedVisibilityScope.transition: Transition<EnterExitState>
    get() = scopeTransition

/** The size the content is going to (androidx.compose.animation's targetSize, for callers in this package). */
val f0_2.targetSize
    get() = scopeTargetSize
