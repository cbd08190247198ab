/*
 * Implements a `FlowCollector` whose `emit` behaves differently for each `kind`. Kind 0 writes a
 * visibility decision into a `MutableState`, 1 drops values while a predicate holds, 2 forwards
 * each value through a given coroutine context, and 3 cancels the previous value's job before
 * launching a new one. Any other kind runs a database query per value and emits the result. The
 * untyped fields `owner`, `delegate` and `action` mean something different for each kind, so the
 * constructor used must match `kind` or the casts in `emit` fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.transition

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.Database
import app.data.runQuery
import app.ui.effects.SupersededException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class SuspendingStateUpdater(
    val owner: Any?,
    val delegate: Any?,
    val action: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * The shared `BooleanRef` remembers, across emits, that the predicate has failed once.
     */
    constructor(dropped: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(dropped, downstream, predicate, 1)

    /**
     * Thread context elements are computed once here, and the downstream collector is wrapped as a
     * suspend lambda to serve as `action`.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), emitterOf(downstream), 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // When `visible` is false the state becomes false without calling the predicate;
                // otherwise the predicate decides from the current and target states.
                val visible = value as Boolean
                val transition = delegate as Transition<Any?>
                (owner as MutableState<Boolean>).value = if (visible) {
                    (action as State<(Any?, Any?) -> Boolean>).value(transition.currentState, transition.targetState)
                } else false
            }
            1 -> {
                // Drops values until the predicate first fails, then passes everything through
                val dropped = owner as Ref.BooleanRef
                val downstream = delegate as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again.
                if (dropped.element) {
                    downstream.emit(value)
                    return
                }
                // Values for which the predicate returns true are discarded; with predicate { it <
                // 3 } over 1, 2, 5, 1 only 5 and 1 reach downstream.
                if (!(action as suspend (Any?) -> Boolean)(value)) {
                    dropped.element = true
                    downstream.emit(value)
                }
            }
            // Runs `action` with the value inside the `owner` context without dispatching,
            // applying the thread context elements held in `delegate`.
            2 -> withContextUndispatched(owner as CoroutineContext, value, delegate as Any, action as suspend (Any?) -> Unit)
            3 -> {
                // Cancels the job started for the previous value before handling the new one
                val previousJob = owner as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(SupersededException())
                    // Joining waits until the cancelled job has fully finished, so two actions
                    // never run at the same time.
                    job.join()
                }
                val scope = delegate as CoroutineScope
                // `UNDISPATCHED` starts the action on the current thread right away, and it runs
                // until its first suspension before `emit` returns.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (action as suspend (Any?) -> Unit)(value)
                }
            }
            else -> {
                val downstream = owner as FlowCollector<Any?>
                // The emitted value itself is ignored; each emission runs `action` as a query on
                // the database and forwards its result.
                val result = runQuery(delegate as Database, true, action)
                downstream.emit(result)
            }
        }
    }

    private companion object {
        fun emitterOf(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
