// Stand-in for AndroidX Room's RoomDatabase, named w4.r_2 by the code: useConnection (q) hands a pooled connection
// to the block; f is the invalidation tracker. Room's generated database is not part of the build, so nothing here
// opens a database.
package w4

abstract class r_2 {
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
