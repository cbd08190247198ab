// Stand-in for AndroidX Room's RoomDatabase, named w4.r_2 by the code: useConnection (q) hands a pooled connection
// to the block; f is the invalidation tracker. Room's generated database is not part of the build, so nothing here
// opens a database.
package w4

abstract class r_2 {
    /** The database's coroutine scope; close cancels it. */
    @JvmField var a_3: qa.d_2? = null

    /** Room's connection manager, whose f is the connection pool that close closes (TaskRunner). */
    @JvmField var d: q3.b_2? = null

    /** useConnection(isReadOnly, block) */
    abstract suspend fun q(readOnly: Boolean, block: suspend (v_2) -> Any?): Any?

    /** The invalidation tracker. */
    abstract fun f(): InvalidationTracker

    /** Room's InvalidationTracker: sync (a) before a write outside a transaction; b.e(e, f) refreshes afterwards. */
    abstract class InvalidationTracker {
        abstract val b: Implementation
        abstract val e: Any?
        abstract val f: Any?

        abstract fun a()

        abstract class Implementation {
            /** refreshInvalidation(onRefreshScheduled, onRefreshCompleted) */
            abstract fun e(onRefreshScheduled: Any?, onRefreshCompleted: Any?)
        }
    }
}
