/*
 * Creates Handlers whose messages are posted as asynchronous. On API 28 and later it uses
 * Handler.createAsync. Below that it uses the constructor that takes an async flag, looked up by
 * reflection, and falls back to a plain Handler if that constructor is absent. Loading the object
 * also builds a main-looper dispatcher once.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper dispatcher eagerly; a failure is ignored.
        runCatching { LooperDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reflection errors here are not caught and propagate to the caller.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The true argument is the async flag, so messages skip synchronization barriers.
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // This fallback handler posts ordinary synchronous messages.
            Handler(looper)
        }
    }
}
