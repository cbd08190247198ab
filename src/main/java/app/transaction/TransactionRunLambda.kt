/*
 * Runs a block on a connection, either directly or inside a transaction whose type follows
 * isDeferred. Deferred runs return right after the block. Immediate runs touch the database's
 * query context before and after, but only when the connection reports false from c().
 */
package app.transaction

import w4.r_2
import w4.u_2
import w4.v_2
import y4.t_2

internal class TransactionRunLambda(
    private val useTransaction: Boolean,
    private val isDeferred: Boolean,
    private val database: r_2,
    private val block: (Any) -> Any?,
) {
    suspend operator fun invoke(connection: v_2): Any? {
        if (!useTransaction) return block((connection as t_2).b())
        val type = if (isDeferred) u_2.DEFERRED else u_2.IMMEDIATE
        // A write outside an open transaction syncs the tracker first and refreshes it afterwards.
        if (!isDeferred && !connection.c()) database.f().a()
        val result = connection.a(type, ConnectionBlockLambda(0, block)::invoke)
        if (isDeferred) return result
        // The same check as before the block, repeated after it commits.
        if (!connection.c()) {
            val queryContext = database.f()
            queryContext.b.e(queryContext.e, queryContext.f)
        }
        return result
    }
}
