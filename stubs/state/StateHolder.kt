// Stand-in for Kotlin stdlib's SequenceBuilderIterator (the receiver and completion of a sequence block), named state.StateHolder by the code.
package state

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class StateHolder : Continuation<Unit> {
    /** The next step of the block: resuming it runs the block on to its next suspension. */
    @JvmField
    var value: Continuation<Unit>? = null

    /** True once the block has run to its end. */
    @JvmField
    var done: Boolean = false

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
