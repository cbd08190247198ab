package app.feedback

import android.app.NotificationManager
import android.content.Context

/** The radar's local proximity alerts (channel radar-proximity-v1). */
object RadarProximityFeedback {
    /** Removes every proximity alert still shown. */
    @JvmStatic
    fun cancel(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        runCatching {
            manager.activeNotifications
                .filter { it.notification.channelId == "radar-proximity-v1" }
                .forEach { manager.cancel(it.tag, it.id) }
        }
    }
}
