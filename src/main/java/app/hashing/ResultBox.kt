@file:JvmName("ResultBox")

package app.hashing

/** A result value (a value or a kotlin.Result failure) boxed as a kotlin.Result; one already boxed stays as it is. */
fun asKotlinResult(value: Any?): Any = value as? Result<*> ?: Result.success(value)
