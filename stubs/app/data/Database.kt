// Stand-in for AndroidX Room's RoomDatabase and DBUtil.performSuspending, named app.data.Database and
// app.data.runQuery by the code: the query runs on the caller's coroutine.
package app.data

abstract class Database

/** Runs the query block (a Callable or a function) of a database and returns its result. */
suspend fun runQuery(db: Database, readOnly: Boolean, action: Any?): Any? = when (action) {
    is java.util.concurrent.Callable<*> -> action.call()
    is Function0<*> -> action()
    is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (action as Function1<Database, Any?>)(db)
    else -> throw IllegalArgumentException("Not a query: $action")
}
