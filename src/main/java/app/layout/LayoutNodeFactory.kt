/*
 * Builds a LayoutNode on demand by wrapping its inputs in a CacheEntry, with `view` cast to Owner,
 * and returning that entry's `layoutNode`.
 */
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import app.state.StateRegistry

internal class LayoutNodeFactory(
    val context: Context,
    val initializer: (Context) -> View,
    val layoutConfig: w0.d0_2,
    val compositionContext: StateRegistry,
    val depth: Int,
    val view: View
) : Function0<LayoutNode> {
    override fun invoke(): LayoutNode {
        return CacheEntry(context, initializer, layoutConfig, compositionContext, depth, view as Owner)
            .layoutNode
    }
}
