package locking

import app.dispatch2.MultiRoleHolder
import java.util.concurrent.locks.ReentrantLock

/**
 * The locks taken while a database file is opened: one thread lock per path, shared by every open
 * of that path in this process, and, when asked for, a cross-process lock on the file path.lck
 * (a kind-25 MultiRoleHolder).
 */
class DualLock(path: String, useFileLock: Boolean) {
    @JvmField
    val threadLock: ReentrantLock = synchronized(threadLocks) { threadLocks.getOrPut(path) { ReentrantLock() } }

    @JvmField
    val fileLock: MultiRoleHolder? = if (useFileLock) MultiRoleHolder(path) else null

    companion object {
        private val threadLocks = HashMap<String, ReentrantLock>()
    }
}
