// Stand-in for Compose UI's ViewFactoryHolder (the holder AndroidView creates for its view), named
// app.layout.CacheEntry by the code: makes the view with the factory and gives it a layout node; nothing is laid out.
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class CacheEntry(
    context: Context,
    factory: (Context) -> View,
    val saveStateRegistry: w0.d0_2,
    val parentContext: app.state.StateRegistry,
    val compositeKeyHash: Int,
    val owner: Owner,
) {
    val typedView: View = factory(context)
    val layoutNode: LayoutNode = LayoutNode()
}
