package app.chat3

import app.chat2.ApiUtils
import app.chat2.ChatRepository
import app.chat2.ManagedResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClientCallTask(private val variant: Int, private val client: ManagedResource, private val store: ApiRepository, private val callback: aa.c_2) {
    suspend fun run() {
        when(variant) {
            0 -> {
                // Failures are captured into the result, so the callback is delivered on Main
                // whether or not the call threw.
                val result = runCatching { (client as ChatRepository).clearVoiceCache() }
                withContext(Dispatchers.Main, suspendBlock<Any?>(DeliverResultCoroutine(store as PttViewModel, client, callback, result, null, 0)))
            }
            else -> {
                val result = runCatching { ApiUtils.processDirectory((client as ChatRepository).directory) }
                // Delivery code 3 distinguishes the directory result from the cache-clear result,
                // which uses 0.
                withContext(Dispatchers.Main, suspendBlock<Any?>(DeliverResultCoroutine(store as PttViewModel, client, callback, result, null, 3)))
            }
        }
    }
}
