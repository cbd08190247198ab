package app.chat2

/** Whether a message created at createdAtMillis still takes reactions at nowMillis: inside the retention window. */
fun canReact(createdAtMillis: Long, nowMillis: Long): Boolean =
    MediaPayloadUtils.isWithinRetentionWindow(createdAtMillis, nowMillis)
