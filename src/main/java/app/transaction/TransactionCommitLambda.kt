package app.transaction

import w4.r_2
import w4.v_2
import y4.t_2

// Runs the block on the raw connection without opening a transaction.
internal class TransactionCommitLambda(
    private val block: (Any) -> Any?,
    private val database: r_2,
    private val skipCommit: Boolean,
) {
    /**
     * Any connection that is not a t_2 fails the cast.
     */
    suspend operator fun invoke(connection: v_2): Any? = block((connection as t_2).b())
}
