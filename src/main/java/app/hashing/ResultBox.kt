@file:JvmName("ResultBox")

package app.hashing

/** A result value (a value or a kotlin.Result failure) boxed as a kotlin.Result; one already boxed stays as it is. */
fun asKotlinResult(value: Any?): Any = value as? Result<*> ?: Result.success(value)

/** The value a boxed kotlin.Result holds (null for a failure); any other value as it is. */
fun successValue(result: Any?): Any? = if (result is Result<*>) result.getOrNull() else result
