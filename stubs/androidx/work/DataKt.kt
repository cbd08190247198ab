// Stand-in for AndroidX WorkManager's workDataOf (androidx.work.DataKt).
package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) builder.put(key, value)
    return builder.build()
}
