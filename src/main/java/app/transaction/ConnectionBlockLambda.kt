package app.transaction

import y4.t_2

// Variants 0 and 1 hand the raw connection to the block; variant 2 passes the connection through and returns Unit.
internal class ConnectionBlockLambda(
    private val variant: Int,
    private val block: (Any) -> Any?,
) {
    /**
     * Any variant other than 0 or 1 takes the pass-through branch.
     */
    suspend operator fun invoke(arg: Any): Any? = when (variant) {
        0, 1 -> block((arg as t_2).b())
        else -> {
            block(arg)
            Unit
        }
    }
}
