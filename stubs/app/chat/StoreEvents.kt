// Stand-in for androidx.datastore.core.SimpleActor as DataStoreImpl's write actor (named events by the code): post is
// offer; the messages go out on a served SharedFlow.
package app.chat

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class StoreEvents {
    private val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val flow: SharedFlow<Any?> get() = messages

    fun post(message: Any?): Boolean = messages.tryEmit(message)
}
