/*
 * Stamps each emitted payload with the next value of the owner's shared sequence counter, storing
 * it in counterRef before emission.
 */
package app.chat

import kotlin.jvm.internal.Ref

internal suspend inline fun <T> TokenUpdate.sequencedSend(
    counterRef: Ref.IntRef,
    owner: ActionCoroutine,
    payload: T,
    notify: Boolean
) {
    val seq = owner.sequenceState().sequence.counter.incrementAndGet()
    counterRef.element = seq
    emit(payload)
    if (notify) {
        // A null payload gets kind 0.
        owner.events.post(
            SequenceNotice(
                kind = payload?.hashCode() ?: 0,
                mutationId = counterRef.element,
                payload = payload
            )
        )
    }
}
