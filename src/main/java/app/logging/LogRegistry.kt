package app.logging

import java.util.Collections

/**
 * Registry for all planted [LogTree] instances.
 *
 * The `@Volatile forest` array is replaced as a whole on each [plant], so readers
 * see a complete snapshot without taking the lock.
 */
object LogRegistry {
    @JvmField
    val root: LogTree = LogTree()

    private val localTree = ThreadLocal<LogTree?>()

    @JvmField
    val trees = ArrayList<LogTree>()

    @JvmField
    @Volatile
    var forest = emptyArray<LogTree>()

    /** Plants one or more [LogTree]s. Null trees and the registry's own root tree are rejected. */
    @JvmStatic
    fun plant(vararg newTrees: LogTree) {
        val registryRoot = root
        // Every tree is checked before any is added, so one bad entry adds none of them.
        for (tree in newTrees) {
            requireNotNull(tree) { "trees contained null" }
            require(tree !== registryRoot) { "Cannot plant Timber into itself." }
        }
        // forest is rebuilt under the same lock as the add, so each snapshot matches the list at
        // that moment.
        synchronized(trees) {
            Collections.addAll(trees, *newTrees)
            forest = trees.toTypedArray()
        }
    }
}
