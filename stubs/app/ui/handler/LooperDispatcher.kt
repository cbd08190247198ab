// Stand-in for kotlinx-coroutines-android's HandlerContext (a dispatcher over a Handler), named
// app.ui.handler.LooperDispatcher by the code; it hands on to the real Handler.asCoroutineDispatcher.
package app.ui.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class LooperDispatcher(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
