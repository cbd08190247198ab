package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat2.ContactLink

/**
 * Runs the repository task for the given text on the IO dispatcher.
 */
suspend fun ActionDispatcher3(
    apiRepository: ApiRepository,
    s: String,
    commandLength: Int
): Any? {
    // The task receives the text, a null argument and the length, and runs on the IO dispatcher.
    return withContext(Dispatchers.IO, suspendBlock(ContactProfileLoader(apiRepository as PttViewModel, s, null, commandLength)))
}

/**
 * Runs the repository task for the given peer on the IO dispatcher.
 */
suspend fun ActionDispatcher3(
    apiRepository: ApiRepository,
    peer: ContactLink
): Any? {
    // The peer overload passes the fixed value 21 and runs on the IO dispatcher.
    return withContext(Dispatchers.IO, suspendBlock(androidx.lifecycle.TaskContinuation(apiRepository, peer, null, 21)))
}
