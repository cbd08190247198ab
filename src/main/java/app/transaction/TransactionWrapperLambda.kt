/*
 * In variant 0, isVisible decides whether a transaction is used at all, while isEnabled serves as
 * both the deferred flag and the flag passed to db.q. Variant 1 animates toward 1f or 0f and may
 * then fire a stored callback.
 */
package app.transaction

import app.flow.bound.c_2
import app.flow.bound.d_2
import w0.w0_2
import w4.r_2

// Variant 0 runs a block on a database connection; variant 1 animates to a target value.
internal class TransactionWrapperLambda(
    private val variant: Int,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val owner: Any,
    private val target: Any,
) {
    suspend operator fun invoke(arg: Any): Any? = when (variant) {
        0 -> {
            val db = owner as r_2
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> Any?
            db.q(isEnabled, TransactionRunLambda(isVisible, isEnabled, db, block)::invoke)
        }
        else -> {
            val animation = owner as c_2
            val targetValue = if (isEnabled) 1f else 0f
            // d_2.v receives 0 when isVisible is true and 270 otherwise.
            animation.c(targetValue, d_2.v(if (isVisible) 0 else 270, easing = n.v_2.a))
            // The callback is read from the holder only at this point, and runs only when the
            // target is 0f, after animation.c returns.
            if (!isEnabled) {
                @Suppress("UNCHECKED_CAST")
                val onFinished = (target as w0_2<Any?>).value as () -> Any?
                onFinished()
            }
            Unit
        }
    }
}
