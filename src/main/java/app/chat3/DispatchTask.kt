package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository task on the IO dispatcher.
 */
suspend fun DispatchTask(
    apiRepository: ApiRepository,
    messages: Int
): Any? {
    // The task is created with a null argument and the count, then run on the IO dispatcher.
    return withContext(Dispatchers.IO, suspendBlock(ApiRepositoryTask(apiRepository, null, messages)))
}
