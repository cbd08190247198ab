/*
 * Keeps the attached relocation requesters in a vector that starts with room for 16. dispatchAll
 * suspends through scrollIntoView for each requester in turn, passing a kind-0 InstallRunnable
 * that returns the given bounds.
 */
package app.tasks

import collection.ItemVector
import geometry.Bounds
import relocation.IceConfigResult

class RequestQueue {
    @JvmField val requests = ItemVector(arrayOfNulls<RelocationRequester>(16))

    suspend fun dispatchAll(bounds: Bounds) {
        val items = requests.content
        var i = 0
        val count = requests.size
        while (i < count) {
            val requester = items[i] as RelocationRequester
            IceConfigResult.scrollIntoView(requester, InstallRunnable(0, bounds))
            i++
        }
    }
}
