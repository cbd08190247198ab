// Stand-in for AndroidX Lifecycle's view-tree owner lookups, viewModelScope and repeatOnLifecycle, named
// androidx.lifecycle.t0_2 by the code.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object t0_2 {
    private val lifecycleOwners = WeakHashMap<View, x_2>()

    /** ViewTreeLifecycleOwner.get: the owner set on this view or the nearest parent. */
    @JvmStatic
    fun e(view: View): x_2? {
        var v: Any? = view
        while (v is View) {
            synchronized(lifecycleOwners) { lifecycleOwners[v] }?.let { return it }
            v = v.parent
        }
        return null
    }

    /** ViewTreeLifecycleOwner.set */
    @JvmStatic
    fun k(view: View, owner: x_2) {
        synchronized(lifecycleOwners) { lifecycleOwners[view] = owner }
    }

    /** ViewTreeViewModelStoreOwner.get: the owner tagged on this view or the nearest parent. */
    @JvmStatic
    fun f(view: View): Any? {
        var v: Any? = view
        while (v is View) {
            v.getTag(com.klavsutshub.app.R.id.view_tree_view_model_store_owner)?.let { return it }
            v = v.parent
        }
        return null
    }

    private val savedStateHandlesVMs = WeakHashMap<f1_2, MutableMap<String, Any?>>()

    /** ViewModelStoreOwner.savedStateHandlesVM: the owner's one map of saved-state handles by key. */
    @JvmStatic
    fun h(owner: f1_2): MutableMap<String, Any?> =
        synchronized(savedStateHandlesVMs) { savedStateHandlesVMs.getOrPut(owner) { LinkedHashMap() } }

    /** viewModelScope */
    @JvmStatic
    fun i(viewModel: AndroidViewModel): s4.a_2 = viewModel.scope()

    /**
     * repeatOnLifecycle: runs block each time the lifecycle reaches state and cancels it when the lifecycle falls
     * below; returns once the lifecycle is destroyed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun j(lifecycle: z_2, state: q_2, block: Any) {
        if (lifecycle.d == q_2.DESTROYED) return
        val action = block as suspend CoroutineScope.() -> Unit
        coroutineScope {
            var running: Job? = null
            val scope = this
            val start = Runnable { if (running == null) running = scope.launch { action() } }
            if (lifecycle.d.a(state)) start.run()
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = Consumer<p_2> { event ->
                    val now = event.a()
                    if (now.a(state)) {
                        start.run()
                    } else {
                        running?.cancel()
                        running = null
                    }
                    if (event == p_2.ON_DESTROY && cont.isActive) cont.resume(Unit)
                }
                lifecycle.eventListeners.add(listener)
                cont.invokeOnCancellation { lifecycle.eventListeners.remove(listener) }
            }
            running?.cancel()
        }
    }
}
