package app.chat3

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block written as a Java SuspendLambda (a two-argument function of scope and
 * continuation), seen as the suspend block that withContext takes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendBlock(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T
